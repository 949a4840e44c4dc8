/*
 * Request body that ties a user id to the value sent under the gcmToken key; it has setters only,
 * so code fills it and Gson reads the private fields to build the JSON.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UpdateTokenRequest implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("gcmToken")
    private String gcmToken;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
