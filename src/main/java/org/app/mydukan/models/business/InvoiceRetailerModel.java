/*
 * Gathers the retailer's title, name, address line, email, phone and GST identifier for sending as
 * JSON. It has only setters, so callers fill it field by field and Gson's serializer is its only
 * reader. Unlike InvoiceBuyerModel, it has a single address line and no invoice URL, and it
 * travels through Java serialization rather than Parcelable.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InvoiceRetailerModel implements Serializable {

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
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("gstinUin")
    private String gstinUin;

    /**
     * Each setter replaces its field outright with no checks, so an empty or null argument is
     * stored and serialized as it stands.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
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
}
