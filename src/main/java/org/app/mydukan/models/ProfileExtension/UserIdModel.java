/*
 * Wraps one userId string, which Gson reads from the key userId and which travels through Parcels
 * as the userId value inside SupplierProfile.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdModel implements Parcelable {

    @SerializedName("userId")
    @Expose
    private String userId;

    protected UserIdModel(Parcel in) {
        // Uses readValue, the counterpart of writeValue in writeToParcel, so a null userId comes
        // back as null.
        userId = (String) in.readValue(String.class.getClassLoader());
    }

    public UserIdModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
    }

    /**
     * Parcel.readValue uses this static CREATOR field to rebuild this class.
     */
    @SuppressWarnings("unused")
    public static final Creator<UserIdModel> CREATOR = new Creator<UserIdModel>() {
        @Override
        public UserIdModel createFromParcel(Parcel in) {
            return new UserIdModel(in);
        }

        @Override
        public UserIdModel[] newArray(int size) {
            return new UserIdModel[size];
        }
    };
}
