/*
 * Holds the Order list that Gson fills from the JSON "orders" array; getOrders returns null, not
 * an empty list, when that key is missing.
 */
package org.app.mydukan.models.xChange.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.xchange.model.data.Order;

public class OrderListWrapper {

    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

}
