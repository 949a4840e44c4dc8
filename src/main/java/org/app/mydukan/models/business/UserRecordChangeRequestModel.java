/*
 * Wraps a list of ChildRecordRequestModel entries for JSON. Gson maps the list to and from the key
 * recordStatus, not the field's own name.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecordChangeRequestModel {

    @SerializedName("recordStatus")
    @Expose
    private List<ChildRecordRequestModel> childRecordList;

    public List<ChildRecordRequestModel> getChildRecordList() {
        return childRecordList;
    }

    public void setChildRecordList(List<ChildRecordRequestModel> childRecordList) {
        this.childRecordList = childRecordList;
    }
}
