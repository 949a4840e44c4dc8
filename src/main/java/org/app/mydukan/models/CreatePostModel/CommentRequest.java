/*
 * Carries one comment: its text, its author, the post or poll it belongs to, a modify time kept as
 * a string, and a liked flag. Gson maps it to and from JSON by the annotated keys. The Parcelable
 * code copies all seven fields in one fixed order so the comment, nested objects included, can
 * travel inside an Android Bundle.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentRequest implements Parcelable {

    /**
     * A Long rather than a long, so it can stay null until setId is called or the JSON supplies
     * one.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("user")
    private Network_User user;
    /**
     * post and poll are both CreatePostRequest fields. Each setter fills only its own field, and
     * only post has a getter.
     */
    @Expose
    @SerializedName("post")
    private CreatePostRequest post;
    @Expose
    @SerializedName("poll")
    private CreatePostRequest poll;
    @Expose
    @SerializedName("modifyDate")
    private String modifyDate;
    /**
     * A Boolean, so it has three states: null when the key is absent, true and false. All three
     * survive a parcel round trip.
     */
    @Expose
    @SerializedName("liked")
    private Boolean liked;

    public CommentRequest() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Network_User getUser() {
        return user;
    }

    public CreatePostRequest getPost() {
        return post;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public void setPoll(CreatePostRequest poll) {
        this.poll = poll;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    /**
     * Reads back in writeToParcel's order. Nested objects return as whatever type writeValue
     * recorded for them, so a CreatePollRequest stored in poll comes back as a CreatePollRequest.
     * A null in any of the seven fields comes back null.
     */
    protected CommentRequest(Parcel in) {
        this.id = (Long) in.readValue(getClass().getClassLoader());
        this.comment = (String) in.readValue(getClass().getClassLoader());
        this.user = (Network_User) in.readValue(getClass().getClassLoader());
        this.post = (CreatePostRequest) in.readValue(getClass().getClassLoader());
        this.poll = (CreatePostRequest) in.readValue(getClass().getClassLoader());
        this.modifyDate = (String) in.readValue(getClass().getClassLoader());
        this.liked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A write added here needs a read at the same position in the Parcel constructor. Otherwise
     * every later field shifts and a cast such as (Network_User) fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(comment);
        dest.writeValue(user);
        dest.writeValue(post);
        dest.writeValue(poll);
        dest.writeValue(modifyDate);
        dest.writeValue(liked);
    }

    public static final Creator<CommentRequest> CREATOR = new Creator<CommentRequest>() {
        @Override
        public CommentRequest createFromParcel(Parcel in) {
            return new CommentRequest(in);
        }

        @Override
        public CommentRequest[] newArray(int size) {
            return new CommentRequest[size];
        }
    };
}
