/*
 * Gson fills and writes the fields by reflection, so the few setters serve only app code. State,
 * latitude and longitude can be given only through the constructor or by Gson.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Delivery address of an exchange order or quote, with the user's position when known.
 */
public class OrderAddress implements Serializable {
    @SerializedName("userAddress")
    @Expose
    private String userAddress;
    @SerializedName("userCity")
    @Expose
    private String userCity;
    @SerializedName("userDistrict")
    @Expose
    private String userDistrict;
    @SerializedName("userPincode")
    @Expose
    private String userPincode;
    @SerializedName("userState")
    @Expose
    private String userState;
    /**
     * BigDecimal keeps the coordinates' decimal digits as written in the JSON rather than rounding
     * them to a binary double.
     */
    @SerializedName("latitude")
    @Expose
    private BigDecimal latitude;
    @SerializedName("longitude")
    @Expose
    private BigDecimal longitude;

    /**
     * No-argument constructor for Gson and for code that fills the address through the setters.
     */
    public OrderAddress() {
    }

    /**
     * Any argument may be null. A default Gson leaves null fields out of the JSON it writes.
     */
    public OrderAddress(String userAddress, String userCity, String userDistrict, String userPincode, String userState,
                        BigDecimal latitude, BigDecimal longitude) {
        this.userAddress = userAddress;
        this.userCity = userCity;
        this.userDistrict = userDistrict;
        this.userPincode = userPincode;
        this.userState = userState;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    public void setUserPincode(String userPincode) {
        this.userPincode = userPincode;
    }
}
