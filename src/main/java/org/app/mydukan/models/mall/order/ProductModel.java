/*
 * Reads one ordered product line: name, quantity, unit price and total price.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductModel implements Serializable {

    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("productPrice")
    private double productPrice;
    /**
     * totalPrice is taken as sent and not computed here, so it need not equal quantity times
     * productPrice.
     */
    @Expose
    @SerializedName("totalPrice")
    private double totalPrice;

    public String getPrimaryName() {
        return primaryName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
