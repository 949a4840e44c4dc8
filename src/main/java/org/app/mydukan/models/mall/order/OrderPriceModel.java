/*
 * Price breakdown for one order as delivered in JSON. Each numeric amount (additional, commission,
 * delivery, gross, tax, discount, total and quantity) is paired with a String field under a
 * matching Name key, and there is also a list of offer strings, an id and timestamps. The numeric
 * keys are the same set OrderFormPrice uses; Gson skips unknown keys, so one JSON object can be
 * read into either class, with OrderFormPrice dropping the names and offers. Amounts and names are
 * independent fields: setting an amount changes neither its name nor any other amount, the total
 * included.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPriceModel {
    /**
     * Gson fills each amount and its name from separate keys, so a payload may carry the amount
     * without its name, leaving null, or the name without the amount, leaving 0.0.
     */
    @Expose
    @SerializedName("additionalPrice")
    private double additionalPrice;

    @Expose
    @SerializedName("additionalPriceName")
    private String additionalPriceName;

    @Expose
    @SerializedName("commissionPrice")
    private double commissionPrice;

    @Expose
    @SerializedName("commissionPriceName")
    private String commissionPriceName;

    /**
     * createdOn and updatedOn stay raw strings; nothing here parses or compares them, so their
     * format comes from the payload.
     */
    @Expose
    @SerializedName("createdOn")
    private String createdOn;

    @Expose
    @SerializedName("deliveryPrice")
    private double deliveryPrice;

    @Expose
    @SerializedName("deliveryPriceName")
    private String deliveryPriceName;


    @Expose
    @SerializedName("grossPrice")
    private double grossPrice;


    @Expose
    @SerializedName("grossPriceName")
    private String grossPriceName;

    /**
     * An absent "offers" key leaves null, not an empty list, so code that iterates it needs a null
     * check.
     */
    @Expose
    @SerializedName("offers")
    private List<String> offers;

    /**
     * A long id, left at 0 when the key is missing.
     */
    @Expose
    @SerializedName("orderPriceId")
    private long orderPriceId;

    @Expose
    @SerializedName("taxPrice")
    private double taxPrice;

    @Expose
    @SerializedName("taxPriceName")
    private String taxPriceName;

    @Expose
    @SerializedName("totalPriceName")
    private String totalPriceName;

    /**
     * Its label key is "totalPriceName", the only pair whose name key is not the amount key plus
     * "Name"; code that builds label keys by appending "Name" would look up
     * "totalPriceOfPriceName" and miss it.
     */
    @Expose
    @SerializedName("totalPriceOfPrice")
    private double totalPriceOfPrice;

    /**
     * totalQuantity is an int, so Gson rejects a fractional JSON value such as 2.5 for this key;
     * its label is totalQuantityName.
     */
    @Expose
    @SerializedName("totalQuantity")
    private int totalQuantity;

    @Expose
    @SerializedName("totalQuantityName")
    private String totalQuantityName;


    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    /**
     * discountPrice and its name are declared after the timestamps; Gson binds by key, not by
     * position, so field order has no effect on parsing.
     */
    @Expose
    @SerializedName("discountPrice")
    private double discountPrice;

    @Expose
    @SerializedName("discountPriceName")
    private String discountPriceName;

    public double getAdditionalPrice() {
        return additionalPrice;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public String getAdditionalPriceName() {
        return additionalPriceName;
    }

    public void setAdditionalPriceName(String additionalPriceName) {
        this.additionalPriceName = additionalPriceName;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public String getCommissionPriceName() {
        return commissionPriceName;
    }

    public void setCommissionPriceName(String commissionPriceName) {
        this.commissionPriceName = commissionPriceName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getDeliveryPriceName() {
        return deliveryPriceName;
    }

    public void setDeliveryPriceName(String deliveryPriceName) {
        this.deliveryPriceName = deliveryPriceName;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public String getGrossPriceName() {
        return grossPriceName;
    }

    public void setGrossPriceName(String grossPriceName) {
        this.grossPriceName = grossPriceName;
    }

    public List<String> getOffers() {
        return offers;
    }

    public void setOffers(List<String> offers) {
        this.offers = offers;
    }

    public long getOrderPriceId() {
        return orderPriceId;
    }

    public void setOrderPriceId(long orderPriceId) {
        this.orderPriceId = orderPriceId;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getTaxPriceName() {
        return taxPriceName;
    }

    public void setTaxPriceName(String taxPriceName) {
        this.taxPriceName = taxPriceName;
    }

    public String getTotalPriceName() {
        return totalPriceName;
    }

    public void setTotalPriceName(String totalPriceName) {
        this.totalPriceName = totalPriceName;
    }

    public double getTotalPriceOfPrice() {
        return totalPriceOfPrice;
    }

    public void setTotalPriceOfPrice(double totalPriceOfPrice) {
        this.totalPriceOfPrice = totalPriceOfPrice;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalQuantityName() {
        return totalQuantityName;
    }

    public void setTotalQuantityName(String totalQuantityName) {
        this.totalQuantityName = totalQuantityName;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getDiscountPriceName() {
        return discountPriceName;
    }

    public void setDiscountPriceName(String discountPriceName) {
        this.discountPriceName = discountPriceName;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }
}
