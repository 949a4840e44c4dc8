/*
 * Holds one month's earnings entry from JSON: the earnings figure and the year-month it belongs
 * to, both kept as strings exactly as received. No parsing happens here, so ordering or summing
 * several entries needs the caller to convert them first.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastThreeMonthEarnings
{
    @SerializedName("earnings")
    @Expose
    private String earnings;

    @SerializedName("yearMonth")
    @Expose
    private String yearMonth;

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public String toString() {
        return "ClassPojo [earnings = " + earnings + ", yearMonth = " + yearMonth + "]";
    }
}
