/*
 * Wraps the "childEntries" array of a reply as ChildEntryModel items, each holding a child user's
 * name and records.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class UserApprovalsModel implements Serializable {

    @Expose
    @SerializedName("childEntries")
    private List<ChildEntryModel> childEntries;

    public List<ChildEntryModel> getChildEntries() {
        return childEntries;
    }
}
