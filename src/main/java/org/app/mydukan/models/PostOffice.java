/*
 * Location fields of one post office entry as parsed from JSON: circle, division, taluk, district,
 * state and country. All are strings with getters only and no setters, so their values come from
 * parsing, and each is null when its key is missing.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostOffice implements Serializable {

    @Expose
    @SerializedName("circle")
    private String circle;
    @Expose
    @SerializedName("division")
    private String division;
    @Expose
    @SerializedName("taluk")
    private String taluk;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("country")
    private String country;

    public String getCircle() {
        return circle;
    }

    public String getDivision() {
        return division;
    }

    public String getTaluk() {
        return taluk;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }
}
