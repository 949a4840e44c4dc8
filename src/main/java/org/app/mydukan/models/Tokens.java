/*
 * One push-token entry sent inside PushyTokenRequest. Callers set the user id, token and validity,
 * and Gson writes them as "userId", "token" and "isValid". There are no getters, and isValid stays
 * false unless setIsValid(true) is called.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Tokens implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("isValid")
    private boolean isValid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }
}
