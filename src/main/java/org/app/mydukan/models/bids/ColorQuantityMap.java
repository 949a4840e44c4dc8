/*
 * Pairs a colour name with a quantity read from JSON. It is read-only, and quantity is 0 when the
 * key is missing.
 */
package org.app.mydukan.models.bids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ColorQuantityMap implements Serializable {

    @Expose
    @SerializedName("colorName")
    private String colorName;
    @Expose
    @SerializedName("quantity")
    private int quantity;

    public String getColorName() {
        return colorName;
    }

    public int getQuantity() {
        return quantity;
    }
}
