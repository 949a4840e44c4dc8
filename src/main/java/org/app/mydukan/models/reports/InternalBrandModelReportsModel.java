/*
 * Holds one reporting period's purchase and sales totals: a month label, a from and a to bound,
 * and a value and a count for each side, which Gson maps to JSON keys of the same names.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternalBrandModelReportsModel {

    /**
     * month, periodFrom and periodTo stay raw strings, and nothing here parses them as dates or
     * checks that periodFrom comes before periodTo.
     */
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("periodFrom")
    @Expose
    private String periodFrom;
    @SerializedName("periodTo")
    @Expose
    private String periodTo;
    /**
     * The values are doubles and keep fractions, while the matching counts are ints, so a count
     * such as 4.5 in the JSON makes parsing fail and an absent count reads as 0.
     */
    @SerializedName("purchaseValue")
    @Expose
    private double purchaseValue;
    @SerializedName("purchaseCount")
    @Expose
    private int purchaseCount;
    @SerializedName("salesValue")
    @Expose
    private double salesValue;
    @SerializedName("salesCount")
    @Expose
    private int salesCount;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public double getPurchaseValue() {
        return purchaseValue;
    }

    public void setPurchaseValue(double purchaseValue) {
        this.purchaseValue = purchaseValue;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public void setSalesValue(double salesValue) {
        this.salesValue = salesValue;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

}
