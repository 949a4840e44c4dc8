/*
 * Holds which users may see a post: an id and the list of visible users. It can move between
 * Android components as a Parcelable or through Java serialization. The Parcel path writes a flag
 * byte before each nullable field, and the constructor reads them back in the same order.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostVisibility implements Parcelable, Serializable {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("visibleToUsers")
    private List<Network_User> visibleToUsers = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Network_User> getVisibleToUsers() {
        return visibleToUsers;
    }

    public void setVisibleToUsers(List<Network_User> visibleToUsers) {
        this.visibleToUsers = visibleToUsers;
    }

    public PostVisibility() {
    }

    protected PostVisibility(Parcel in) {
        // Flag 0x00 means a null id, so null and 0 stay distinct after the round trip.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        // 0x01 means the list was present; readList appends the entries to the new ArrayList,
        // loading Parcelable classes with Network_User's loader.
        if (in.readByte() == 0x01) {
            visibleToUsers = new ArrayList<Network_User>();
            in.readList(visibleToUsers, Network_User.class.getClassLoader());
        } else {
            visibleToUsers = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(id);
        }
        // An empty list is still written with flag 0x01 and comes back empty, not null.
        if (visibleToUsers == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(visibleToUsers);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PostVisibility> CREATOR = new Parcelable.Creator<PostVisibility>() {
        @Override
        public PostVisibility createFromParcel(Parcel in) {
            return new PostVisibility(in);
        }

        @Override
        public PostVisibility[] newArray(int size) {
            return new PostVisibility[size];
        }
    };
}
