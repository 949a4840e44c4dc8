/*
 * A postal address with coordinates that can be read from JSON, edited through setters and written
 * back. Every value, including pincode, latitude and longitude, is a String, so no number parsing
 * or range check happens here. latlong is stored apart from latitude and longitude and is never
 * built from them. A caller that changes one must update the other itself to keep them in
 * agreement.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserAddress implements Serializable {

    @Expose
    @SerializedName("fulladdress1")
    private String fulladdress1;
    @Expose
    @SerializedName("fulladdress2")
    private String fulladdress2;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("country")
    private String country;
    /**
     * Kept as text, so leading zeros survive. No length or digit check is made.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;
    /**
     * Held as text. A caller doing distance math must parse it and handle null or a non-numeric
     * value.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    /**
     * Has a setter but no getter, so its value is seen only in serialized output.
     */
    @Expose
    @SerializedName("latlong")
    private String latlong;

    public String getFulladdress1() {
        return fulladdress1;
    }

    public void setFulladdress1(String fulladdress1) {
        this.fulladdress1 = fulladdress1;
    }

    public String getFulladdress2() {
        return fulladdress2;
    }

    public void setFulladdress2(String fulladdress2) {
        this.fulladdress2 = fulladdress2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }
}
