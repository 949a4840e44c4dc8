/*
 * Carries four whole-number sales figures, a value and a count for today and for the current
 * month, which Gson maps to JSON keys of the same names.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregatedSalesModel {

    /**
     * The values are int, so a JSON number with a fraction makes parsing fail instead of being
     * rounded, and a missing key leaves the field at 0.
     */
    @SerializedName("todaySalesValue")
    @Expose
    private int todaySalesValue;
    @SerializedName("todaySalesCount")
    @Expose
    private int todaySalesCount;
    /**
     * Month totals use the same int range as today's, so a figure above 2,147,483,647 can't be
     * held.
     */
    @SerializedName("currentMonthSalesValue")
    @Expose
    private int currentMonthSalesValue;
    @SerializedName("currentMonthSalesCount")
    @Expose
    private int currentMonthSalesCount;

    public int getTodaySalesValue() {
        return todaySalesValue;
    }

    public void setTodaySalesValue(int todaySalesValue) {
        this.todaySalesValue = todaySalesValue;
    }

    public int getTodaySalesCount() {
        return todaySalesCount;
    }

    public void setTodaySalesCount(int todaySalesCount) {
        this.todaySalesCount = todaySalesCount;
    }

    public int getCurrentMonthSalesValue() {
        return currentMonthSalesValue;
    }

    public void setCurrentMonthSalesValue(int currentMonthSalesValue) {
        this.currentMonthSalesValue = currentMonthSalesValue;
    }

    public int getCurrentMonthSalesCount() {
        return currentMonthSalesCount;
    }

    public void setCurrentMonthSalesCount(int currentMonthSalesCount) {
        this.currentMonthSalesCount = currentMonthSalesCount;
    }

}
