/*
 * Gson maps the keys "value" and "unit" to these fields; both are kept as text, so a price arrives
 * unparsed.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product's dealer price (DP) as sent in JSON: a value and its unit.
 */
public class Dp implements Serializable
{

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
