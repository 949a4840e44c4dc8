/*
 * Represents a follow link with the same shape as FollowerUsers: an id, a "user" and a
 * "followingUser" Network_User, and nullable blockPostsOfFollowUser and approved flags, all filled
 * by Gson from the matching JSON keys. Parcelable support writes id, both users and the two flags
 * in that order, and the Parcel constructor reads them back in the identical sequence. Nullable
 * values are prefixed or replaced by marker bytes so null survives the trip.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Data Model to get list of  following users
public class FollowingUsers implements Parcelable {
    @SerializedName("id")
    @Expose
    private Long id;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public FollowingUsers(){}
    /**
     * Must consume bytes in exactly the order writeToParcel produced them; any field added has to
     * be added at the same position in both methods.
     */
    protected FollowingUsers(Parcel in) {
        // A 0 marker restores a null id with nothing more to read; 1 means a long id follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        user = in.readParcelable(Network_User.class.getClassLoader());
        followingUser = in.readParcelable(Network_User.class.getClassLoader());
        byte tmpBlockPostsOfFollowUser = in.readByte();
        // Byte 2 stands for null, 0 for false and any other value for true; e.g. a null flag was
        // written as 2 and comes back null.
        blockPostsOfFollowUser = tmpBlockPostsOfFollowUser == 2 ? null : tmpBlockPostsOfFollowUser != 0;
        byte tmpApproved = in.readByte();
        approved = tmpApproved == 2 ? null : tmpApproved != 0;
    }

    /**
     * Used by Parcel to recreate instances and by array readers through newArray to size a typed
     * array.
     */
    public static final Creator<FollowingUsers> CREATOR = new Creator<FollowingUsers>() {
        @Override
        public FollowingUsers createFromParcel(Parcel in) {
            return new FollowingUsers(in);
        }

        @Override
        public FollowingUsers[] newArray(int size) {
            return new FollowingUsers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeParcelable(user, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(followingUser, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // Checked for null before the ternary because unboxing null would throw; null then gets
        // its own code, 2.
        if (blockPostsOfFollowUser == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (blockPostsOfFollowUser ? 1 : 0));
        }
        if (approved == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (approved ? 1 : 0));
        }
    }
}
