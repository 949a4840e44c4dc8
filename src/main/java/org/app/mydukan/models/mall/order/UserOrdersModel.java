/*
 * Reads the usersOrderList key into UserPlacedOrdersModel items; getUsersOrderList returns null if
 * the key is absent.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class UserOrdersModel implements Serializable {

    @Expose
    @SerializedName("usersOrderList")
    private List<UserPlacedOrdersModel> usersOrderList;

    public List<UserPlacedOrdersModel> getUsersOrderList() {
        return usersOrderList;
    }
}
