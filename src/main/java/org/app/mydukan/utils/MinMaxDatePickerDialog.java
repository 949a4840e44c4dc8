/*
 * Extends the platform date picker dialog with helpers that bound a given dialog at the current
 * time, a today string in "dd-MMM-yyyy" form, and a title that is set again on date changes.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MinMaxDatePickerDialog extends DatePickerDialog {
    private CharSequence title;

    public MinMaxDatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
                                  int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    public void setMinDateToNow(MinMaxDatePickerDialog dialog) {
        // Acts on the dialog passed in, not on this instance; the lower bound is one second before
        // now.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    public void setMaxDateToNow(MinMaxDatePickerDialog dialog) {
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public String getTodayString() {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat todayFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        return todayFormat.format(today.getTime());
    }

    public void setDialogTitle(CharSequence title) {
        this.title = title;
        setTitle(title);
    }

    /**
     * When the calendar view is shown, the title stored by setDialogTitle is set again after the
     * superclass has handled the change; before any setDialogTitle call that stored title is null.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);

        if (getDatePicker().getCalendarViewShown()) {
            setTitle(title);
        }
    }
}
