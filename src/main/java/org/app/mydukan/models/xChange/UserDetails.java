/*
 * A user's details sent with an exchange request. The class is write-only: it is filled through
 * setters and serialized by Gson under the annotated keys. Fields that are never set stay null,
 * and Gson's default settings skip them.
 */
package org.app.mydukan.models.xChange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.app.mydukan.xchange.model.OrderAddress;

public class UserDetails implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("conactNumber")
    private String conactNumber;
    @Expose
    @SerializedName("seller")
    private Boolean seller;
    /**
     * Because this class is Serializable, Java serialization of it succeeds only if the address
     * object is Serializable too.
     */
    @Expose
    @SerializedName("userAddress")
    private OrderAddress userAddress;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setConactNumber(String conactNumber) {
        this.conactNumber = conactNumber;
    }

    public void setSeller(Boolean seller) {
        this.seller = seller;
    }

    public void setUserAddress(OrderAddress userAddress) {
        this.userAddress = userAddress;
    }
}
