/*
 * Holds a customer's name, phone, email, GST number, address line, city, state and country, both
 * for JSON and for passing between Android components as a Parcel. Callers fill it with setters,
 * and only the name and phone can be read back in code; the other six reach readers only through
 * Gson or the parcel. The Parcel constructor and writeToParcel must list the eight fields in the
 * same order, since CREATOR depends on that match to rebuild the object.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInvoiceBuyer implements Parcelable {

    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerPhone")
    private String customerPhone;
    @Expose
    @SerializedName("customerEmail")
    private String customerEmail;
    @Expose
    @SerializedName("customerGst")
    private String customerGst;
    @Expose
    @SerializedName("customerAddressLine")
    private String customerAddressLine;
    @Expose
    @SerializedName("customerCity")
    private String customerCity;
    @Expose
    @SerializedName("customerState")
    private String customerState;
    @Expose
    @SerializedName("customerCountry")
    private String customerCountry;

    /**
     * Starts every field at null, so a caller can set only the values it has.
     */
    public UserInvoiceBuyer() {
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerGst(String customerGst) {
        this.customerGst = customerGst;
    }

    public void setCustomerAddressLine(String customerAddressLine) {
        this.customerAddressLine = customerAddressLine;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    /**
     * Each readValue takes the next value in write order and casts it to String. A null written
     * for an unset field reads back as null, so a partly filled buyer survives the round trip
     * unchanged.
     */
    protected UserInvoiceBuyer(Parcel in) {
        this.customerName = (String) in.readValue(getClass().getClassLoader());
        this.customerPhone = (String) in.readValue(getClass().getClassLoader());
        this.customerEmail = (String) in.readValue(getClass().getClassLoader());
        this.customerGst = (String) in.readValue(getClass().getClassLoader());
        this.customerAddressLine = (String) in.readValue(getClass().getClassLoader());
        this.customerCity = (String) in.readValue(getClass().getClassLoader());
        this.customerState = (String) in.readValue(getClass().getClassLoader());
        this.customerCountry = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing with writeValue rather than writeString adds a type tag to each value, which is
        // what the matching readValue calls in the Parcel constructor expect.
        dest.writeValue(customerName);
        dest.writeValue(customerPhone);
        dest.writeValue(customerEmail);
        dest.writeValue(customerGst);
        dest.writeValue(customerAddressLine);
        dest.writeValue(customerCity);
        dest.writeValue(customerState);
        dest.writeValue(customerCountry);
    }

    /**
     * Android finds this field by the name CREATOR and uses it to rebuild single instances and
     * arrays.
     */
    public static final Creator<UserInvoiceBuyer> CREATOR = new Creator<UserInvoiceBuyer>() {
        @Override
        public UserInvoiceBuyer createFromParcel(Parcel in) {
            return new UserInvoiceBuyer(in);
        }

        @Override
        public UserInvoiceBuyer[] newArray(int size) {
            return new UserInvoiceBuyer[size];
        }
    };
}
