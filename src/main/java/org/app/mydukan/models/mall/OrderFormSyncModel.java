/*
 * Holds an order form as the server returns it. No setter or constructor assigns the fields, so
 * values arrive only through Gson deserialization under each @SerializedName key. The id is read
 * from the key "id", whereas the create request writes its id under "orderFormId".
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.models.mall.order.OrderSource;

public class OrderFormSyncModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("orderFormName")
    private String orderFormName;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("orderDestination")
    private OrderDestination orderDestination;
    @Expose
    @SerializedName("orderProductList")
    private List<OrderProduct> orderProductList;
    @Expose
    @SerializedName("orderSourceList")
    private List<OrderSource> orderSourceList;
    @Expose
    @SerializedName("orderFormPrice")
    private OrderFormPrice orderFormPrice;

    /**
     * Returns null for any key missing from the JSON, since nothing else assigns these fields.
     */
    public String getId() {
        return id;
    }

    public String getOrderFormName() {
        return orderFormName;
    }

    public String getUserId() {
        return userId;
    }

    public OrderDestination getOrderDestination() {
        return orderDestination;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller that edits it edits this model's state.
     */
    public List<OrderProduct> getOrderProductList() {
        return orderProductList;
    }

    public List<OrderSource> getOrderSourceList() {
        return orderSourceList;
    }

    public OrderFormPrice getOrderFormPrice() {
        return orderFormPrice;
    }
}
