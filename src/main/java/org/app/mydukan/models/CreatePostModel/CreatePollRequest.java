package org.app.mydukan.models.CreatePostModel;

import java.io.Serializable;

/**
 * A poll is created as a post: the same body as CreatePostRequest, with the poll's own names for two setters.
 */
public class CreatePollRequest extends CreatePostRequest implements Serializable {

    public void setContactVisible(Boolean contactVisible) {
        setIscontactVisible(contactVisible);
    }

    public void setColor(String color) {
        setPostColor(color);
    }
}
