/*
 * Read-only after Gson fills it; SchemesFragment picks an entry by position and sends its
 * productId with the details request.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product's scheme earnings: its name, the totals per period and the per-scheme details.
 */
public class ProductEarning implements Serializable {
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    /**
     * Null rather than empty when the key is missing.
     */
    @SerializedName("earnings")
    @Expose
    private List<Earning> earnings;
    /**
     * Also null when missing; iterating it needs a null check first.
     */
    @SerializedName("earningDetails")
    @Expose
    private List<EarningDetails> earningDetails;

    public String getProductId() {
        return productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public List<Earning> getEarnings() {
        return earnings;
    }

    public List<EarningDetails> getEarningDetails() {
        return earningDetails;
    }
}
