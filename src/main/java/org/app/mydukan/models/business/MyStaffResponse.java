/*
 * Wraps the "subUsers" array of a reply as a list of SubUsers, which is null when the key is
 * missing.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MyStaffResponse implements Serializable {

    @Expose
    @SerializedName("subUsers")
    private List<SubUsers> subUsers;

    public List<SubUsers> getSubUsers() {
        return subUsers;
    }
}
