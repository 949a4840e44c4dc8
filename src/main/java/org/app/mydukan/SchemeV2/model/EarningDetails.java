/*
 * Filled only by Gson, with no setters; each count and amount is boxed, so a field the reply
 * leaves out stays null instead of reading as zero.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One scheme's share of a product's earnings: counts of sell-in, sell-out and activations,
 * the payout and the resulting profit.
 */
public class EarningDetails implements Serializable {
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    /**
     * Counts are Integer and amounts are Double; unboxing a missing one into int or double throws
     * NullPointerException.
     */
    @SerializedName("totalSellinCount")
    @Expose
    private Integer totalSellinCount;
    @SerializedName("totalSelloutCount")
    @Expose
    private Integer totalSelloutCount;
    @SerializedName("totalActivationCount")
    @Expose
    private Integer totalActivationCount;
    /**
     * totalProfit and totalProfitDetails map two different keys; nothing here relates one to the
     * other.
     */
    @SerializedName("totalProfit")
    @Expose
    private Double totalProfit;
    @SerializedName("totalProfitDetails")
    @Expose
    private Double totalProfitDetails;
    /**
     * Null when absent.
     */
    @SerializedName("payout")
    @Expose
    private Double payout;
    /**
     * Mapped from "priceDop" as is; no conversion applies.
     */
    @SerializedName("priceDop")
    @Expose
    private Double priceDop;

    public String getSchemeName() {
        return schemeName;
    }

    public Integer getTotalSellinCount() {
        return totalSellinCount;
    }

    public Integer getTotalSelloutCount() {
        return totalSelloutCount;
    }

    public Integer getTotalActivationCount() {
        return totalActivationCount;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getTotalProfitDetails() {
        return totalProfitDetails;
    }

    public Double getPayout() {
        return payout;
    }

    public Double getPriceDop() {
        return priceDop;
    }
}
