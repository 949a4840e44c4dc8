/*
 * Carries the address in two forms at once: nested as a UserAddressRequest in address, and flat as
 * the same nine fields on this object. Nothing keeps the two forms in step, so callers decide
 * which one to fill, and unset fields stay null. Id, name, email and type have getters and
 * setters, while industries, address and the flat fields are set-only.
 */
package org.app.mydukan.models.request;

import java.util.ArrayList;

/**
 * Onboarding: the user's business type, industries and address.
 */
public class UserTypeRequest {
    private String userId;
    private String userName;
    private String userEmail;
    private String userType;
    /**
     * A list of IndustryId wrappers, so each industry becomes an object with an id rather than a
     * bare string; the caller's list is stored, not copied.
     */
    private ArrayList<IndustryId> industryId;
    private UserAddressRequest address;
    /**
     * These flat fields repeat UserAddressRequest's fields; setting them does not touch the nested
     * address object.
     */
    private String fulladdress1;
    private String fulladdress2;
    private String city;
    private String district;
    private String state;
    private String country;
    private String pincode;
    private String latitude;
    private String longitude;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setIndustryId(ArrayList<IndustryId> industryId) {
        this.industryId = industryId;
    }

    public void setAddress(UserAddressRequest address) {
        this.address = address;
    }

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
