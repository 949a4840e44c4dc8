/*
 * Maps one user record from JSON with Gson: identity and contact fields, a follow status and a set
 * of Boolean flags. Several fields are typed Object, so Gson stores whatever JSON shape arrives
 * there. The boxed Integer and Boolean fields stay null when their keys are missing. Each getter
 * and setter only reads or replaces its field, and the class implements neither Parcelable nor
 * Serializable.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  FollowNearpersonModel
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number becomes Double, an object becomes a map and an array becomes a list. For example, a
     * createdOn of 1500 reads back as the Double 1500.0, so callers must check the type before
     * casting.
     */
    @SerializedName("createdOn")
    @Expose
    private Object createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private Object lastUpdatedOn;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Like createdOn, this and the other Object fields take whatever JSON type arrives, and are
     * null when the key is absent or null.
     */
    @SerializedName("accessToken")
    @Expose
    private Object accessToken;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("userName")
    @Expose
    private Object userName;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("refreshToken")
    @Expose
    private Object refreshToken;
    @SerializedName("userSalt")
    @Expose
    private Object userSalt;
    @SerializedName("userWebsite")
    @Expose
    private Object userWebsite;
    @SerializedName("gcmToken")
    @Expose
    private Object gcmToken;
    @SerializedName("zipCode")
    @Expose
    private Object zipCode;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("countryCode")
    @Expose
    private Object countryCode;
    /**
     * Boxed Integer, so it is null when "userFollowStatus" is missing, and assigning
     * getUserFollowStatus() to an int then throws NullPointerException.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;
    /**
     * The Boolean flags below are boxed too. Each may be null, and using one directly in an if
     * statement throws NullPointerException when it is null. Boolean.TRUE.equals treats null as
     * false.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("openFollow")
    @Expose
    private Boolean openFollow;
    @SerializedName("openMessage")
    @Expose
    private Boolean openMessage;
    @SerializedName("openProfile")
    @Expose
    private Boolean openProfile;
    @SerializedName("locked")
    @Expose
    private Boolean locked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the Object as Gson stored it, with no conversion to a date or number type.
     */
    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(Object lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Object getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(Object refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Object getUserSalt() {
        return userSalt;
    }

    public void setUserSalt(Object userSalt) {
        this.userSalt = userSalt;
    }

    public Object getUserWebsite() {
        return userWebsite;
    }

    public void setUserWebsite(Object userWebsite) {
        this.userWebsite = userWebsite;
    }

    public Object getGcmToken() {
        return gcmToken;
    }

    public void setGcmToken(Object gcmToken) {
        this.gcmToken = gcmToken;
    }

    public Object getZipCode() {
        return zipCode;
    }

    public void setZipCode(Object zipCode) {
        this.zipCode = zipCode;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns null, not 0, when the status was never set.
     */
    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public Boolean getOpenFollow() {
        return openFollow;
    }

    public void setOpenFollow(Boolean openFollow) {
        this.openFollow = openFollow;
    }

    public Boolean getOpenMessage() {
        return openMessage;
    }

    public void setOpenMessage(Boolean openMessage) {
        this.openMessage = openMessage;
    }

    public Boolean getOpenProfile() {
        return openProfile;
    }

    public void setOpenProfile(Boolean openProfile) {
        this.openProfile = openProfile;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

}
