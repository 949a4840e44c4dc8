/*
 * Wraps one company profile under the JSON key "profile" and carries it between Android components
 * as a Parcelable. writeToParcel and the parcel constructor each handle the single field, so they
 * always stay in step.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileCompanyModel implements Parcelable {

    @Expose
    @SerializedName("profile")
    private CompanyProfile profile;

    public ProfileCompanyModel() {
    }

    public CompanyProfile getProfile() {
        return profile;
    }

    protected ProfileCompanyModel(Parcel in) {
        // readValue reads back the type tag that writeValue stored and uses this class loader to
        // rebuild the CompanyProfile. A null profile round-trips as null.
        this.profile = (CompanyProfile) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profile);
    }

    public static final Creator<ProfileCompanyModel> CREATOR = new Creator<ProfileCompanyModel>() {
        @Override
        public ProfileCompanyModel createFromParcel(Parcel in) {
            return new ProfileCompanyModel(in);
        }

        @Override
        public ProfileCompanyModel[] newArray(int size) {
            return new ProfileCompanyModel[size];
        }
    };
}
