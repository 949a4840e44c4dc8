/*
 * Wraps a hashtag-list reply: Gson fills a status string from "statusCode", an int from
 * "statusCodeValue" and the Hashtag list from "hashtagDtos". The Parcel form writes the message,
 * the status, and then a presence byte followed by the list, and the constructor reads them back
 * in that order.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//Data Model to get Hashtag list
public class HashtagResponse implements Parcelable {
    /**
     * The field named message actually receives the JSON key statusCode, and status receives
     * statusCodeValue.
     */
    @SerializedName("statusCode")
    @Expose
    private String message;
    @SerializedName("statusCodeValue")
    @Expose
    private int status;
    @SerializedName("hashtagDtos")
    @Expose
    private List<Hashtag> hashtagList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Hashtag> getHashtagList() {
        return hashtagList;
    }

    public void setHashtagList(List<Hashtag> hashtagList) {
        this.hashtagList = hashtagList;
    }

    protected HashtagResponse(Parcel in) {
        message = in.readString();
        status = in.readInt();
        // 0x01 means a list follows, and readList fills a new ArrayList using Hashtag's class
        // loader; 0x00 restores null, so a null list and an empty one stay distinct.
        if (in.readByte() == 0x01) {
            hashtagList = new ArrayList<Hashtag>();
            in.readList(hashtagList, Hashtag.class.getClassLoader());
        } else {
            hashtagList = null;
        }
    }

    /**
     * Parcel uses createFromParcel to rebuild a response and newArray to allocate typed arrays of
     * it.
     */
    public static final Creator<HashtagResponse> CREATOR = new Creator<HashtagResponse>() {
        @Override
        public HashtagResponse createFromParcel(Parcel in) {
            return new HashtagResponse(in);
        }

        @Override
        public HashtagResponse[] newArray(int size) {
            return new HashtagResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(status);
        if (hashtagList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(hashtagList);
        }
    }
}
