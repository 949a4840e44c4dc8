/*
 * Holds a group identifier and its criteria string as read by Gson, where the JSON key userGroupId
 * fills the field userGroupIds. Being Serializable, it can travel whole inside an Intent or
 * Bundle.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserGroupIDsModel implements Serializable {
    @Expose
    @SerializedName("userGroupId")
    String userGroupIds;

    public String getUserGroupIds() {
        return userGroupIds;
    }

    public void setUserGroupIds(String userGroupIds) {
        this.userGroupIds = userGroupIds;
    }

    public String getGroupCriteria() {
        return groupCriteria;
    }

    public void setGroupCriteria(String groupCriteria) {
        this.groupCriteria = groupCriteria;
    }

    @Expose
    @SerializedName("groupCriteria")
    String groupCriteria;
}
