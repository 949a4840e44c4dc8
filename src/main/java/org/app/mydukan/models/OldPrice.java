/*
 * Holds one product price record as read from JSON: the price id, primary and secondary amounts
 * with their names, discount percent and value, three further price figures and the creation date,
 * all as Strings, plus an integer marker from the key latest. Gson fills it through the
 * @SerializedName keys and the class does no parsing, so amounts reach callers as text. It repeats
 * most price fields of GroupPriceModel but has no product id, validity period or user group id,
 * and it is neither Parcelable nor Serializable.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldPrice {

    @Expose
    @SerializedName("productPriceId")
    private String productPriceId;
    @Expose
    @SerializedName("primaryPrice")
    private String primaryPrice;
    @Expose
    @SerializedName("secondaryPrice")
    private String secondaryPrice;
    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;
    @Expose
    @SerializedName("discountValue")
    private String discountValue;
    @Expose
    @SerializedName("priceDop")
    private String priceDop;
    @Expose
    @SerializedName("priceMop")
    private String priceMop;
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    @Expose
    @SerializedName("dateCreated")
    private String dateCreated;

    /**
     * Mapped from JSON key latest, not isLatest; as a primitive int it reads 0 when the key is
     * absent, so 0 cannot tell a missing key from an explicit 0.
     */
    @Expose
    @SerializedName("latest")
    private int isLatest;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;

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
}
