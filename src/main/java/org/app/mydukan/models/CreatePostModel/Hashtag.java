/*
 * Holds one hashtag from JSON: its text, a description, three counters, the posts using it, the
 * subscribed users, and flags for admin creation, selection and the "following" key. It implements
 * both Parcelable and Serializable so it can be passed between Android components. The Parcel
 * constructor reads fields in the same fixed order writeToParcel writes them; boxed fields go
 * through writeValue and readValue, so null values round-trip without separate marker bytes.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//Data Model to get  hashtag information
public class Hashtag implements Parcelable, Serializable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * postsCount, count and followersCount are primitive ints, so a key missing from the JSON
     * leaves 0 rather than null.
     */
    @SerializedName("postsCount")
    @Expose
    private int postsCount;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("posts")
    @Expose
    private List<CreatePostRequest> posts;
    /**
     * Starts as false, so when the JSON omits the key the object still reports false; isSelected
     * below behaves the same way.
     */
    @SerializedName("isCreatedByAdmin")
    @Expose
    private Boolean isCreatedByAdmin=false;

    @SerializedName("followersCount")
    @Expose
    private int followersCount;

    @SerializedName("subscribedUsers")
    @Expose
    private List<Network_User> subscribedUsers;

    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected=false;

    /**
     * The field name differs from its JSON key "following"; Gson matches on the SerializedName
     * value, not the field name.
     */
    @SerializedName("following")
    @Expose
    private Boolean is_I_am_following;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public List<CreatePostRequest> getPosts() {
        return posts;
    }

    public void setPosts(List<CreatePostRequest> posts) {
        this.posts = posts;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getCreatedByAdmin() {
        return isCreatedByAdmin;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        isCreatedByAdmin = createdByAdmin;
    }

    public List<Network_User> getSubscribedUsers() {
        return subscribedUsers;
    }

    public void setSubscribedUsers(List<Network_User> subscribedUsers) {
        this.subscribedUsers = subscribedUsers;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getIs_I_am_following() {
        return is_I_am_following;
    }

    public void setIs_I_am_following(Boolean is_I_am_following) {
        this.is_I_am_following = is_I_am_following;
    }


    public Hashtag(){}
    protected Hashtag(Parcel in) {
        // readValue pairs with writeValue, which stores a type tag ahead of each value, so a null
        // id or Boolean comes back as null rather than failing.
        id = (Long) in.readValue(Long.class.getClassLoader());
        hashtag = in.readString();
        description = in.readString();
        postsCount = in.readInt();
        followersCount = in.readInt();
        count = in.readInt();
        isCreatedByAdmin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList: a null list was written with length -1
        // and comes back null, otherwise each element is rebuilt through the element type's
        // CREATOR.
        posts = in.createTypedArrayList(CreatePostRequest.CREATOR);
        subscribedUsers = in.createTypedArrayList(Network_User.CREATOR);
        is_I_am_following = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Hashtag> CREATOR = new Creator<Hashtag>() {
        @Override
        public Hashtag createFromParcel(Parcel in) {
            return new Hashtag(in);
        }

        @Override
        public Hashtag[] newArray(int size) {
            return new Hashtag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(hashtag);
        dest.writeString(description);
        dest.writeInt(postsCount);
        dest.writeInt(followersCount);
        dest.writeInt(count);
        dest.writeValue(isCreatedByAdmin);
        dest.writeValue(isSelected);
        dest.writeTypedList(posts);
        dest.writeTypedList(subscribedUsers);
        dest.writeValue(is_I_am_following);
    }
}
