/*
 * Groups a list of products with the store they belong to, mapped to the JSON keys "products" and
 * "store" for Gson. It holds references only and does no checking.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStoreProductModel {
    /**
     * This field is left null when the JSON has no "products" key, since no initializer sets it.
     */
    @SerializedName("products")
    @Expose
    private List<OrderRequestProduct> orderRequestProductList;

    @SerializedName("store")
    @Expose
    private OrderRequestStore orderRequestStore;

    public List<OrderRequestProduct> getOrderRequestProductList() {
        return orderRequestProductList;
    }

    public void setOrderRequestProductList(List<OrderRequestProduct> orderRequestProductList) {
        this.orderRequestProductList = orderRequestProductList;
    }

    public OrderRequestStore getOrderRequestStore() {
        return orderRequestStore;
    }

    public void setOrderRequestStore(OrderRequestStore orderRequestStore) {
        this.orderRequestStore = orderRequestStore;
    }
}
