/*
 * Holds the file name returned in JSON under "fileName", and can be parcelled as that single
 * string.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse implements Parcelable {
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public ImageUploadResponse(){}

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Reads back the one string writeToParcel writes; writeString and readString keep a null
     * fileName as null.
     */
    protected ImageUploadResponse(Parcel in) {
        fileName = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * of them.
     */
    public static final Creator<ImageUploadResponse> CREATOR = new Creator<ImageUploadResponse>() {
        @Override
        public ImageUploadResponse createFromParcel(Parcel in) {
            return new ImageUploadResponse(in);
        }

        @Override
        public ImageUploadResponse[] newArray(int size) {
            return new ImageUploadResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
    }
}
