/*
 * Holds a user id, customer details and two full address blocks, one for shipping and one for
 * billing, as plain strings that Gson maps to and from the named JSON keys. Each block has two
 * address lines, city, state, country, pincode, email and phone, and the two blocks mirror each
 * other field for field. Callers fill it through setters. Nothing here copies the shipping block
 * into the billing block, so sameBillAddress only records a choice, and the bill fields hold
 * whatever was set.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OrderDestination implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerNumber")
    private String customerNumber;
    /**
     * gstNumber has a getter but no setter, so in code it gets a value only from deserialization.
     */
    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;
    @Expose
    @SerializedName("shipAddressOne")
    private String shipAddressOne;
    @Expose
    @SerializedName("shipAddressTwo")
    private String shipAddressTwo;
    @Expose
    @SerializedName("shipCity")
    private String shipCity;
    @Expose
    @SerializedName("shipState")
    private String shipState;
    @Expose
    @SerializedName("shipCountry")
    private String shipCountry;
    /**
     * Pincodes and phone numbers are strings, so leading zeros and formatting survive as entered.
     * Nothing here checks their length or digits.
     */
    @Expose
    @SerializedName("shipPincode")
    private String shipPincode;
    @Expose
    @SerializedName("shipEmail")
    private String shipEmail;
    @Expose
    @SerializedName("shipPhone")
    private String shipPhone;
    /**
     * The flag has a setter but no getter, so it reaches readers only through serialization, and
     * it is false unless set.
     */
    @Expose
    @SerializedName("sameBillAddress")
    private boolean sameBillAddress;
    /**
     * Billing fields stay null unless set. Under Gson's default settings, null fields are left out
     * of the JSON, so unset billing fields are simply absent from the output.
     */
    @Expose
    @SerializedName("billAddressOne")
    private String billAddressOne;
    @Expose
    @SerializedName("billAddressTwo")
    private String billAddressTwo;
    @Expose
    @SerializedName("billCity")
    private String billCity;
    @Expose
    @SerializedName("billState")
    private String billState;
    @Expose
    @SerializedName("billCountry")
    private String billCountry;
    @Expose
    @SerializedName("billPincode")
    private String billPincode;
    @Expose
    @SerializedName("billEmail")
    private String billEmail;
    @Expose
    @SerializedName("billPhone")
    private String billPhone;

    /**
     * The getters and setters below are plain field access with no trimming, validation or
     * defaulting, so empty strings and nulls pass through unchanged.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getShipAddressOne() {
        return shipAddressOne;
    }

    public void setShipAddressOne(String shipAddressOne) {
        this.shipAddressOne = shipAddressOne;
    }

    public String getShipAddressTwo() {
        return shipAddressTwo;
    }

    public void setShipAddressTwo(String shipAddressTwo) {
        this.shipAddressTwo = shipAddressTwo;
    }

    public String getShipCity() {
        return shipCity;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipState() {
        return shipState;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public String getShipCountry() {
        return shipCountry;
    }

    public void setShipCountry(String shipCountry) {
        this.shipCountry = shipCountry;
    }

    public String getShipPincode() {
        return shipPincode;
    }

    public void setShipPincode(String shipPincode) {
        this.shipPincode = shipPincode;
    }

    public String getShipEmail() {
        return shipEmail;
    }

    public void setShipEmail(String shipEmail) {
        this.shipEmail = shipEmail;
    }

    public String getShipPhone() {
        return shipPhone;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    /**
     * Setting this flag changes no other field, so the bill fields keep their own values whatever
     * it is set to.
     */
    public void setSameBillAddress(boolean sameBillAddress) {
        this.sameBillAddress = sameBillAddress;
    }

    public String getBillAddressOne() {
        return billAddressOne;
    }

    public void setBillAddressOne(String billAddressOne) {
        this.billAddressOne = billAddressOne;
    }

    public String getBillAddressTwo() {
        return billAddressTwo;
    }

    public void setBillAddressTwo(String billAddressTwo) {
        this.billAddressTwo = billAddressTwo;
    }

    public String getBillCity() {
        return billCity;
    }

    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public String getBillState() {
        return billState;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public String getBillCountry() {
        return billCountry;
    }

    public void setBillCountry(String billCountry) {
        this.billCountry = billCountry;
    }

    public String getBillPincode() {
        return billPincode;
    }

    public void setBillPincode(String billPincode) {
        this.billPincode = billPincode;
    }

    public String getBillEmail() {
        return billEmail;
    }

    public void setBillEmail(String billEmail) {
        this.billEmail = billEmail;
    }

    public String getBillPhone() {
        return billPhone;
    }

    public void setBillPhone(String billPhone) {
        this.billPhone = billPhone;
    }
}
