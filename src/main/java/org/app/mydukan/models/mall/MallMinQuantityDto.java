/*
 * Carries the lower quantity limit attached to a product under its "minQuantityDto" key, as an id,
 * a display text and an int value filled by Gson.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallMinQuantityDto {


    @Expose
    @SerializedName("minQuantityId")
    private long minQuantityId;

    @Expose
    @SerializedName("minQuantityText")
    private String minQuantityText;

    /**
     * The value is stored as parsed, with no check against the maximum or against negatives, and
     * an absent key leaves 0.
     */
    @Expose
    @SerializedName("minQuantityValue")
    private int minQuantityValue;

    public long getMinQuantityId() {
        return minQuantityId;
    }

    public void setMinQuantityId(long minQuantityId) {
        this.minQuantityId = minQuantityId;
    }

    public String getMinQuantityText() {
        return minQuantityText;
    }

    public void setMinQuantityText(String minQuantityText) {
        this.minQuantityText = minQuantityText;
    }

    public int getMinQuantityValue() {
        return minQuantityValue;
    }

    public void setMinQuantityValue(int minQuantityValue) {
        this.minQuantityValue = minQuantityValue;
    }
}
