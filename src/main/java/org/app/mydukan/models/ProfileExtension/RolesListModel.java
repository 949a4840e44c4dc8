/*
 * Response listing the roles a user can pick, plus a server message. Gson fills both fields and
 * there are no setters. A missing "roles" key leaves getRoles() null, not empty.
 */
package org.app.mydukan.models.ProfileExtension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RolesListModel implements Serializable {

    @Expose
    @SerializedName("roles")
    private List<RolesModel> roles;
    @Expose
    @SerializedName("message")
    private String message;

    public List<RolesModel> getRoles() {
        return roles;
    }

    public String getMessage() {
        return message;
    }
}
