/*
 * Response wrapper whose content key holds a list of CreatePostRequest entries; Gson fills it, and
 * the getter returns null when the key is absent.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PostListResponse implements Serializable {

    @Expose
    @SerializedName("content")
    private List<CreatePostRequest> content;

    public List<CreatePostRequest> getContent() {
        return content;
    }
}
