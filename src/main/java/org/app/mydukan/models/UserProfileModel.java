/*
 * A user's public profile as read from JSON: identity, contact details, headline titles and follow
 * counts. Every field is read-only and changes only when Gson builds a new instance. The counts
 * and the follow status are plain ints that default to 0 when missing, so a zero count can mean
 * either none or not sent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserProfileModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("mainTitle")
    private String mainTitle;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("followersCount")
    private int followersCount;
    @Expose
    @SerializedName("followingCount")
    private int followingCount;
    /**
     * An int code whose values this class neither checks nor names. A missing key also gives 0.
     */
    @Expose
    @SerializedName("userFollowStatus")
    private int userFollowStatus;
    /**
     * Defaults to false when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("openFollow")
    private boolean openFollow;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getLocation() {
        return location;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getUserFollowStatus() {
        return userFollowStatus;
    }

    public boolean isOpenFollow() {
        return openFollow;
    }
}
