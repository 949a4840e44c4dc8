/*
 * Carries the two identifiers childRecordId and childUserId for Gson to serialize. Each accessor
 * only reads or replaces its field, and either id stays null until it is set.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRecordRequestModel {
    @Expose
    @SerializedName("childRecordId")
    private String childRecordId;
    @Expose
    @SerializedName("childUserId")
    private String childUserId;


    public String getChildRecordId() {
        return childRecordId;
    }

    public void setChildRecordId(String childRecordId) {
        this.childRecordId = childRecordId;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }
}
