/*
 * Holds a list of Network_User entries under the content key; it has only a getter, so its data
 * comes from Gson parsing a response.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.CreatePostModel.Network_User;

public class FilterRequest implements Serializable {

    @Expose
    @SerializedName("content")
    private List<Network_User> content;

    public List<Network_User> getContent() {
        return content;
    }
}
