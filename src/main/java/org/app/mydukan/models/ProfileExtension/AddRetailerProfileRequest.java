/*
 * Keeps every field and the parcel layout of UpdateUserProfileRequest and adds only its own
 * Creator, so a parcel read back through CREATOR gives this subclass rather than the parent type.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import org.app.mydukan.models.business.UpdateUserProfileRequest;

/**
 * The retailer profile form: the same body as the profile update request.
 */
public class AddRetailerProfileRequest extends UpdateUserProfileRequest {

    public AddRetailerProfileRequest() {
    }

    /**
     * Reads the parcel through the parent's constructor, so any field added here would have to be
     * read after the parent's fields.
     */
    protected AddRetailerProfileRequest(Parcel in) {
        super(in);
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
