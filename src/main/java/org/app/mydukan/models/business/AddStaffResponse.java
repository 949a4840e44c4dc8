package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reads back an "exists" flag and a message from JSON; when "exists" is missing, the primitive
 * stays false rather than null.
 */
public class AddStaffResponse implements Serializable {

    @Expose
    @SerializedName("exists")
    private boolean exists;
    @Expose
    @SerializedName("message")
    private String message;

    public boolean getExists() {
        return exists;
    }

    public String getMessage() {
        return message;
    }
}
