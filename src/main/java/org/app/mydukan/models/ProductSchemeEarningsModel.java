/*
 * Holds the scheme earnings of one product as Gson reads them from JSON: the product id, its
 * primary and secondary names, and a list of SchemeEarnings entries, with plain accessors and no
 * parcelling.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSchemeEarningsModel {

    /**
     * Has no initializer, so it is null rather than empty when the JSON lacks an "earnings" key.
     */
    @SerializedName("earnings")
    @Expose
    private List<SchemeEarnings> earnings;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;

    public List<SchemeEarnings> getEarnings() {
        return earnings;
    }

    public void setEarnings(List<SchemeEarnings> earnings) {
        this.earnings = earnings;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

}
