/*
 * Read-only holder for a user's name, contact number, first address line and city, which Gson
 * fills from the matching JSON keys. There are no setters, so values come only from
 * deserialization, and any key missing from the JSON leaves its getter returning null.
 */
package org.app.mydukan.models.bids.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserDetailResponse implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("contactNo")
    private String contactNo;
    @Expose
    @SerializedName("addressLineOne")
    private String addressLineOne;
    @Expose
    @SerializedName("city")
    private String city;

    public String getName() {
        return name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getCity() {
        return city;
    }
}
