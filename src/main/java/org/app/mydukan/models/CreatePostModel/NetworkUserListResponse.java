/*
 * Wraps the list of Network_User found under the JSON key content. The getter returns the list
 * itself, which is null if the key is absent.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class NetworkUserListResponse implements Serializable {

    @Expose
    @SerializedName("content")
    private List<Network_User> content;

    public List<Network_User> getContent() {
        return content;
    }
}
