package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;
import org.app.mydukan.models.business.UpdateUserProfileRequest;

public class AddRetailerProfileRequest extends UpdateUserProfileRequest implements Parcelable {

    public AddRetailerProfileRequest() {
    }

    protected AddRetailerProfileRequest(Parcel in) {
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

    public static final Creator<AddRetailerProfileRequest> CREATOR = new Creator<AddRetailerProfileRequest>() {
        @Override
        public AddRetailerProfileRequest createFromParcel(Parcel in) {
            return new AddRetailerProfileRequest(in);
        }

        @Override
        public AddRetailerProfileRequest[] newArray(int size) {
            return new AddRetailerProfileRequest[size];
        }
    };
}
