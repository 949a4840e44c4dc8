/*
 * Carries one discount record as received in JSON: a display text, an added-on timestamp string,
 * an id and several integer amounts and percentages. Nothing is computed or checked here; the
 * final value is stored as delivered, not derived from the gross figures.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDiscount {
    @Expose
    @SerializedName("addedOn")
    private String addedOn;

    @Expose
    @SerializedName("discountText")
    private String discountText;

    /**
     * All discount amounts are int, so Gson rejects a fractional JSON number such as 12.5 for
     * these keys instead of rounding it.
     */
    @Expose
    @SerializedName("finalDiscountValue")
    private int finalDiscountValue;

    @Expose
    @SerializedName("grossDiscountPercent")
    private int grossDiscountPercent;

    /**
     * The key "grossDisountValue" and its accessors share one spelling; Gson matches keys
     * literally, so the payload must use exactly this spelling.
     */
    @Expose
    @SerializedName("grossDisountValue")
    private int grossDisountValue;

    /**
     * A long, unlike the int amounts, so ids past 2147483647 still fit.
     */
    @Expose
    @SerializedName("orderDiscountId")
    private long orderDiscountId;

    @Expose
    @SerializedName("orderFormDiscount")
    private int orderFormDiscount;

    /**
     * Both of these ints default to 0 when their key is absent, so a missing key cannot be told
     * apart from a zero value.
     */
    @Expose
    @SerializedName("usersOrdersDiscount")
    private int usersOrdersDiscount;

    public String getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(String addedOn) {
        this.addedOn = addedOn;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public int getFinalDiscountValue() {
        return finalDiscountValue;
    }

    public void setFinalDiscountValue(int finalDiscountValue) {
        this.finalDiscountValue = finalDiscountValue;
    }

    public int getGrossDiscountPercent() {
        return grossDiscountPercent;
    }

    public void setGrossDiscountPercent(int grossDiscountPercent) {
        this.grossDiscountPercent = grossDiscountPercent;
    }

    public int getGrossDisountValue() {
        return grossDisountValue;
    }

    public void setGrossDisountValue(int grossDisountValue) {
        this.grossDisountValue = grossDisountValue;
    }

    public long getOrderDiscountId() {
        return orderDiscountId;
    }

    public void setOrderDiscountId(long orderDiscountId) {
        this.orderDiscountId = orderDiscountId;
    }

    public int getOrderFormDiscount() {
        return orderFormDiscount;
    }

    public void setOrderFormDiscount(int orderFormDiscount) {
        this.orderFormDiscount = orderFormDiscount;
    }

    public int getUsersOrdersDiscount() {
        return usersOrdersDiscount;
    }

    public void setUsersOrdersDiscount(int usersOrdersDiscount) {
        this.usersOrdersDiscount = usersOrdersDiscount;
    }
}
