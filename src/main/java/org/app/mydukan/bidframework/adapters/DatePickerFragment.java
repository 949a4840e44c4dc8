package org.app.mydukan.bidframework.adapters;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker whose host activity must implement DatePickerDialog.OnDateSetListener, or the cast
 * fails.
 */
public class DatePickerFragment extends DialogFragment {
    private boolean limitToToday = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener)getActivity(), year, month, day);
        // When enabled, dates after the current moment cannot be picked.
        if(limitToToday) {
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }

        return datePickerDialog;
    }
}
