/*
 * Holds one colour entry as a serializable value. The colour and its name are fixed when it is
 * built, and only the quantity can change afterwards.
 */
package org.app.mydukan.bidframework.models;

import java.io.Serializable;

/**
 * One colour offered in the order form's colour popup: its display colour (0 for "Any"), its name
 * and the quantity picked for it.
 */
public class ColorPopup implements Serializable {
    private int color;
    private String colorName;
    private int quantity;

    public ColorPopup(int color, String colorName, int quantity) {
        this.color = color;
        this.colorName = colorName;
        this.quantity = quantity;
    }

    public int getColor() {
        return color;
    }

    public String getColorName() {
        return colorName;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * There is no range check, so zero or a negative count is stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
