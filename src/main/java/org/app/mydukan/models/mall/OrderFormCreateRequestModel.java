/*
 * Collects the fields for creating an order form: callers fill it through setters, and since there
 * is no getter, the values are read back only by reflection. An example is Gson writing each field
 * under the key in its @SerializedName. Every field carries @Expose, so each one is still included
 * when Gson is built to require that annotation.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class OrderFormCreateRequestModel implements Serializable {

    @Expose
    @SerializedName("orderFormId")
    private String orderFormId;
    @Expose
    @SerializedName("orderFormName")
    private String orderFormName;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Unset booleans stay false, so a form whose setActive or setPending was never called
     * serializes both as false.
     */
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("pending")
    private boolean pending;
    @Expose
    @SerializedName("orderDestination")
    private OrderDestination orderDestination;
    @Expose
    @SerializedName("orderStoreProductModelList")
    private List<OrderStoreProductModel> orderStoreProductModelList;

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setOrderFormName(String orderFormName) {
        this.orderFormName = orderFormName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setOrderDestination(OrderDestination orderDestination) {
        this.orderDestination = orderDestination;
    }

    /**
     * Keeps the caller's list itself, not a copy, so items the caller adds to that list later
     * still go out with this model.
     */
    public void setOrderStoreProductModelList(List<OrderStoreProductModel> orderStoreProductModelList) {
        this.orderStoreProductModelList = orderStoreProductModelList;
    }
}
