/*
 * Request body that pairs an order form id with a list of per-store product orders, written by
 * Gson under the keys "orderFormId" and "orders".
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.OrderStoreProductModel;

public class OrderFormUpdateModel {
    /**
     * Held as a String here, while OrderDetailModel keeps its order form id as a long, so a long
     * taken from there needs converting, e.g. with String.valueOf.
     */
    @Expose
    @SerializedName("orderFormId")
    private String orderFormId;

    @Expose
    @SerializedName("orders")
    private List<OrderStoreProductModel> orderStoreProductModelList;

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public List<OrderStoreProductModel> getOrderStoreProductModelList() {
        return orderStoreProductModelList;
    }

    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }
}
