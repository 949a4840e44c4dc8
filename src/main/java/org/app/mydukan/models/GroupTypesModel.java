/*
 * Pairs a group base id with a criteria string, read from JSON through Gson keys and passed
 * between Android components as a Parcelable.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupTypesModel implements Parcelable {
    @Expose
    @SerializedName("groupBaseId")
    private String groupBaseId;
    @Expose
    @SerializedName("criteria")
    private String criteria;
    /**
     * Rebuilds instances through the protected Parcel constructor below.
     */
    public static final Creator<GroupTypesModel> CREATOR = new Creator<GroupTypesModel>() {
        @Override
        public GroupTypesModel createFromParcel(Parcel in) {
            return new GroupTypesModel(in);
        }

        @Override
        public GroupTypesModel[] newArray(int size) {
            return new GroupTypesModel[size];
        }
    };

    /**
     * Leaves both fields null until Gson or a setter fills them.
     */
    public GroupTypesModel() {}

    public String getGroupBaseId() {
        return groupBaseId;
    }

    public void setGroupBaseId(String groupBaseId) {
        this.groupBaseId = groupBaseId;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes groupBaseId then criteria; the Parcel constructor reads them back in that same order,
     * so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupBaseId);
        dest.writeString(criteria);
    }

    protected GroupTypesModel(Parcel in) {
        this.groupBaseId = in.readString();
        this.criteria = in.readString();
    }
}
