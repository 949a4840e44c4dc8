/*
 * Holds one price record for a product as Gson reads it from JSON, each field bound to the key in
 * its @SerializedName and marked with @Expose. All amounts, the discount figures and the creation
 * date are kept as the raw strings from the payload, so no parsing, rounding or validation happens
 * here, and callers must convert them themselves. Earlier prices travel with the record as a
 * nested list of OldPrice objects. The getters and setters only read and write fields, with no
 * shared state and no required call order.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Price {

    /**
     * Read from the JSON key "latest" and stored as an int rather than a boolean; it stays 0 when
     * the key is absent, so callers cannot tell a missing key from an explicit 0.
     */
    @SerializedName("latest")
    @Expose
    private int isLatest;
    @SerializedName("productPriceId")
    @Expose
    private String productPriceId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryPrice")
    @Expose
    private String primaryPrice;
    @SerializedName("secondaryPrice")
    @Expose
    private String secondaryPrice;
    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("priceMop")
    @Expose
    private String priceMop;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    /**
     * Left null, not empty, until Gson finds the "oldPrices" key or setOldPrices runs, so callers
     * that iterate it need a null check.
     */
    @SerializedName("oldPrices")
    @Expose
    private List<OldPrice> oldPrices = null;
    @SerializedName("validityPeriod")
    @Expose
    private String validityPeriod;


    /**
     * Returns the raw int taken from "latest"; this class attaches no meaning to any particular
     * value.
     */
    public int getIsLatest() {
        return isLatest;
    }

    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }


    public String getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(String productPriceId) {
        this.productPriceId = productPriceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getSecondaryPrice() {
        return secondaryPrice;
    }

    public void setSecondaryPrice(String secondaryPrice) {
        this.secondaryPrice = secondaryPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getPriceMop() {
        return priceMop;
    }

    public void setPriceMop(String priceMop) {
        this.priceMop = priceMop;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public List<OldPrice> getOldPrices() {
        return oldPrices;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getOldPrices.
     */
    public void setOldPrices(List<OldPrice> oldPrices) {
        this.oldPrices = oldPrices;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
