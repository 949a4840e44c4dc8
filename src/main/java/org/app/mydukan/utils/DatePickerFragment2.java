/*
 * Date picker dialog that starts on today, blocks later dates and reports the choice to its host
 * activity, both as a yyyy-MM-dd string and as year, month and day numbers. The host must
 * implement SearchListener; onAttach picks it up and onDateSet sends both callbacks.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerFragment2 extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Null when the host does not implement SearchListener; picking a date then does nothing.
     */
    private SearchListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        getArguments();
        // today supplies both the first selected date and the max-date limit below.
        final Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                this, year, month, day);
        // no dates after today can be picked
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        return datePickerDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed, leaving listener null.
            listener = (SearchListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, so March arrives as 2. Calendar.set takes it as it
            // is, and the formatted string shows 03.
            c.set(year, month, day);
            listener.onDateFormatted(new
                    SimpleDateFormat("yyyy-MM-dd").
                    format(c.getTime()));
            // The numeric callback adds one, so March is reported as 3.
            listener.onDatePicked(year, month + 1, day);
        }
    }

    public interface SearchListener {
        void onDateFormatted(final String date);
        void onDatePicked(int year, int month, int day);
    }
}
