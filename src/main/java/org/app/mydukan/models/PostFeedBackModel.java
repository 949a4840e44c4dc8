/*
 * Response pairing a message string with the PostFeedback object under postFeedback; both come
 * from Gson, and either is null when its key is missing.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import org.app.mydukan.models.CreatePostModel.PostFeedback;

public class PostFeedBackModel implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("postFeedback")
    private PostFeedback postFeedback;

    public String getMessage() {
        return message;
    }

    public PostFeedback getPostFeedback() {
        return postFeedback;
    }
}
