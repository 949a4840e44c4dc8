/*
 * Gson wrapper for a JSON object with an orders array; the list stays null when the key is
 * missing.
 */
package org.app.mydukan.xchange.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList
{

    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    public List<Order> getOrders()
    {
        return orders;
    }

}
