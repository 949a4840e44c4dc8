/*
 * Gathers nine address strings: two address lines, city, district, state, country, pincode and
 * coordinates, each set on its own with no checks.
 */
package org.app.mydukan.models.request;
/**
 * The user's address.
 */
public class UserAddressRequest {
    private String fulladdress1;
    private String fulladdress2;
    private String city;
    private String district;
    private String state;
    private String country;
    /**
     * pincode is a String, so leading zeros are kept.
     */
    private String pincode;
    /**
     * Latitude and longitude are strings too, so callers must format the numbers themselves, and
     * nothing checks their range.
     */
    private String latitude;
    private String longitude;

    public void setFulladdress1(String fulladdress1) {
        this.fulladdress1 = fulladdress1;
    }

    public void setFulladdress2(String fulladdress2) {
        this.fulladdress2 = fulladdress2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
