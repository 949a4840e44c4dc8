/*
 * Uses the post body for polls, adding only two alias setters and a CREATOR of its own. Field
 * storage and Parcel reading come from CreatePostRequest.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import java.io.Serializable;

/**
 * A poll is created as a post: the same body as CreatePostRequest, with the poll's own names for two setters.
 */
public class CreatePollRequest extends CreatePostRequest implements Serializable {

    public CreatePollRequest() {
    }

    /**
     * Stores nothing itself; it only forwards to the inherited setIscontactVisible.
     */
    public void setContactVisible(Boolean contactVisible) {
        setIscontactVisible(contactVisible);
    }

    /**
     * Forwards to the inherited setPostColor.
     */
    public void setColor(String color) {
        setPostColor(color);
    }

    protected CreatePollRequest(Parcel in) {
        super(in);
    }

    /**
     * Unparceling looks up CREATOR on the recorded class, so a parceled poll is rebuilt as a
     * CreatePollRequest and not its parent.
     */
    public static final Creator<CreatePollRequest> CREATOR = new Creator<CreatePollRequest>() {
        @Override
        public CreatePollRequest createFromParcel(Parcel in) {
            return new CreatePollRequest(in);
        }

        @Override
        public CreatePollRequest[] newArray(int size) {
            return new CreatePollRequest[size];
        }
    };
}
