/*
 * Gson maps the scheme report response into this object and its nested AggregatedTotals, so one
 * parse gives the flag, the totals and both earnings lists. Both classes are Serializable, so a
 * parsed report can be stored in a Bundle whole.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Scheme earnings report: totals for the period, earnings per brand and per product, and whether
 * the user's retailer type is configured. Lists stay null when their keys are absent.
 */
public class SchemeReportsResponse implements Serializable {
    /**
     * A primitive, so a missing key leaves it false rather than null; an absent flag reads the
     * same as a retailer type that is not configured.
     */
    @SerializedName("retailerTypeConfigured")
    @Expose
    private boolean retailerTypeConfigured;
    @SerializedName("aggregatedTotals")
    @Expose
    private AggregatedTotals aggregatedTotals;
    @SerializedName("brandEarnings")
    @Expose
    private List<BrandEarningModel> brandEarnings;
    @SerializedName("productEarnings")
    @Expose
    private List<ProductEarning> productEarnings;

    public boolean isRetailerTypeConfigured() {
        return retailerTypeConfigured;
    }

    public AggregatedTotals getAggregatedTotals() {
        return aggregatedTotals;
    }

    public List<BrandEarningModel> getBrandEarnings() {
        return brandEarnings;
    }

    public List<ProductEarning> getProductEarnings() {
        return productEarnings;
    }

    /**
     * Period totals: scheme earnings, sales and purchase amounts.
     */
    public static class AggregatedTotals implements Serializable {
        /**
         * Boxed Doubles stay null when the server leaves a total out, so callers must check them
         * before unboxing or doing arithmetic.
         */
        @SerializedName("earnings")
        @Expose
        private Double earnings;
        @SerializedName("sales")
        @Expose
        private Double sales;
        @SerializedName("purchase")
        @Expose
        private Double purchase;

        public Double getEarnings() {
            return earnings;
        }

        public Double getSales() {
            return sales;
        }

        public Double getPurchase() {
            return purchase;
        }
    }
}
