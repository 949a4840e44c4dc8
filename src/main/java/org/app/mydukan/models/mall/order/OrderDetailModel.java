/*
 * Holds one order as Gson maps it from JSON: id, name and creation text, the pending and placed
 * flags, a nested price breakdown, the list of store products and a nested status object. There is
 * no logic; each getter returns what Gson or a setter last stored, so absent keys leave null for
 * objects and strings, 0 for the id and false for the flags.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailModel {


    @Expose
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Bound to the JSON key "orderformId" with a lower-case f, while the accessors say
     * OrderFormId; Gson compares keys case-sensitively, so the payload must use this exact
     * spelling.
     */
    @Expose
    @SerializedName("orderformId")
    private long orderFormId;


    @Expose
    @SerializedName("orderformName")
    private String orderformName;


    /**
     * pending and placed are two separate primitives; nothing here keeps them mutually exclusive,
     * and a missing key reads as false rather than unknown.
     */
    @Expose
    @SerializedName("pending")
    private boolean pending;

    @Expose
    @SerializedName("placed")
    private boolean placed;


    @Expose
    @SerializedName("orderPrice")
    private OrderPriceModel orderPriceModel;


    @Expose
    @SerializedName("storeProducts")
    private List<StoreProductsModel> storeProductsList;


    @Expose
    @SerializedName("userId")
    private String userId;


    /**
     * The nested object sits under "orderStatus", the same key name as a String field inside
     * OrderStatus, so the payload nests one inside the other.
     */
    @Expose
    @SerializedName("orderStatus")
    private OrderStatus orderStatus;

    public long getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(long orderFormId) {
        this.orderFormId = orderFormId;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderformName() {
        return orderformName;
    }

    public void setOrderformName(String orderformName) {
        this.orderformName = orderformName;
    }

    public List<StoreProductsModel> getStoreProductsList() {
        return storeProductsList;
    }

    public void setStoreProductsList(List<StoreProductsModel> storeProductsList) {
        this.storeProductsList = storeProductsList;
    }

    public OrderPriceModel getOrderPriceModel() {
        return orderPriceModel;
    }

    public void setOrderPriceModel(OrderPriceModel orderPriceModel) {
        this.orderPriceModel = orderPriceModel;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isPlaced() {
        return placed;
    }

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }


    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }
}
