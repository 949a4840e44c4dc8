/*
 * Holds one colour as three plain strings, with no checks on their format. It implements
 * Serializable so that Java serialization can write it.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductColor  implements Serializable {

    String colorCode;
    String colorHexCode;
    String colorName;

    /**
     * Stores the three values as given, so a null or malformed hex code is not rejected here.
     */
    public ProductColor(String colorCode, String colorHexCode, String colorName) {
        this.colorCode = colorCode;
        this.colorHexCode = colorHexCode;
        this.colorName = colorName;
    }

    public ProductColor() {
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

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
