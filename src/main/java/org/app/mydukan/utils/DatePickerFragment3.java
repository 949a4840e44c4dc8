/*
 * Date picker dialog that starts on today with no range limit. It reports the pick to a listener
 * set through setListener, both as a timestamp string and as year, month and day numbers.
 */
package org.app.mydukan.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerFragment3 extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Stays null until setListener is called; picks made before that are ignored.
     */
    private OnDateSelectedListener listener;
    private Context context;

    public DatePickerFragment3() {
    }

    public DatePickerFragment3(Context context) {
        this.context=context;
    }

    /**
     * Set the Listener
     *
     * @param listener receives the picked date
     */
    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(),
                this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            // Calendar.getInstance carries the current time of day and set changes only the date,
            // so the timestamp's time part is the moment of the pick, not midnight.
            c.set(year, month, day);
            listener.onTimestampSet(new
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").
                    format(c.getTime()));
            // Adds one to the picker's zero-based month; for example, 2 becomes 3 for March.
            listener.onDatePicked(year, month + 1, day);
        }
    }

    public interface OnDateSelectedListener {
        void onTimestampSet(final String date);

        void onDatePicked(int year, int month, int day);


    }
}
