/*
 * Maps one period's purchase and sales figures from JSON through Gson, using the same seven keys
 * and types as InternalBrandModelReportsModel, so the same payload parses into either class.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternalBrandReports {

    /**
     * The month and the period bounds are kept exactly as they arrive, so callers that compare or
     * sort periods must parse these strings themselves.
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
     * Each side pairs a double value with an int count, and absent keys leave 0 in both, so a zero
     * can't tell a missing figure from a real empty period.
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
