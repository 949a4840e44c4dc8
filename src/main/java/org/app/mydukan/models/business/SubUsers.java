/*
 * Holds one sub-user record linked to a parent user. Gson maps each field to a JSON key, and the
 * class travels between Android components as a Parcelable. The accessors only store and return
 * fields. The Parcel path runs from writeToParcel through CREATOR into the protected constructor,
 * which must read fields in exactly the order they were written.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubUsers implements Parcelable {

    @SerializedName("subUserName")
    @Expose
    private String subUserName;

    @SerializedName("subUserImg")
    @Expose
    private String subUserImg;

    @SerializedName("subUserPhone")
    @Expose
    private String subUserPhone;

    /**
     * Primitive, so it is false when the JSON lacks the key or the object comes from the
     * no-argument constructor.
     */
    @SerializedName("hasAccess")
    @Expose
    private boolean hasAccess;

    @SerializedName("accessCode")
    @Expose
    private String accessCode;

    @SerializedName("subUserId")
    @Expose
    private String subUserId;

    @SerializedName("subUserEmail")
    @Expose
    private String subUserEmail;

    @SerializedName("subUserAddress")
    @Expose
    private SubUserAddress subUserAddress;

    /**
     * Kept as a string, not a boolean, so JSON and Parcel both carry whatever text was set,
     * unchanged.
     */
    @SerializedName("isOnboarded")
    @Expose
    private String isOnboarded;

    @SerializedName("parentUserId")
    @Expose
    private String parentUserId;

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getSubUserName() {
        return subUserName;
    }

    public void setSubUserName(String subUserName) {
        this.subUserName = subUserName;
    }

    public String getSubUserImg() {
        return subUserImg;
    }

    public void setSubUserImg(String subUserImg) {
        this.subUserImg = subUserImg;
    }

    public String getSubUserPhone() {
        return subUserPhone;
    }

    public void setSubUserPhone(String subUserPhone) {
        this.subUserPhone = subUserPhone;
    }

    public boolean getHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getSubUserEmail() {
        return subUserEmail;
    }

    public void setSubUserEmail(String subUserEmail) {
        this.subUserEmail = subUserEmail;
    }

    public SubUserAddress getSubUserAddress() {
        return subUserAddress;
    }

    public void setSubUserAddress(SubUserAddress subUserAddress) {
        this.subUserAddress = subUserAddress;
    }

    public String getIsOnboarded() {
        return isOnboarded;
    }

    public void setIsOnboarded(String isOnboarded) {
        this.isOnboarded = isOnboarded;
    }

    @Override
    public String toString() {
        // Nested address prints through its own toString, or as null when unset.
        return "ClassPojo [subUserName = " + subUserName + ", subUserImg = " + subUserImg + ", subUserPhone = " + subUserPhone + ", hasAccess = " + hasAccess + ", accessCode = " + accessCode + ", subUserId = " + subUserId + ", subUserEmail = " + subUserEmail + ", subUserAddress = " + subUserAddress + ", isOnboarded = " + isOnboarded + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the Parcel format. The protected constructor reads these ten values in
        // the same sequence, so any added, removed or moved field needs the same change there, or
        // later values land in the wrong fields.
        dest.writeString(this.subUserName);
        dest.writeString(this.subUserImg);
        dest.writeString(this.subUserPhone);
        // True becomes byte 1 and false byte 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.hasAccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.accessCode);
        dest.writeString(this.subUserId);
        dest.writeString(this.subUserEmail);
        // writeParcelable records the class name before the address data and writes a null marker
        // for a null address, so a missing address comes back as null.
        dest.writeParcelable(this.subUserAddress, flags);
        dest.writeString(this.isOnboarded);
        dest.writeString(this.parentUserId);
    }

    public SubUsers() {
    }

    protected SubUsers(Parcel in) {
        this.subUserName = in.readString();
        this.subUserImg = in.readString();
        this.subUserPhone = in.readString();
        this.hasAccess = in.readByte() != 0;
        this.accessCode = in.readString();
        this.subUserId = in.readString();
        this.subUserEmail = in.readString();
        // The SubUserAddress class loader lets the Parcel find and build the class named in the
        // stream.
        this.subUserAddress = in.readParcelable(SubUserAddress.class.getClassLoader());
        this.isOnboarded = in.readString();
        this.parentUserId = in.readString();
    }

    /**
     * Android looks up this public static field by name to recreate instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SubUsers> CREATOR = new Parcelable.Creator<SubUsers>() {
        @Override
        public SubUsers createFromParcel(Parcel source) {
            return new SubUsers(source);
        }

        @Override
        public SubUsers[] newArray(int size) {
            return new SubUsers[size];
        }
    };
}
