/*
 * Gson model for one brand, holding its name and the retailer types attached to it, read from the
 * JSON keys brandName and retailerTypes; both stay null when the JSON lacks them.
 */
package org.app.mydukan.RetailerType.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Brand2 {

    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("retailerTypes")
    @Expose
    private List<RetailerTypeItem> retailerTypes = null;

    public String getBrandName() {
        return brandName;
    }

    public List<RetailerTypeItem> getRetailerTypes() {
        return retailerTypes;
    }

}
