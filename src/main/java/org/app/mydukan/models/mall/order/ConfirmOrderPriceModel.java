/*
 * Unpacks the orderPriceModel key of an order-price answer into one OrderPriceModel, or null if
 * the key is absent.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ConfirmOrderPriceModel implements Serializable {

    @Expose
    @SerializedName("orderPriceModel")
    private OrderPriceModel orderPriceModel;

    public OrderPriceModel getOrderPriceModel() {
        return orderPriceModel;
    }
}
