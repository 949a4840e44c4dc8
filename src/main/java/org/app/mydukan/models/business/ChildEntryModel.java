/*
 * Groups a child user's name with that user's list of ChildRecordsModel entries, as read from
 * JSON. The list getter returns the stored reference, so a caller that modifies the list changes
 * this object too.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ChildEntryModel implements Serializable {

    @Expose
    @SerializedName("childUserName")
    private String childUserName;
    @Expose
    @SerializedName("childRecordsList")
    private List<ChildRecordsModel> childRecordsList;

    public String getChildUserName() {
        return childUserName;
    }

    public List<ChildRecordsModel> getChildRecordsList() {
        return childRecordsList;
    }
}
