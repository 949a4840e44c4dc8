/*
 * Holds a version record read from JSON by Gson: a version id, an app version string, creation and
 * update times as strings, and flags for forcing an update, deleting data, logging the user out
 * and marking the record active. Each accessor only reads or writes its field.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateModel
{
    @SerializedName("versionId")
    @Expose
    private String versionId;
    /**
     * Starts as "0", so an object built by the implicit constructor, or parsed from JSON without
     * an "appVersion" key, reports "0" rather than null.
     */
    @SerializedName("appVersion")
    @Expose
    private String appVersion = "0";
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * This and the other three flags are primitive booleans, so a missing key leaves them false.
     */
    @SerializedName("deleteData")
    @Expose
    private boolean deleteData;
    @SerializedName("forceUpdate")
    @Expose
    private boolean forceUpdate;
    /**
     * Gson fills this from "isActive", and code reads it through isActive() and writes it through
     * setActive().
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("logoutUser")
    @Expose
    private boolean logoutUser;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isDeleteData() {
        return deleteData;
    }

    public void setDeleteData(boolean deleteData) {
        this.deleteData = deleteData;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isLogoutUser() {
        return logoutUser;
    }

    public void setLogoutUser(boolean logoutUser) {
        this.logoutUser = logoutUser;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

}
