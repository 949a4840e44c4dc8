/*
 * Names the user, the store and the store address for an order request, set by callers and read
 * only by serialization.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderRequestStore implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Both ids are long and stay 0 if their setters are never called.
     */
    @Expose
    @SerializedName("storeId")
    private long storeId;
    @Expose
    @SerializedName("storeAddressId")
    private long storeAddressId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreAddressId(long storeAddressId) {
        this.storeAddressId = storeAddressId;
    }
}
