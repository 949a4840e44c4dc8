/*
 * Holds one option of a poll (its id, label, vote count and whether the current user picked it),
 * filled by Gson from the JSON keys named in the annotations and copied between Android components
 * through Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: id, itemName, count, userVoted.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollItem implements Parcelable {
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("itemName")
    private String itemName;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("userVoted")
    private Boolean userVoted;

    public Boolean getUserVoted() {
        return userVoted;
    }

    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public PollItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null boxed fields round-trip as null
        // and readValue restores the right boxed type.
        dest.writeValue(this.id);
        dest.writeString(this.itemName);
        dest.writeValue(this.count);
        dest.writeValue(this.userVoted);
    }

    protected PollItem(Parcel in) {
        // readValue picks the type from the tag that writeValue stored, so the cast to Long holds
        // for a value written from id, whatever loader is passed.
        this.id = (Long) in.readValue(Integer.class.getClassLoader());
        this.itemName = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PollItem> CREATOR = new Parcelable.Creator<PollItem>() {
        @Override
        public PollItem createFromParcel(Parcel source) {
            return new PollItem(source);
        }

        @Override
        public PollItem[] newArray(int size) {
            return new PollItem[size];
        }
    };
}
