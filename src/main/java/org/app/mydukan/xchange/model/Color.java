/*
 * A plain Gson data holder. The SerializedName values are the JSON keys, so renaming a field is
 * harmless but changing a key breaks both parsing and sending.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A colour of an exchange product, as listed by the search and sent back with an order item.
 */
public class Color implements Serializable {
    /**
     * Expose matters only for a Gson built to require it, which then skips unmarked fields both
     * ways. Serializable lets a Color travel in an Intent or Bundle inside its Product.
     */
    @SerializedName("colorId")
    @Expose
    private String colorId;
    @SerializedName("colorName")
    @Expose
    private String colorName;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("colorHexCode")
    @Expose
    private String colorHexCode;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }

    public void setColorHexCode(String colorHexCode) {
        this.colorHexCode = colorHexCode;
    }
}
