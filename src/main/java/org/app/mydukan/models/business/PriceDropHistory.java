/*
 * Holds aggregate price-drop totals that Gson reads from the JSON keys named in each
 * @SerializedName; it only stores values and has no logic beyond its getters, setters and
 * toString.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropHistory {

    /**
     * All five values are boxed Doubles, counts included, so a key missing from the JSON leaves
     * its field null and its getter returns null; callers that unbox must check first.
     */
    @SerializedName("totalPriceDropsCount")
    @Expose
    private Double totalPriceDropsCount;

    @SerializedName("claimedPercentage")
    @Expose
    private Double claimedPercentage;

    @SerializedName("totalPendingAmount")
    @Expose
    private Double totalPendingAmount;

    @SerializedName("claimedAmount")
    @Expose
    private Double claimedAmount;

    @SerializedName("totalMyDropsCount")
    @Expose
    private Double totalMyDropsCount;

    public Double getTotalPriceDropsCount() {
        return totalPriceDropsCount;
    }

    public void setTotalPriceDropsCount(Double totalPriceDropsCount) {
        this.totalPriceDropsCount = totalPriceDropsCount;
    }

    public Double getTotalPendingAmount() {
        return totalPendingAmount;
    }

    public void setTotalPendingAmount(Double totalPendingAmount) {
        this.totalPendingAmount = totalPendingAmount;
    }

    public Double getClaimedAmount() {
        return claimedAmount;
    }

    public void setClaimedAmount(Double claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public Double getTotalMyDropsCount() {
        return totalMyDropsCount;
    }

    public void setTotalMyDropsCount(Double totalMyDropsCount) {
        this.totalMyDropsCount = totalMyDropsCount;
    }

    public Double getClaimedPercentage() {
        return claimedPercentage;
    }

    public void setClaimedPercentage(Double claimedPercentage) {
        this.claimedPercentage = claimedPercentage;
    }

    /**
     * Builds a one-line summary of totalPriceDropsCount, totalPendingAmount, claimedAmount and
     * totalMyDropsCount; string concatenation prints a null field as the text null.
     */
    @Override
    public String toString() {
        return "ClassPojo [totalPriceDropsCount = " + totalPriceDropsCount + ", totalPendingAmount = " + totalPendingAmount + ", claimedAmount = " + claimedAmount + ", totalMyDropsCount = " + totalMyDropsCount + "]";
    }
}
