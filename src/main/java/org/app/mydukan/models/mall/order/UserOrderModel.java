/*
 * Reads the orderDetailsList key into OrderDetailModel items; getOrderDetailsList returns null if
 * the key is absent.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class UserOrderModel implements Serializable {

    @Expose
    @SerializedName("orderDetailsList")
    private List<OrderDetailModel> orderDetailsList;

    public List<OrderDetailModel> getOrderDetailsList() {
        return orderDetailsList;
    }
}
