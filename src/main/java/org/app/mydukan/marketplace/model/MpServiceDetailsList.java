/*
 * Holds one plan as Gson parses it: three strings under the annotated keys, plus a flag that is
 * never read from or written to JSON.
 */
package org.app.mydukan.marketplace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One plan of a marketplace service: its name, price and the page where it is bought. Whether the
 * plan is the one tapped is kept on the screen only.
 */
public class MpServiceDetailsList implements Serializable {
    @SerializedName("planName")
    @Expose
    private String planName;
    /**
     * The price is kept as the text the JSON gives, so no number parsing or rounding happens here.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    /**
     * Because the field is transient, both Gson and Java serialization skip it, so a plan that is
     * read back always starts as false.
     */
    private transient boolean selected;

    public String getPlanName() {
        return planName;
    }

    public String getPrice() {
        return price;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
