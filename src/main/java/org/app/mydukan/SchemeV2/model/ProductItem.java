/*
 * Gson-mapped product entry read from a products response. It holds payoutValue, userSchemeSlabId,
 * primaryName and productId as strings, with setters that let callers change those values on the
 * parsed object.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductItem {
    /**
     * Kept as a String, so a caller that needs the payout as a number must parse it and handle
     * text that is not numeric.
     */
    @SerializedName("payoutValue")
    @Expose
    private String payoutValue;
    @SerializedName("userSchemeSlabId")
    @Expose
    private String userSchemeSlabId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("colors")
    @Expose
    private List<Object> colors = null;

    public void setUserSchemeSlabId(String userSchemeSlabId) {
        this.userSchemeSlabId = userSchemeSlabId;
    }

    public String getUserSchemeSlabId() {
        return userSchemeSlabId;
    }

    public void setPayoutValue(String payoutValue) {
        this.payoutValue = payoutValue;
    }

    public String getPayoutValue() {
        return payoutValue;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

}
