/*
 * Only getters, so the values come solely from Gson; boxed types let a missing amount read as null
 * rather than 0.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Earning totals of a brand or product over the chosen period; amounts stay null when absent.
 */
public class Earning implements Serializable {
    /**
     * Unboxing a null here into a double throws NullPointerException, so check before arithmetic.
     */
    @SerializedName("totalProfit")
    @Expose
    private Double totalProfit;
    @SerializedName("totalSellinAmount")
    @Expose
    private Double totalSellinAmount;
    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSelloutAmount;
    /**
     * A count, kept apart from the money totals above.
     */
    @SerializedName("totalSchemes")
    @Expose
    private Integer totalSchemes;

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public Integer getTotalSchemes() {
        return totalSchemes;
    }
}
