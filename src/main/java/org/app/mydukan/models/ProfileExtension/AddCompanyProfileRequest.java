package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;
import org.app.mydukan.models.business.UpdateUserProfileRequest;

public class AddCompanyProfileRequest extends UpdateUserProfileRequest implements Parcelable {

    public AddCompanyProfileRequest() {
    }

    protected AddCompanyProfileRequest(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AddCompanyProfileRequest> CREATOR = new Creator<AddCompanyProfileRequest>() {
        @Override
        public AddCompanyProfileRequest createFromParcel(Parcel in) {
            return new AddCompanyProfileRequest(in);
        }

        @Override
        public AddCompanyProfileRequest[] newArray(int size) {
            return new AddCompanyProfileRequest[size];
        }
    };
}
