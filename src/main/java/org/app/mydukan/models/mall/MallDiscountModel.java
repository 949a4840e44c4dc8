/*
 * Holds one entry of a product's "discounts" JSON array, which Gson reads into mutable fields with
 * no validation and no derived values.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallDiscountModel {

    @Expose
    @SerializedName("discountId")
    private long discountId;

    /**
     * discountPercent and discountValue are separate ints kept exactly as parsed. Nothing here
     * computes one from the other, and a missing key leaves either one at 0.
     */
    @Expose
    @SerializedName("discountPercent")
    private int discountPercent;

    /**
     * discountText is free-form text and is null when the key is absent.
     */
    @Expose
    @SerializedName("discountText")
    private String discountText;

    @Expose
    @SerializedName("discountValue")
    private int discountValue;

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }
}
