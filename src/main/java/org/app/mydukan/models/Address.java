/*
 * Holds a postal address as eight strings. Gson fills them from JSON or writes them out under the
 * annotated keys, and Android can carry them as a Parcelable. An address is built by hand with the
 * public constructor and the setters. writeToParcel and the protected Parcel constructor move the
 * same eight fields in one fixed order, and CREATOR is how the platform reaches that constructor.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @Expose
    @SerializedName("userAddressId")
    private String userAddressId;
    @Expose
    @SerializedName("addresslineOne")
    private String addresslineOne;
    @Expose
    @SerializedName("addresslineTwo")
    private String addresslineTwo;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("country")
    private String country;
    /**
     * This is a string, so the digits stay as the text the JSON gave, with any leading zero kept.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;

    public Address() {
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getAddresslineOne() {
        return addresslineOne;
    }

    public void setAddresslineOne(String addresslineOne) {
        this.addresslineOne = addresslineOne;
    }

    public String getAddresslineTwo() {
        return addresslineTwo;
    }

    public void setAddresslineTwo(String addresslineTwo) {
        this.addresslineTwo = addresslineTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Reads the eight values in exactly the order writeToParcel wrote them. readValue returns
     * whatever was stored at each position, so swapping two lines would quietly put, say, the city
     * into district. A field written as null comes back as null.
     */
    protected Address(Parcel in) {
        this.userAddressId = (String) in.readValue(getClass().getClassLoader());
        this.addresslineOne = (String) in.readValue(getClass().getClassLoader());
        this.addresslineTwo = (String) in.readValue(getClass().getClassLoader());
        this.city = (String) in.readValue(getClass().getClassLoader());
        this.district = (String) in.readValue(getClass().getClassLoader());
        this.state = (String) in.readValue(getClass().getClassLoader());
        this.country = (String) in.readValue(getClass().getClassLoader());
        this.pincode = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type and accepts null, so a partly filled address
     * round-trips intact. For example, with only city and pincode set, the other six stay null
     * after unparceling. Adding a field means writing it here and reading it at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userAddressId);
        dest.writeValue(addresslineOne);
        dest.writeValue(addresslineTwo);
        dest.writeValue(city);
        dest.writeValue(district);
        dest.writeValue(state);
        dest.writeValue(country);
        dest.writeValue(pincode);
    }

    /**
     * The platform finds this static field by name when it unparcels an Address. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
