package org.app.mydukan.models.CreatePostModel;

import java.io.Serializable;

public class CreatePollRequest extends CreatePostRequest implements Serializable {

    public void setContactVisible(Boolean contactVisible) {
        setIscontactVisible(contactVisible);
    }

    public void setColor(String color) {
        setPostColor(color);
    }
}
