/*
 * Gson model of a price-drop claim: its id, three date strings, paired percent and value figures
 * for dpDrop and mopDrop, a validity number, a claim value, a nested ProductIdModel and a total
 * count. It is also nested inside PriceDropClaimHistory as that record's priceDrop. Every number
 * is a boxed Integer, so an absent key leaves null, and a fractional number in the JSON makes Gson
 * fail to read it. The accessors only pass values through.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropClaim {

    @SerializedName("priceDropId")
    @Expose
    private String priceDropId;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    /**
     * dpDropPercent and dpDropValue, like the mop pair below, sit side by side with no code
     * linking them. Setting one does not update the other, so a caller that edits a percent must
     * also set its value if both are shown.
     */
    @SerializedName("dpDropPercent")
    @Expose
    private Integer dpDropPercent;
    @SerializedName("dpDropValue")
    @Expose
    private Integer dpDropValue;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("mopDropPercent")
    @Expose
    private Integer mopDropPercent;
    @SerializedName("mopDropValue")
    @Expose
    private Integer mopDropValue;
    /**
     * Plain Integer with no unit stated in this code; it is only stored and returned.
     */
    @SerializedName("validity")
    @Expose
    private Integer validity;
    @SerializedName("priceDropClaimValue")
    @Expose
    private Integer priceDropClaimValue;
    /**
     * Read from the JSON product key into a nested ProductIdModel; it is null when the key is
     * absent.
     */
    @SerializedName("product")
    @Expose
    private ProductIdModel product;

    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    public String getPriceDropId() {
        return priceDropId;
    }

    public void setPriceDropId(String priceDropId) {
        this.priceDropId = priceDropId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Integer getDpDropPercent() {
        return dpDropPercent;
    }

    public void setDpDropPercent(Integer dpDropPercent) {
        this.dpDropPercent = dpDropPercent;
    }

    public Integer getDpDropValue() {
        return dpDropValue;
    }

    public void setDpDropValue(Integer dpDropValue) {
        this.dpDropValue = dpDropValue;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public Integer getMopDropPercent() {
        return mopDropPercent;
    }

    public void setMopDropPercent(Integer mopDropPercent) {
        this.mopDropPercent = mopDropPercent;
    }

    public Integer getMopDropValue() {
        return mopDropValue;
    }

    public void setMopDropValue(Integer mopDropValue) {
        this.mopDropValue = mopDropValue;
    }

    public Integer getValidity() {
        return validity;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }

    public Integer getPriceDropClaimValue() {
        return priceDropClaimValue;
    }

    public void setPriceDropClaimValue(Integer priceDropClaimValue) {
        this.priceDropClaimValue = priceDropClaimValue;
    }

    public ProductIdModel getProduct() {
        return product;
    }

    public void setProduct(ProductIdModel product) {
        this.product = product;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Builds a one-line debug string of every field in declaration order, starting with a fixed
     * label rather than the class name. String fields are quoted, so a priceDropId of p1 with all
     * else unset gives priceDropId='p1', createdOn='null', and unquoted null for the numbers. The
     * product part comes from ProductIdModel's own toString.
     */
    @Override
    public String toString() {
        return "GrowBizPriceDropClaimModel{" +
                "priceDropId='" + priceDropId + '\'' +
                ", createdOn='" + createdOn + '\'' +
                ", dateCreated='" + dateCreated + '\'' +
                ", dpDropPercent=" + dpDropPercent +
                ", dpDropValue=" + dpDropValue +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                ", mopDropPercent=" + mopDropPercent +
                ", mopDropValue=" + mopDropValue +
                ", validity=" + validity +
                ", priceDropClaimValue=" + priceDropClaimValue +
                ", product=" + product +
                ", totalCount=" + totalCount +
                '}';
    }
}
