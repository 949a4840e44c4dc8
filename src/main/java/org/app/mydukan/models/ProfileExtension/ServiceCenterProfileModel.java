/*
 * Holds the response envelope for a service-center profile: Gson fills status, message and the
 * nested ServiceCenterProfile from JSON, and the whole envelope can be parceled. The nested
 * profile goes through writeValue, which tags its type and calls
 * ServiceCenterProfile.writeToParcel. That class's brand-list encoding therefore travels inside
 * this one.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCenterProfileModel implements Parcelable
{

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("profile")
    @Expose
    private ServiceCenterProfile profile;
    public final static Parcelable.Creator<ServiceCenterProfileModel> CREATOR = new Creator<ServiceCenterProfileModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ServiceCenterProfileModel createFromParcel(Parcel in) {
            return new ServiceCenterProfileModel(in);
        }

        public ServiceCenterProfileModel[] newArray(int size) {
            return (new ServiceCenterProfileModel[size]);
        }

    }
            ;

    /**
     * Reads status, message and profile in the order writeToParcel writes them. The
     * ServiceCenterProfile class loader lets readValue find its CREATOR.
     */
    protected ServiceCenterProfileModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.profile = ((ServiceCenterProfile) in.readValue((ServiceCenterProfile.class.getClassLoader())));
    }

    public ServiceCenterProfileModel() {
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

    /**
     * Null when the response had no "profile" key; check it before reading its fields.
     */
    public ServiceCenterProfile getProfile() {
        return profile;
    }

    public void setProfile(ServiceCenterProfile profile) {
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
