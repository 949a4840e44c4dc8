/*
 * Request body pairing a post id with feedback text; it has only setters, so code fills it and
 * Gson reads the private fields when serializing it to JSON.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostFeedbackRequest implements Serializable {

    @Expose
    @SerializedName("postId")
    private Long postId;
    @Expose
    @SerializedName("feedback")
    private String feedback;

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
