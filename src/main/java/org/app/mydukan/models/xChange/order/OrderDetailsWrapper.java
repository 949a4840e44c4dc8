/*
 * Holds the one Order that Gson reads from the JSON "data" field; getOrder returns null when that
 * key is absent.
 */
package org.app.mydukan.models.xChange.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.xchange.model.data.Order;

public class OrderDetailsWrapper {

    @SerializedName("data")
    @Expose
    private Order order = null;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

}
