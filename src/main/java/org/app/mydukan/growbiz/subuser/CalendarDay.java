/*
 * A read-only holder of one day's date and counts; this class has only getters, and the counts
 * read as zero when they were never filled in.
 */
package org.app.mydukan.growbiz.subuser;

/**
 * One day of the staff summary calendar: its date and that day's sell-in, sell-out and activation
 * counts.
 */
public class CalendarDay {

    private String date;
    private int sellIn;
    private int sellOut;
    private int activations;

    public String getDate() {
        return date;
    }

    public int getSellIn() {
        return sellIn;
    }

    public int getSellOut() {
        return sellOut;
    }

    public int getActivations() {
        return activations;
    }
}
