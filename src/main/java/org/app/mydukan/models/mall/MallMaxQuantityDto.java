/*
 * Carries the upper quantity limit attached to a product under its "maxQuantityDto" key, as an id,
 * a display text and an int value that Gson fills from JSON.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallMaxQuantityDto {

    @Expose
    @SerializedName("maxQuantityId")
    private long maxQuantityId;

    @Expose
    @SerializedName("maxQuantityText")
    private String maxQuantityText;

    /**
     * Nothing here enforces this limit or compares it with the minimum, and a missing key leaves
     * it at 0.
     */
    @Expose
    @SerializedName("maxQuantityValue")
    private int maxQuantityValue;

    public long getMaxQuantityId() {
        return maxQuantityId;
    }

    public void setMaxQuantityId(long maxQuantityId) {
        this.maxQuantityId = maxQuantityId;
    }

    public String getMaxQuantityText() {
        return maxQuantityText;
    }

    public void setMaxQuantityText(String maxQuantityText) {
        this.maxQuantityText = maxQuantityText;
    }

    public int getMaxQuantityValue() {
        return maxQuantityValue;
    }

    public void setMaxQuantityValue(int maxQuantityValue) {
        this.maxQuantityValue = maxQuantityValue;
    }
}
