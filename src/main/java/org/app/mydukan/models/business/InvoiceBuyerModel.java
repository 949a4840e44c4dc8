/*
 * Collects a buyer's title, name, two address lines, email, phone, GST identifier and invoice URL,
 * both for JSON and for passing between Android components as a Parcel. Callers fill it through
 * setters. Only the invoice URL has a getter, so Gson or the parcel code are the only readers of
 * the other fields. writeToParcel and the Parcel constructor walk the same eight fields in the
 * same order, which lets CREATOR rebuild an equal object.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceBuyerModel implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("gstinUin")
    private String gstinUin;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;

    /**
     * The empty constructor lets a caller start blank and set the fields one by one.
     */
    public InvoiceBuyerModel() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGstinUin(String gstinUin) {
        this.gstinUin = gstinUin;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     * Values are read back in exactly the order writeToParcel wrote them. A parcel holds no field
     * names, so reordering either side would put values into the wrong fields.
     */
    protected InvoiceBuyerModel(Parcel in) {
        this.title = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.address1 = (String) in.readValue(getClass().getClassLoader());
        this.address2 = (String) in.readValue(getClass().getClassLoader());
        this.email = (String) in.readValue(getClass().getClassLoader());
        this.phone = (String) in.readValue(getClass().getClassLoader());
        this.gstinUin = (String) in.readValue(getClass().getClassLoader());
        this.invoiceUrl = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and also accepts null, so unset fields come
        // back as null after the round trip.
        dest.writeValue(title);
        dest.writeValue(name);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(email);
        dest.writeValue(phone);
        dest.writeValue(gstinUin);
        dest.writeValue(invoiceUrl);
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<InvoiceBuyerModel> CREATOR = new Creator<InvoiceBuyerModel>() {
        @Override
        public InvoiceBuyerModel createFromParcel(Parcel in) {
            return new InvoiceBuyerModel(in);
        }

        @Override
        public InvoiceBuyerModel[] newArray(int size) {
            return new InvoiceBuyerModel[size];
        }
    };
}
