/*
 * Models one user as returned in lists such as NetworkUserListResponse: identity and contact
 * strings, a photo address, a location, two display titles, follower and following counts, a
 * status number, hashtags and four flags. Gson maps every field to and from JSON, selected and the
 * open flags included, so they go back out whenever the object is serialized. The Parcelable code
 * copies all sixteen fields in one fixed order, and the setters let code change counts or
 * selection in place.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Network_User implements Parcelable {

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
    @SerializedName("profilePhotoUrl")
    private String profilePhotoUrl;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("mainTitle")
    private String mainTitle;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * followersCount, followingCount and userStatus are ints, so a key missing from the JSON reads
     * as 0.
     */
    @Expose
    @SerializedName("followersCount")
    private int followersCount;
    @Expose
    @SerializedName("followingCount")
    private int followingCount;
    @Expose
    @SerializedName("userStatus")
    private int userStatus;
    /**
     * In a parcel this list is written as a sequence of values and read back as an ArrayList. The
     * cast to List<Hashtag> is unchecked, so the elements are whatever types were written.
     */
    @Expose
    @SerializedName("hashtags")
    private List<Hashtag> hashtags;
    /**
     * The three open flags read as false when their keys are missing. Only openFollow has a
     * getter; openMessage and openProfile are reachable through their setters and serialization.
     */
    @Expose
    @SerializedName("openFollow")
    private boolean openFollow;
    @Expose
    @SerializedName("openMessage")
    private boolean openMessage;
    @Expose
    @SerializedName("openProfile")
    private boolean openProfile;
    /**
     * This is exposed like the rest, so a user marked through setSelected carries true into the
     * JSON and the parcel.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public Network_User() {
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

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public boolean getOpenFollow() {
        return openFollow;
    }

    public void setOpenFollow(boolean openFollow) {
        this.openFollow = openFollow;
    }

    public void setOpenMessage(boolean openMessage) {
        this.openMessage = openMessage;
    }

    public void setOpenProfile(boolean openProfile) {
        this.openProfile = openProfile;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the sixteen values in writeToParcel's order. The counts, the status and the four flags
     * were boxed from primitives, so their Integer and Boolean casts never unbox null:
     * followersCount 120 is written as Integer 120 and read back as 120. The string fields and
     * hashtags may be null and stay null.
     */
    protected Network_User(Parcel in) {
        this.id = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.email = (String) in.readValue(getClass().getClassLoader());
        this.contactNumber = (String) in.readValue(getClass().getClassLoader());
        this.profilePhotoUrl = (String) in.readValue(getClass().getClassLoader());
        this.location = (String) in.readValue(getClass().getClassLoader());
        this.mainTitle = (String) in.readValue(getClass().getClassLoader());
        this.subTitle = (String) in.readValue(getClass().getClassLoader());
        this.followersCount = (Integer) in.readValue(getClass().getClassLoader());
        this.followingCount = (Integer) in.readValue(getClass().getClassLoader());
        this.userStatus = (Integer) in.readValue(getClass().getClassLoader());
        this.hashtags = (List<Hashtag>) in.readValue(getClass().getClassLoader());
        this.openFollow = (Boolean) in.readValue(getClass().getClassLoader());
        this.openMessage = (Boolean) in.readValue(getClass().getClassLoader());
        this.openProfile = (Boolean) in.readValue(getClass().getClassLoader());
        this.selected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write needs a read at the same position in the Parcel constructor. If the write for
     * location were dropped, mainTitle's text would land in location and each later value would
     * shift by one, ending with a failed cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(email);
        dest.writeValue(contactNumber);
        dest.writeValue(profilePhotoUrl);
        dest.writeValue(location);
        dest.writeValue(mainTitle);
        dest.writeValue(subTitle);
        dest.writeValue(followersCount);
        dest.writeValue(followingCount);
        dest.writeValue(userStatus);
        dest.writeValue(hashtags);
        dest.writeValue(openFollow);
        dest.writeValue(openMessage);
        dest.writeValue(openProfile);
        dest.writeValue(selected);
    }

    /**
     * The platform finds this field by name to rebuild users, including a Network_User nested in
     * CommentRequest.
     */
    public static final Creator<Network_User> CREATOR = new Creator<Network_User>() {
        @Override
        public Network_User createFromParcel(Parcel in) {
            return new Network_User(in);
        }

        @Override
        public Network_User[] newArray(int size) {
            return new Network_User[size];
        }
    };
}
