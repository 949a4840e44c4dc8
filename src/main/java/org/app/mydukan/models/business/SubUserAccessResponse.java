/*
 * Reads a message and a single SubUsers object from a reply; each getter returns null when its key
 * is missing from the JSON.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubUserAccessResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("subUser")
    private SubUsers subUser;

    public String getMessage() {
        return message;
    }

    public SubUsers getSubUser() {
        return subUser;
    }
}
