/*
 * Holds the response envelope for a retailer profile: Gson fills status, message and the nested
 * RetailerProfile from JSON, and the object can also be passed through a Parcel. The nested
 * profile goes through writeValue, which records its type and calls RetailerProfile.writeToParcel.
 * The parcel formats of both classes must therefore stay consistent.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRetailerModel implements Parcelable
{

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private RetailerProfile profile;
    public final static Parcelable.Creator<ProfileRetailerModel> CREATOR = new Creator<ProfileRetailerModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProfileRetailerModel createFromParcel(Parcel in) {
            return new ProfileRetailerModel(in);
        }

        public ProfileRetailerModel[] newArray(int size) {
            return (new ProfileRetailerModel[size]);
        }

    }
            ;

    /**
     * Reads status, message and profile in the order writeToParcel writes them. The
     * RetailerProfile class loader is needed so readValue can find its CREATOR.
     */
    protected ProfileRetailerModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.profile = ((RetailerProfile) in.readValue((RetailerProfile.class.getClassLoader())));
    }

    public ProfileRetailerModel() {
    }

    /**
     * Null if the payload had no status key.
     */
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

    public RetailerProfile getProfile() {
        return profile;
    }

    public void setProfile(RetailerProfile profile) {
        this.profile = profile;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(profile);
    }

    public int describeContents() {
        return 0;
    }

}
