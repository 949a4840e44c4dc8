/*
 * Request body that Gson turns into JSON for validating an order: a destination, the per-store
 * product orders and the user id, each under the JSON key in its @SerializedName.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateOrderForm {
    @Expose
    @SerializedName("orderDestination")
    private OrderDestination orderDestination;

    /**
     * The Java field name differs from its JSON key "orders"; Gson reads and writes only the key,
     * so renaming the field leaves the JSON unchanged while editing the annotation changes it.
     */
    @Expose
    @SerializedName("orders")
    private List<OrderStoreProductModel> orderStoreProductModelList;

    @Expose
    @SerializedName("userId")
    private String userId;

    public OrderDestination getOrderDestination() {
        return orderDestination;
    }

    public void setOrderDestination(OrderDestination orderDestination) {
        this.orderDestination = orderDestination;
    }

    public List<OrderStoreProductModel> getOrderStoreProductModelList() {
        return orderStoreProductModelList;
    }

    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
