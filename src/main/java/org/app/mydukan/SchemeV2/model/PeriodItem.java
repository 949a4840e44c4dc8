/*
 * Immutable value set once by the constructor, which stores the strings unchecked; unlike the
 * other models it is not Serializable.
 */
package org.app.mydukan.SchemeV2.model;

/**
 * One month of the scheme calculator's period tabs: the month name ("MMM"), its number ("MM") and
 * the year ("yyyy").
 */
public class PeriodItem {
    public final String month;
    public final String monthValue;
    public final String year;

    public PeriodItem(String month, String monthValue, String year) {
        this.month = month;
        this.monthValue = monthValue;
        this.year = year;
    }
}
