/*
 * Carries a poll as the client receives it in JSON: author, title, options, participant count,
 * expiry fields, hashtags and whether the user voted, plus a status code and message. The title is
 * stored HTML-encoded. setTitle encodes it and also rebuilds the hashtag list from the raw text,
 * getTitle decodes it, and getEncodedTitle returns the stored form. Parcel support copies the
 * object between components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with a flag byte before nullable numbers and lists and a three-value
 * byte for nullable booleans.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.SpannableUtils;

public class PollResponse implements Parcelable {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("user")
    private Network_User user;
    @Expose
    @SerializedName("totalParticipants")
    private Integer totalParticipants;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("activePoll")
    private Boolean activePoll;
    /**
     * Null when the key is absent from the JSON; parceling keeps null distinct from an empty list
     * through a flag byte.
     */
    @Expose
    @SerializedName("pollItems")
    private java.util.List<org.app.mydukan.models.CreatePostModel.PollItem> pollItems = null;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pollExpiresIn")
    private String pollExpiresIn;
    @Expose
    @SerializedName("modifyDate")
    private String modifyDate;
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("pollExpiryDate")
    private String pollExpiryDate;
    @Expose
    @SerializedName("hashtags")
    private List<Hashtag> hashtags = null;
    @Expose
    @SerializedName("userVoteStatus")
    private Boolean userVoteStatus;

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PollResponse() {
    }

    protected PollResponse(Parcel in) {
        // A 0x00 flag means the id was null; otherwise a long follows. For example, id 42 is
        // written as 0x01 then 42 and read back as 42L.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        this.totalParticipants = in.readByte() == 0x00 ? null : in.readInt();
        // readValue relies on the type tag that writeValue stored, so user comes back as the type
        // it was written with, or as null.
        this.user = (Network_User) in.readValue(Network_User.class.getClassLoader());
        this.title = in.readString();
        this.pollExpiresIn = in.readString();
        this.imageUrl = in.readString();
        // Flag 0x01 means a list follows; readList fills the new ArrayList in place, using
        // PollItem's loader for its Parcelable entries.
        if (in.readByte() == 0x01) {
            pollItems = new ArrayList<>();
            in.readList(pollItems, PollItem.class.getClassLoader());
        } else {
            pollItems = null;
        }
        byte activePollVal = in.readByte();
        // Tri-state byte: 0x02 restores null, 0x00 gives false, and 0x01 or any other nonzero byte
        // gives true.
        activePoll = activePollVal == 0x02 ? null : activePollVal != 0x00;
        byte userVoteStatusVal = in.readByte();
        userVoteStatus = userVoteStatusVal == 0x02 ? null : userVoteStatusVal != 0x00;
        this.modifyDate = in.readString();
        this.createDate = in.readString();
        this.pollExpiryDate = in.readString();
        if (in.readByte() == 0x01) {
            hashtags = new ArrayList<Hashtag>();
            in.readList(hashtags, Hashtag.class.getClassLoader());
        } else {
            hashtags = null;
        }
    }

    public Boolean getUserVoteStatus() {
        return userVoteStatus;
    }

    public void setUserVoteStatus(Boolean userVoteStatus) {
        this.userVoteStatus = userVoteStatus;
    }

    public String getPollExpiresIn() {
        return pollExpiresIn;
    }

    public void setPollExpiresIn(String pollExpiresIn) {
        this.pollExpiresIn = pollExpiresIn;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    /**
     * Returns the decoded title, so callers that display text never see the encoded form kept in
     * the field.
     */
    public String getTitle() {
        return HtmlUtils.decode(title);
    }

    public String getEncodedTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Hashtags are taken from the raw text before encoding, and this call replaces any list
        // set earlier, so only a setHashtags call made after setTitle overrides them.
        setHashtags(SpannableUtils.extractHashtags(new SpannableString(title)));
        this.title = HtmlUtils.encode(title);
    }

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

    /**
     * Alias for the activePoll flag; setSelected and setActivePoll write the same field.
     */
    public Boolean isSelected() {
        return activePoll;
    }

    public void setSelected(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public java.util.List<org.app.mydukan.models.CreatePostModel.PollItem> getPollItems() {
        return pollItems;
    }

    public void setPollItems(java.util.List<org.app.mydukan.models.CreatePostModel.PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Boolean getActivePoll() {
        return activePoll;
    }

    public void setActivePoll(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public Integer getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(Integer totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte before each nullable number lets the reader tell null apart from zero.
        if (id == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(id);
        }
        if (totalParticipants == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(totalParticipants);
        }
        dest.writeValue(user);
        dest.writeString(this.title);
        dest.writeString(this.pollExpiresIn);
        dest.writeString(this.imageUrl);
        if (pollItems == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pollItems);
        }
        // 0x02 stands for null, so the reader can restore all three states of the Boolean.
        if (activePoll == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (activePoll ? 0x01 : 0x00));
        }
        if (userVoteStatus == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (userVoteStatus ? 0x01 : 0x00));
        }
        // The three date strings follow the boolean bytes and must stay in this position to match
        // the Parcel constructor.
        dest.writeString(modifyDate);
        dest.writeString(createDate);
        dest.writeString(pollExpiryDate);
        if (hashtags == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(hashtags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PollResponse> CREATOR = new Creator<PollResponse>() {
        @Override
        public PollResponse createFromParcel(Parcel in) {
            return new PollResponse(in);
        }

        @Override
        public PollResponse[] newArray(int size) {
            return new PollResponse[size];
        }
    };
}
