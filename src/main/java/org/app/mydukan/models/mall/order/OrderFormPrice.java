/*
 * Price totals for an order form as plain JSON-mapped values: component amounts (gross, delivery,
 * tax, discount, additional, commission), a total, a quantity, an id and created/updated timestamp
 * strings. The class stores whatever the payload holds and never recomputes the total from the
 * parts, so after one component changes through a setter, totalPriceOfPrice keeps its old value
 * until it is set separately.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFormPrice {
    /**
     * Money amounts are double, so sums built from them can carry binary rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004; comparing totals needs rounding or a tolerance.
     */
    @Expose
    @SerializedName("additionalPrice")
    private double additionalPrice;

    @Expose
    @SerializedName("commissionPrice")
    private double commissionPrice;

    /**
     * Timestamps arrive as strings and are not parsed here; their format is whatever the payload
     * holds.
     */
    @Expose
    @SerializedName("createdOn")
    private String createdOn;

    @Expose
    @SerializedName("deliveryPrice")
    private double deliveryPrice;

    @Expose
    @SerializedName("discountPrice")
    private double discountPrice;

    @Expose
    @SerializedName("grossPrice")
    private double grossPrice;

    /**
     * A long id, left at 0 when the key is absent.
     */
    @Expose
    @SerializedName("orderPriceId")
    private long orderPriceId;

    @Expose
    @SerializedName("taxPrice")
    private double taxPrice;

    @Expose
    @SerializedName("totalPriceOfPrice")
    private double totalPriceOfPrice;

    /**
     * A missing totalQuantity key leaves 0, which reads the same as an order with no items.
     */
    @Expose
    @SerializedName("totalQuantity")
    private int totalQuantity;

    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public double getTotalPriceOfPrice() {
        return totalPriceOfPrice;
    }

    public void setTotalPriceOfPrice(double totalPriceOfPrice) {
        this.totalPriceOfPrice = totalPriceOfPrice;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getAdditionalPrice() {
        return additionalPrice;
    }

    public void setAdditionalPrice(double additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public long getOrderPriceId() {
        return orderPriceId;
    }

    public void setOrderPriceId(long orderPriceId) {
        this.orderPriceId = orderPriceId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}
