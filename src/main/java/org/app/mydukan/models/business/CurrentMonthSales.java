/*
 * Holds three sales counts for the current month (activations, sell-ins and sell-outs), which Gson
 * maps from JSON keys of the same names. The counts are Strings, so they must be parsed before any
 * arithmetic.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentMonthSales {
    @Expose
    @SerializedName("totalActivationCount")
    private String totalActivationCount;
    @Expose
    @SerializedName("totalSellInCount")
    private String totalSellInCount;

    public String getTotalActivationCount() {
        return totalActivationCount;
    }

    public void setTotalActivationCount(String totalActivationCount) {
        this.totalActivationCount = totalActivationCount;
    }

    public String getTotalSellOutCount() {
        return totalSellOutCount;
    }

    public void setTotalSellOutCount(String totalSellOutCount) {
        this.totalSellOutCount = totalSellOutCount;
    }

    public String getTotalSellInCount() {
        return totalSellInCount;
    }

    public void setTotalSellInCount(String totalSellInCount) {
        this.totalSellInCount = totalSellInCount;
    }

    /**
     * Declared last, but Gson maps it through its annotation, so it serializes like the other two
     * counts.
     */
    @Expose
    @SerializedName("totalSellOutCount")
    private String totalSellOutCount;

    @Override
    public String toString() {
        // Builds a readable string listing all three counts. A count that was never set prints as
        // null.
        return "ClassPojo [totalActivationCount = " + totalActivationCount + ", totalSellOutCount = " + totalSellOutCount + ", totalSellInCount = " + totalSellInCount + "]";
    }
}
