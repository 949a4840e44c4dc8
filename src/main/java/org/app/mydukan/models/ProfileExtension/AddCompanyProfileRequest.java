/*
 * Subtype of UpdateUserProfileRequest that adds no fields; its Parcel constructor hands the whole
 * read to the superclass, and its own CREATOR makes unparcelled values come back as
 * AddCompanyProfileRequest.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import org.app.mydukan.models.business.UpdateUserProfileRequest;

/**
 * The company profile form: the same body as the profile update request.
 */
public class AddCompanyProfileRequest extends UpdateUserProfileRequest {

    public AddCompanyProfileRequest() {
    }

    protected AddCompanyProfileRequest(Parcel in) {
        super(in);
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
