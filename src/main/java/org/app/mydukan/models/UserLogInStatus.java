/*
 * Carries a login response as Gson reads it, mapping keys such as name, email and userId onto
 * user_-prefixed fields. It has no parceling, only plain getters and setters over nine strings.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogInStatus {

    @Expose
    @SerializedName("userType")
    private String userType;

    @Expose
    @SerializedName("name")
    private String user_name;

    @Expose
    @SerializedName("email")
    private String user_email;

    @Expose
    @SerializedName("contactNumber")
    private String user_contactNumber;

    /**
     * The JSON key is userId, not user_userId, so renaming the field does not change what Gson
     * reads.
     */
    @Expose
    @SerializedName("userId")
    private String user_userId;

    /**
     * Locked, deleted and approved arrive here as strings rather than booleans, so callers compare
     * their text instead of testing a flag. A missing key leaves the field null, and any
     * comparison must allow for that.
     */
    @Expose
    @SerializedName("locked")
    private String user_locked;

    @Expose
    @SerializedName("deleted")
    private String user_deleted;

    @Expose
    @SerializedName("approved")
    private String user_approved;

    /**
     * Filled from the accessToken key; like every field here, it is null until Gson or a setter
     * sets it.
     */
    @Expose
    @SerializedName("accessToken")
    private String user_accessToken;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_contactNumber() {
        return user_contactNumber;
    }

    public void setUser_contactNumber(String user_contactNumber) {
        this.user_contactNumber = user_contactNumber;
    }

    public String getUser_locked() {
        return user_locked;
    }

    public void setUser_locked(String user_locked) {
        this.user_locked = user_locked;
    }

    public String getUser_deleted() {
        return user_deleted;
    }

    public void setUser_deleted(String user_deleted) {
        this.user_deleted = user_deleted;
    }

    public String getUser_approved() {
        return user_approved;
    }

    public void setUser_approved(String user_approved) {
        this.user_approved = user_approved;
    }

    public String getUser_accessToken() {
        return user_accessToken;
    }

    public void setUser_accessToken(String user_accessToken) {
        this.user_accessToken = user_accessToken;
    }

    public String getUser_userId() {
        return user_userId;
    }

    public void setUser_userId(String user_userId) {
        this.user_userId = user_userId;
    }
}
