/*
 * Built in code through its setters, and Gson writes each field under its annotated key; every
 * field is mutable and starts null.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product of a scheme slab with its payout, as sent when a scheme is configured.
 */
public class ProductRequest implements Serializable {
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Ties the product to one slab of the scheme; null until set.
     */
    @SerializedName("userSchemeSlabId")
    @Expose
    private String userSchemeSlabId;
    /**
     * Has a setter but no getter, so in this class it is only ever written, then read by
     * serialization.
     */
    @SerializedName("payoutCriteriaType")
    @Expose
    private String payoutCriteriaType;
    /**
     * Boxed, so an unset payout stays null, and Gson's default settings leave null fields out of
     * the JSON.
     */
    @SerializedName("payoutValue")
    @Expose
    private Integer payoutValue;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserSchemeSlabId() {
        return userSchemeSlabId;
    }

    public void setUserSchemeSlabId(String userSchemeSlabId) {
        this.userSchemeSlabId = userSchemeSlabId;
    }

    public void setPayoutCriteriaType(String payoutCriteriaType) {
        this.payoutCriteriaType = payoutCriteriaType;
    }

    public Integer getPayoutValue() {
        return payoutValue;
    }

    public void setPayoutValue(Integer payoutValue) {
        this.payoutValue = payoutValue;
    }
}
