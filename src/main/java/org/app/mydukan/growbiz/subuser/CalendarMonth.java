/*
 * Holds one month's display title and its day list, which CalendarMonthAdapter shows as a heading
 * above a day grid.
 */
package org.app.mydukan.growbiz.subuser;

import java.util.List;

class CalendarMonth {
    private String title;
    private List<CalendarDay> days;

    public CalendarMonth(String title, List<CalendarDay> days) {
        this.title = title;
        this.days = days;
    }

    public String getTitle() {
        return title;
    }

    public List<CalendarDay> getDays() {
        return days;
    }
}
