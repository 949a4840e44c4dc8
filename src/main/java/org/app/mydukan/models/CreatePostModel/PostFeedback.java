/*
 * Holds the counts of three feedback answers on a post and the current user's own answer, read and
 * written by Gson under the JSON keys notSure, true, false and userFeedback.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFeedback {
    @Expose
    @SerializedName("notSure")
    private Integer feedBackNotSure;
    /**
     * The JSON key is the literal word true; the annotation maps it here because a Java field
     * cannot take that name.
     */
    @Expose
    @SerializedName("true")
    private Integer feedbackTrue;
    @Expose
    @SerializedName("false")
    private Integer feedbackFalse;
    @Expose
    @SerializedName("userFeedback")
    private String userFeedback;

    public Integer getFeedBackNotSure() {
        return feedBackNotSure;
    }

    public void setFeedBackNotSure(Integer feedBackNotSure) {
        this.feedBackNotSure = feedBackNotSure;
    }

    public Integer getFeedbackTrue() {
        return feedbackTrue;
    }

    public void setFeedbackTrue(Integer feedbackTrue) {
        this.feedbackTrue = feedbackTrue;
    }

    public Integer getFeedbackFalse() {
        return feedbackFalse;
    }

    public void setFeedbackFalse(Integer feedbackFalse) {
        this.feedbackFalse = feedbackFalse;
    }

    public String getUserFeedback() {
        return userFeedback;
    }

    public void setUserFeedback(String userFeedback) {
        this.userFeedback = userFeedback;
    }
}
