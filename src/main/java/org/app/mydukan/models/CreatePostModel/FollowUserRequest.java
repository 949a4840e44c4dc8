/*
 * Records one user following another, with flags for blocking the followed user's posts and for
 * approval. It is a Gson-mapped model that is both Parcelable and Serializable. The Parcel
 * constructor reads back exactly what writeToParcel writes, using marker bytes so that a null id
 * and null Booleans survive the round trip.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowUserRequest implements Parcelable,Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("user")
    @Expose
    private Network_User user;

    @SerializedName("followingUser")
    @Expose
    private Network_User followingUser;

    @SerializedName("blockPostsOfFollowUser")
    @Expose
    private Boolean blockPostsOfFollowUser;

    @SerializedName("approved")
    @Expose
    private Boolean approved;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Network_User getUser() {
        return user;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    public Network_User getFollowingUser() {
        return followingUser;
    }

    public void setFollowingUser(Network_User followingUser) {
        this.followingUser = followingUser;
    }

    public Boolean getBlockPostsOfFollowUser() {
        return blockPostsOfFollowUser;
    }

    public void setBlockPostsOfFollowUser(Boolean blockPostsOfFollowUser) {
        this.blockPostsOfFollowUser = blockPostsOfFollowUser;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public FollowUserRequest() {
    }

    /**
     * Reads in writeToParcel's order: the id marker and id, the two users, then one byte for each
     * flag.
     */
    protected FollowUserRequest(Parcel in) {
        // A 0x00 marker means the id was null and no string follows. Any other marker is followed
        // by the id string.
        id = in.readByte() == 0x00 ? null : in.readString();
        user = (Network_User) in.readParcelable(Network_User.class.getClassLoader());
        followingUser = (Network_User) in.readParcelable(Network_User.class.getClassLoader());
        byte blockPostsOfFollowUserVal = in.readByte();
        // Byte 0x02 restores null, 0x00 gives false, and any other value gives true. For example,
        // 0x01 gives true.
        blockPostsOfFollowUser = blockPostsOfFollowUserVal == 0x02 ? null : blockPostsOfFollowUserVal != 0x00;
        byte approvedVal = in.readByte();
        approved = approvedVal == 0x02 ? null : approvedVal != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(id);
        }
        // Both users are written with PARCELABLE_WRITE_RETURN_VALUE, whatever flags the caller
        // passed in.
        dest.writeParcelable(user, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(followingUser, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // Three-state encoding: null as 0x02, true as 0x01, false as 0x00, matching the
        // constructor's decoding.
        if (blockPostsOfFollowUser == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (blockPostsOfFollowUser ? 0x01 : 0x00));
        }
        if (approved == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (approved ? 0x01 : 0x00));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FollowUserRequest> CREATOR = new Creator<FollowUserRequest>() {
        @Override
        public FollowUserRequest createFromParcel(Parcel in) {
            return new FollowUserRequest(in);
        }

        @Override
        public FollowUserRequest[] newArray(int size) {
            return new FollowUserRequest[size];
        }
    };
}
