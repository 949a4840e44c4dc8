/*
 * Gson-mapped payout rule of one user scheme slab group: its id, three payout setting strings and
 * the products it covers. Every field has a setter as well as a getter, so the same object can be
 * filled on the device and written back out, with Expose keeping all five keys in the JSON.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The payout rule of a user scheme: how the payout is counted (criteria type, selection, sell
 * type) and the products it applies to.
 */
public class SlabGroup implements Serializable {
    @SerializedName("userSchemeSlabGroupId")
    @Expose
    private String userSchemeSlabGroupId;
    /**
     * The three payout settings are plain strings copied as sent; nothing here checks them against
     * a set of allowed values.
     */
    @SerializedName("payoutCriteriaType")
    @Expose
    private String payoutCriteriaType;
    @SerializedName("payoutSelection")
    @Expose
    private String payoutSelection;
    @SerializedName("payoutSellType")
    @Expose
    private String payoutSellType;
    /**
     * Null when the key is absent, so code that loops over the products must check it first.
     */
    @SerializedName("products")
    @Expose
    private List<ProductRequest> products;

    public String getUserSchemeSlabGroupId() {
        return userSchemeSlabGroupId;
    }

    public void setUserSchemeSlabGroupId(String userSchemeSlabGroupId) {
        this.userSchemeSlabGroupId = userSchemeSlabGroupId;
    }

    public String getPayoutCriteriaType() {
        return payoutCriteriaType;
    }

    public void setPayoutCriteriaType(String payoutCriteriaType) {
        this.payoutCriteriaType = payoutCriteriaType;
    }

    public String getPayoutSelection() {
        return payoutSelection;
    }

    public void setPayoutSelection(String payoutSelection) {
        this.payoutSelection = payoutSelection;
    }

    public String getPayoutSellType() {
        return payoutSellType;
    }

    public void setPayoutSellType(String payoutSellType) {
        this.payoutSellType = payoutSellType;
    }

    public List<ProductRequest> getProducts() {
        return products;
    }

    public void setProducts(List<ProductRequest> products) {
        this.products = products;
    }
}
