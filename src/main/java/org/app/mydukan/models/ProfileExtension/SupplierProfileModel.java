/*
 * Wraps a response made of a status code, a message and one SupplierProfile, which Gson reads from
 * the keys status, message and profile. For Parcels it writes all three with writeValue and reads
 * them back in the same order. Each of the three may therefore be null, and the nested profile is
 * rebuilt through its own CREATOR.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplierProfileModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private SupplierProfile supplierProfile;

    /**
     * Casts each readValue result. The order must match writeToParcel: status, then message, then
     * profile.
     */
    protected SupplierProfileModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        supplierProfile = (SupplierProfile) in.readValue(SupplierProfile.class.getClassLoader());
    }

    public SupplierProfileModel() {
    }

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

    public SupplierProfile getProfile() {
        return supplierProfile;
    }

    public void setProfile(SupplierProfile supplierProfile) {
        this.supplierProfile = supplierProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(supplierProfile);
    }

    @SuppressWarnings("unused")
    public static final Creator<SupplierProfileModel> CREATOR = new Creator<SupplierProfileModel>() {
        @Override
        public SupplierProfileModel createFromParcel(Parcel in) {
            return new SupplierProfileModel(in);
        }

        @Override
        public SupplierProfileModel[] newArray(int size) {
            return new SupplierProfileModel[size];
        }
    };
}
