/*
 * Write-only for app code: setters fill it, and Gson serialises the fields under the keys shown.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of an exchange order request, built from a cart product.
 */
public class ProductOrderRequest implements Serializable {
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Holds a single chosen colour, while a Product carries a list of them.
     */
    @SerializedName("productColor")
    @Expose
    private Color productColor;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * An Integer, unlike quantity, so an unset price stays null and a default Gson leaves it out
     * of the JSON.
     */
    @SerializedName("expectedPrice")
    @Expose
    private Integer expectedPrice;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("remark")
    @Expose
    private String remark;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductColor(Color productColor) {
        this.productColor = productColor;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
