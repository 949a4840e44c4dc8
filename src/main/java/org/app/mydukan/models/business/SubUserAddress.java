/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every round trip through CREATOR yields a new, empty instance. Because both sides
 * are empty, any surrounding parcel data stays aligned.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

public class SubUserAddress implements Parcelable {

    public SubUserAddress() {
    }

    protected SubUserAddress(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SubUserAddress> CREATOR = new Creator<SubUserAddress>() {
        @Override
        public SubUserAddress createFromParcel(Parcel in) {
            return new SubUserAddress(in);
        }

        @Override
        public SubUserAddress[] newArray(int size) {
            return new SubUserAddress[size];
        }
    };
}
