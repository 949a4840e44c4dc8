/*
 * Shows a date picker dialog bounded above by today and, when a "yyyy-MM-dd" start date is
 * supplied, below by that date. It reports the chosen date to a registered listener both as
 * numbers and as a "yyyy-MM-dd" string; without a listener a selection is ignored.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
    private Context context;
    private DateSelectListener listener;
    private DatePickerDialog dialog;
    private String initialDate;

    public DatePickerFragment() {
    }

    public DatePickerFragment(Context ctx, String initialDate) {
        context = ctx;
        this.initialDate = initialDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        // The dialog opens on today, and the same Calendar instant gives the upper bound.
        dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());

        if (initialDate != null) {
            setMinDateString(initialDate);
        }

        return dialog;
    }

    public interface DateSelectListener {
        void onDateChosen(int year, int month, int day);
        void onDateFormatted(String date);
    }

    public void setOnDateSelectedListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until onCreateDialog has created the dialog, so a minimum given earlier must
     * come through the constructor; an unparseable date is logged and leaves no minimum.
     */
    public void setMinDateString(String date) {
        if (dialog != null) {
            Date d;
            try {
                d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) .parse(date);

                dialog.getDatePicker().setMinDate(d.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        if (listener != null) {
            Calendar cal = Calendar.getInstance();
            cal.set(i, i1, i2);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) .format(cal.getTime());

            listener.onDateFormatted(date);
            listener.onDateChosen(i, i1 + 1, i2);
        }
    }
}
