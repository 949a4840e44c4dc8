/*
 * Summary of schemes as read by Gson: a count kept as text, the total earnings as a number and a
 * list of earnings entries.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schemes {

    @SerializedName("totalSchemes")
    @Expose
    private String totalSchemes;
    @SerializedName("totalSchemeEarnings")
    @Expose
    private double totalSchemeEarnings;
    @SerializedName("lastThreeMonthEarnings")
    @Expose
    private List<LastThreeMonthEarnings> lastThreeMonthEarnings;

    public String getTotalSchemes() {
        return totalSchemes;
    }

    public void setTotalSchemes(String totalSchemes) {
        this.totalSchemes = totalSchemes;
    }

    public double getTotalSchemeEarnings() {
        return totalSchemeEarnings;
    }

    public void setTotalSchemeEarnings(double totalSchemeEarnings) {
        this.totalSchemeEarnings = totalSchemeEarnings;
    }

    public List<LastThreeMonthEarnings> getLastThreeMonthEarnings() {
        return lastThreeMonthEarnings;
    }

    public void setLastThreeMonthEarnings(List<LastThreeMonthEarnings> lastThreeMonthEarnings) {
        this.lastThreeMonthEarnings = lastThreeMonthEarnings;
    }

    @Override
    public String toString() {
        return "ClassPojo [totalSchemes = " + totalSchemes + ", totalSchemeEarnings = " + totalSchemeEarnings + ", lastThreeMonthEarnings = " + lastThreeMonthEarnings + "]";
    }
}
