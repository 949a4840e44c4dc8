/*
 * Holds a subscription id and a list of users under the JSON keys subscriptionId and users, which
 * Gson reads and writes through the annotated fields.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddSubscriptionRequest {

    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;
    /**
     * Starts as null, so it stays null rather than empty when the key is absent.
     */
    @SerializedName("users")
    @Expose
    private List<Users_Subscriprtion> users = null;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public List<Users_Subscriprtion> getUsers() {
        return users;
    }

    public void setUsers(List<Users_Subscriprtion> users) {
        this.users = users;
    }

}
