/*
 * Converts date strings between fixed text patterns and builds date strings for today, the current
 * month and recent months. Each converter makes a fresh SimpleDateFormat, parses with the input
 * pattern, then calls applyPattern on the same instance so it formats with the output pattern; no
 * formatter is shared between calls or threads. The converters return their input unchanged when
 * parsing fails, parseDate and reformatDate return null, and daysSince returns "0". All
 * current-time helpers read the clock in the default time zone.
 */
package org.app.mydukan.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.SchemeV2.model.PeriodItem;

public class DateFormats {

    /** "2021-03-15 10:30:00" → "Mar" (month name) */
    public static String formatMonthName(String isoDate) {
        // The default locale decides the text: "MMM" gives "Mar" only where short month names are
        // English, and other locales give their own name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // parse reads from the start and ignores trailing text, but a value with only the date
            // part fails the time fields, so the input comes back unchanged.
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("MMM");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03-15 10:30:00" → "21" (year portion) */
    public static String formatYearShort(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("yy");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03" → "Mar" (month name) */
    public static String formatYearMonthName(String isoDate) {
        // Parsing "yyyy-MM" sets the day to the 1st, so only month and year carry into the output.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("MMM");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03" → "21" (2-digit year) */
    public static String formatYearMonthShortYear(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("yy");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03-15" → "15/03/21" (dd/MM/yy) */
    public static String formatDateShortSlash(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("dd/MM/yy");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03-15" → "Mar 15" (month name followed by day of month) */
    public static String formatMonthDay(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("MMM dd");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03-15" → "15/03/2021" (dd/MM/yyyy, full year) */
    public static String formatDateSlashFull(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("dd/MM/yyyy");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    // ── Current date helpers ──────────────────────────────────────────────

    /** Returns today as "yyyy-MM-dd" */
    public static String currentDate() {
        // The no-argument constructor uses the default locale and a default pattern, which
        // applyPattern replaces before formatting.
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            Date date = new Date();
            sdf.applyPattern("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /** Returns now as "yyyy-MM-dd_HH:mm:ss" */
    public static String currentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            Date date = new Date();
            sdf.applyPattern("yyyy-MM-dd_HH:mm:ss");
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /** Returns 30 days ago as "yyyy-MM-d" */
    public static String thirtyDaysAgo() {
        Calendar c = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so 30 days before the 10th of March
        // lands in early February.
        c.add(Calendar.DAY_OF_MONTH, -30);
        return formatCalendarDate(c);
    }

    /** First day of the current month as "yyyy-MM-d" */
    public static String firstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // For the Gregorian calendar the actual minimum is 1, and the actual maximum below depends
        // on month and leap year, e.g. 29 for a leap-year February.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        return formatCalendarDate(c);
    }

    /** Last day of the current month as "yyyy-MM-d" */
    public static String lastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatCalendarDate(c);
    }

    // Month is zero-padded, day is not
    private static String formatCalendarDate(Calendar c) {
        // Calendar.MONTH is zero-based, hence the +1; the 5th of March gives month 3 → "03" and
        // day "5", so the day has one digit where "yyyy-MM-dd" would give two.
        int month = c.get(Calendar.MONTH) + 1;
        String mon = month < 10 ? "0" + month : String.valueOf(month);
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        return c.get(Calendar.YEAR) + "-" + mon + "-" + day;
    }

    // ── Parsing ───────────────────────────────────────────────────────────

    /** Parses "yyyy-MM-dd" to a Date, or null on failure */
    public static Date parseDate(String isoDate) {
        // The formatter is lenient by default, so out-of-range fields roll over instead of
        // failing, e.g. month 13 becomes January of the next year; only text that does not fit the
        // pattern gives null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return sdf.parse(isoDate);
        } catch (Exception e) {
            return null;
        }
    }

    // ── Additional formatters ─────────────────────────────────────────────────

    /** "2021-03-15 10:30:00.000" → "15 Mar 2021 10:30 AM" (timestamp with milliseconds, 24-hour time with AM/PM marker) */
    public static String formatTimestampAmPm(String isoDate) {
        // The input must carry milliseconds after a dot, or parsing fails and it is returned as
        // is. In the output "HH" keeps 24-hour hours and "a" adds the marker, so 14:30 prints as
        // "14:30 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("dd MMM yyyy HH:mm a");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "2021-03-15 10:30:00" → "15 Mar 2021 10:30 AM" (24-hour time with AM/PM marker) */
    public static String formatDateTimeAmPm(String isoDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(isoDate);
            sdf.applyPattern("dd MMM yyyy HH:mm a");
            return sdf.format(date);
        } catch (Exception e) {
            return isoDate;
        }
    }

    /** "15-Mar-21" → "2021-03-15" (convert dd-MMM-yy to ISO) */
    public static String convertDdMmmYyToIso(String inputDate) {
        // The "MMM" part must match the default locale's short month names; two-digit years are
        // placed within the 80 years before and 20 after the moment the formatter was created.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy", Locale.getDefault());
        try {
            Date date = sdf.parse(inputDate);
            sdf.applyPattern("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception e) {
            return inputDate;
        }
    }

    /**
     * Returns the number of days that have elapsed since {@code fromDate} (yyyy-MM-dd) until today,
     * or "0" on parse failure.
     */
    public static String daysSince(String fromDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and parsed back to drop the time of day, so both ends sit at
        // midnight; a fromDate ten days back gives 864000000 / 86400000 = "10", and a future date
        // gives a negative count.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try {
            Date start = sdf.parse(fromDate);
            Date end   = sdf.parse(today);
            long diffMs = end.getTime() - start.getTime();
            return String.valueOf((int) (diffMs / (1000L * 60 * 60 * 24)));
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /** "2021-03-15" → "15-03-2021" (reverses the hyphen-separated parts) */
    public static String reverseDateParts(String isoDate) {
        // Needs at least three hyphen-separated parts; fewer throws
        // ArrayIndexOutOfBoundsException, and extra parts are dropped.
        String[] parts = isoDate.split("-");
        // parts: [yyyy, MM, dd] → "dd-MM-yyyy"
        return parts[2] + "-" + parts[1] + "-" + parts[0];
    }

    /**
     * Converts a date string from {@code inputFormat} to {@code outputFormat}.
     * e.g. reformatDate("2024-03-15", "yyyy-MM-dd", "dd-MM-yyyy") → "15-03-2024"
     * Returns null on parse failure.
     */
    public static String reformatDate(String dateStr, String inputFormat, String outputFormat) {
        try {
            // Both formatters use the default locale; any exception, including
            // IllegalArgumentException from a bad pattern, gives null.
            Date d = new SimpleDateFormat(inputFormat).parse(dateStr);
            return new SimpleDateFormat(outputFormat).format(d);
        } catch (Exception e) {
            return null;
        }
    }

    /** "jan" → "1", "feb" → "2" … "dec" → "12" (case-insensitive abbreviated month name to number) */
    public static String monthNameToNumber(String month) {
        // Only exact three-letter abbreviations match, so "March" returns null, and a null month
        // throws NullPointerException.
        switch (month.toLowerCase()) {
            case "jan": return "1";
            case "feb": return "2";
            case "mar": return "3";
            case "apr": return "4";
            case "may": return "5";
            case "jun": return "6";
            case "jul": return "7";
            case "aug": return "8";
            case "sep": return "9";
            case "oct": return "10";
            case "nov": return "11";
            case "dec": return "12";
            default:    return null;
        }
    }

    /** Returns the last 6 months as PeriodItems (month name, "MM", "yyyy"), most recent first */
    public static java.util.List<PeriodItem> getLastSixMonths() {
        java.util.List<PeriodItem> list = new java.util.ArrayList<>();
        // Each pass formats the calendar's month, then steps back one month, and the year is read
        // per item: when the current month is February the list is Feb and Jan of this year, then
        // Dec to Sep of the previous year. Stepping back from a 31st clamps the day, which leaves
        // month and year correct.
        Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // These formatters use the default locale, so names may differ from the fixed English
        // names of monthNumberToName.
        SimpleDateFormat monthNameFmt = new SimpleDateFormat("MMM");
        SimpleDateFormat yearFmt      = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthNumFmt  = new SimpleDateFormat("MM");
        for (int i = 0; i < 6; i++) {
            String year      = yearFmt.format(cal.getTime());
            String monthName  = monthNameFmt.format(cal.getTime());
            String monthValue = monthNumFmt.format(cal.getTime());
            list.add(new PeriodItem(monthName, monthValue, year));
            cal.add(Calendar.MONTH, -1);
        }
        return list;
    }

    /** Maps a month number (1–12) to its abbreviated English name, e.g. 1 → "Jan" */
    public static String monthNumberToName(int monthNumber) {
        // Names are fixed English whatever the locale; any value outside 1–12, including 0 from a
        // zero-based Calendar.MONTH, gives null.
        switch (monthNumber) {
            case 1:  return "Jan";
            case 2:  return "Feb";
            case 3:  return "Mar";
            case 4:  return "Apr";
            case 5:  return "May";
            case 6:  return "Jun";
            case 7:  return "Jul";
            case 8:  return "Aug";
            case 9:  return "Sep";
            case 10: return "Oct";
            case 11: return "Nov";
            case 12: return "Dec";
            default: return null;
        }
    }

    /** Milliseconds since the epoch, as text; used to name uploaded and exported files. */
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Same value as currentTimestamp.
     */
    public static String getTimestamp() {
        return currentTimestamp();
    }
}
