/*
 * Models one user group, read from JSON by Gson and passed between Android components as a
 * Parcelable. Its state is three strings and three flags. writeToParcel and the Parcel constructor
 * must handle them in the same order, with each flag stored as a single byte. The JSON key
 * userGroupId fills the groupId field.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserGroups implements Parcelable {
    @Expose
    @SerializedName("userGroupId")
    private String groupId;

    /**
     * Android rebuilds a group from a Parcel through this Creator, which delegates to the
     * protected constructor; newArray returns an array of null slots.
     */
    public static final Creator<UserGroups> CREATOR = new Creator<UserGroups>() {
        @Override
        public UserGroups createFromParcel(Parcel in) {
            return new UserGroups(in);
        }

        @Override
        public UserGroups[] newArray(int size) {
            return new UserGroups[size];
        }
    };

    @Expose
    @SerializedName("groupName")
    private String groupName;

    @Expose
    @SerializedName("groupCriteria")
    private String groupCriteria;

    @Expose
    @SerializedName("isActive")
    private boolean isActive;

    @Expose
    @SerializedName("isSchemeGroup")
    private boolean isSchemeGroup;

    @Expose
    @SerializedName("isPriceGroup")
    private boolean isPriceGroup;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isSchemeGroup() {
        return isSchemeGroup;
    }

    public void setSchemeGroup(boolean schemeGroup) {
        isSchemeGroup = schemeGroup;
    }

    public boolean isPriceGroup() {
        return isPriceGroup;
    }

    public void setPriceGroup(boolean priceGroup) {
        isPriceGroup = priceGroup;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCriteria() {
        return groupCriteria;
    }

    public void setGroupCriteria(String groupCriteria) {
        this.groupCriteria = groupCriteria;
    }

    public UserGroups() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupCriteria);
        // Each flag becomes one byte, 0x01 for true and 0x00 for false, in the order active,
        // scheme, price.
        dest.writeByte((byte) (isActive ? 0x01 : 0x00));
        dest.writeByte((byte) (isSchemeGroup ? 0x01 : 0x00));
        dest.writeByte((byte) (isPriceGroup ? 0x01 : 0x00));
    }

    /**
     * Must read in the write order above. Any non-zero byte reads back as true, so a flag written
     * as 0x01 returns true and 0x00 returns false.
     */
    protected UserGroups(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        groupCriteria = in.readString();
        isActive = in.readByte() != 0x00;
        isSchemeGroup = in.readByte() != 0x00;
        isPriceGroup = in.readByte() != 0x00;
    }
}
