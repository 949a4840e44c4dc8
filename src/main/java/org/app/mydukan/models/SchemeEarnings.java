/*
 * Carries the earnings totals for one period, which Gson reads from JSON keys that differ from the
 * Java field names. The getters and setters only move values. No total is summed here or checked
 * against the others.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeEarnings {

    /**
     * startDate and endDate come from the keys periodFrom and periodTo and are kept as raw
     * strings. No date parsing or ordering check happens here, so a caller comparing periods must
     * parse them itself.
     */
    @SerializedName("periodFrom")
    @Expose
    private String startDate;
    @SerializedName("periodTo")
    @Expose
    private String endDate;
    /**
     * Amounts are boxed Double and counts are boxed Integer, so any key missing from the JSON
     * leaves null, not 0. Arithmetic on a getter result must check for null first, or unboxing
     * throws NullPointerException.
     */
    @SerializedName("totalActivationAmount")
    @Expose
    private Double totalActivationAmount;
    @SerializedName("totalActivationCount")
    @Expose
    private Integer totalActivationCount;
    @SerializedName("totalProfit")
    @Expose
    private Double totalProfit;
    @SerializedName("totalSchemes")
    @Expose
    private Integer totalSchemes;
    /**
     * The JSON keys spell "Sellin" and "Sellout" in lower case while the fields use SellIn and
     * SellOut. Gson matches key strings exactly, case included, so these strings must match the
     * payload.
     */
    @SerializedName("totalSellinAmount")
    @Expose
    private Double totalSellInAmount;
    @SerializedName("totalSellinCount")
    @Expose
    private Integer totalSellInCount;
    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSellOutAmount;
    @SerializedName("totalSelloutCount")
    @Expose
    private Integer totalSellOutCount;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Double getTotalActivationAmount() {
        return totalActivationAmount;
    }

    public void setTotalActivationAmount(Double totalActivationAmount) {
        this.totalActivationAmount = totalActivationAmount;
    }

    public Integer getTotalActivationCount() {
        return totalActivationCount;
    }

    public void setTotalActivationCount(Integer totalActivationCount) {
        this.totalActivationCount = totalActivationCount;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public Integer getTotalSchemes() {
        return totalSchemes;
    }

    public void setTotalSchemes(Integer totalSchemes) {
        this.totalSchemes = totalSchemes;
    }

    public Double getTotalSellInAmount() {
        return totalSellInAmount;
    }

    public void setTotalSellInAmount(Double totalSellInAmount) {
        this.totalSellInAmount = totalSellInAmount;
    }

    public Integer getTotalSellInCount() {
        return totalSellInCount;
    }

    public void setTotalSellInCount(Integer totalSellInCount) {
        this.totalSellInCount = totalSellInCount;
    }

    public Double getTotalSellOutAmount() {
        return totalSellOutAmount;
    }

    public void setTotalSellOutAmount(Double totalSellOutAmount) {
        this.totalSellOutAmount = totalSellOutAmount;
    }

    public Integer getTotalSellOutCount() {
        return totalSellOutCount;
    }

    public void setTotalSellOutCount(Integer totalSellOutCount) {
        this.totalSellOutCount = totalSellOutCount;
    }
}
