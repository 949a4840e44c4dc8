/*
 * A read-only value object that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass between components as a Parcelable. CREATOR rebuilds it through the Parcel
 * constructor, which must read the three strings in the same order that writeToParcel writes them.
 */
package org.app.mydukan.xchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where an exchange user is: area, city and district, shown on the order cards.
 */
public class UserAddress2 implements Parcelable {
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("district")
    @Expose
    private String district;

    /**
     * The read order must match writeToParcel exactly: area, then city, then district. Swapping
     * either side shifts the values into the wrong fields. A null written as a string comes back
     * as null.
     */
    protected UserAddress2(Parcel in) {
        area = in.readString();
        city = in.readString();
        district = in.readString();
    }

    public static final Creator<UserAddress2> CREATOR = new Creator<UserAddress2>() {
        @Override
        public UserAddress2 createFromParcel(Parcel in) {
            return new UserAddress2(in);
        }

        @Override
        public UserAddress2[] newArray(int size) {
            return new UserAddress2[size];
        }
    };

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(city);
        dest.writeString(district);
    }
}
