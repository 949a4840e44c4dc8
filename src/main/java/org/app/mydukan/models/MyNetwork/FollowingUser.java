/*
 * Holds one user record that Gson reads from JSON, filling each private field from the key named
 * in its @SerializedName. Plain getters and setters expose the fields with no checks or
 * conversion, and each setter overwrites only its own field. Every number and flag is boxed, so a
 * key missing from the payload leaves null rather than 0 or false. Callers must check for null
 * before unboxing.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowingUser {

    /**
     * The key strings, not the field names, define the JSON format. Renaming a field does not
     * affect parsing, but changing a key string stops it matching the payload.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("userMstTypeId")
    @Expose
    private Integer userMstTypeId;
    @SerializedName("userTypeRoleName")
    @Expose
    private String userTypeRoleName;
    @SerializedName("userMstTypeName")
    @Expose
    private String userMstTypeName;

    @SerializedName("followingCount")
    @Expose
    private Integer followingCount;
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    /**
     * Stored as an Integer, so it cannot keep leading zeros. A value outside the int range makes
     * Gson parsing fail.
     */
    @SerializedName("zipCode")
    @Expose
    private Integer zipCode;
    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl;
    /**
     * Kept as the raw string from the payload; no date parsing or format check happens here.
     */
    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;
    /**
     * Kept as a raw Integer. No constants or checks here limit its values, so any number in the
     * payload is stored as is.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;
    @SerializedName("promotionFactor")
    @Expose
    private Integer promotionFactor;
    /**
     * Declared as List<Object>, so Gson builds each element as a generic value (String, Double for
     * numbers, a map for objects) rather than a typed model. It stays null when the key is absent.
     */
    @SerializedName("hashtags")
    @Expose
    private List<Object> hashtags = null;
    /**
     * These Boolean flags are null when the payload omits them. Test them with
     * Boolean.TRUE.equals(...) rather than by unboxing.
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

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Integer getUserMstTypeId() {
        return userMstTypeId;
    }

    public void setUserMstTypeId(Integer userMstTypeId) {
        this.userMstTypeId = userMstTypeId;
    }

    public String getUserTypeRoleName() {
        return userTypeRoleName;
    }

    public void setUserTypeRoleName(String userTypeRoleName) {
        this.userTypeRoleName = userTypeRoleName;
    }

    public String getUserMstTypeName() {
        return userMstTypeName;
    }

    public void setUserMstTypeName(String userMstTypeName) {
        this.userMstTypeName = userMstTypeName;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Integer getZipCode() {
        return zipCode;
    }

    public void setZipCode(Integer zipCode) {
        this.zipCode = zipCode;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public Integer getPromotionFactor() {
        return promotionFactor;
    }

    public void setPromotionFactor(Integer promotionFactor) {
        this.promotionFactor = promotionFactor;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<Object> getHashtags() {
        return hashtags;
    }

    public void setHashtags(List<Object> hashtags) {
        this.hashtags = hashtags;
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
