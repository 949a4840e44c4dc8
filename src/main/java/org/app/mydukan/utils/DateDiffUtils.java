package org.app.mydukan.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Day counts between a "yyyy-M-d" style date and today.
 */
public class DateDiffUtils {

    /**
     * Expects "year-month-day" split on '-'; fewer than three parts or non-numeric parts throw.
     */
    public static String getDaysFromNow(String inputDate){

        String inputDateArray[] = inputDate.split("-");

        Calendar odate = new GregorianCalendar();
        Calendar today = new GregorianCalendar();

        // The month from the input is shifted down by one into the zero-based Calendar field, and
        // today's month below is used as is, so both sides use the real months. Example:
        // "2024-03-10" and today 2024-03-15 give 5.
        odate.set(Integer.valueOf(inputDateArray[0]),Integer.valueOf(inputDateArray[1]) - 1, Integer.valueOf(inputDateArray[2]));
        Calendar cal = Calendar.getInstance();

        int yeart = cal.get(Calendar.YEAR);
        int montht = cal.get(Calendar.MONTH);
        int dayt = cal.get(Calendar.DAY_OF_MONTH);
        // Both calendars keep the current time of day from creation, so only whole days separate
        // them.
        today.set(yeart,montht,dayt);

        int diff = daysBetween(odate.getTime(), today.getTime());

        return String.valueOf(diff);
    }

    public static int daysBetween(Date d1, Date d2){
        // Integer division truncates toward zero; a daylight-saving hour can drop the result by
        // one day. A future d1 gives a negative count.
        return (int)( (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
}
