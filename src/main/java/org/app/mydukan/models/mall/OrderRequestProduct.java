/*
 * Carries one product line of an order request (id, quantity and price), set by callers and read
 * only by serialization.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderRequestProduct implements Serializable {

    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("productQuantity")
    private int productQuantity;
    /**
     * Price is an int, so callers must round any fraction before setting it; an unset quantity or
     * price goes out as 0.
     */
    @Expose
    @SerializedName("productPrice")
    private int productPrice;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }
}
