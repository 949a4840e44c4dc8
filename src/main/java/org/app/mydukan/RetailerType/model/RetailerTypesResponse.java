/*
 * Gson response used for both loading and updating retailer types; its retailerTypes key holds a
 * list of Brand2 brands, not RetailerTypeItem entries.
 */
package org.app.mydukan.RetailerType.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerTypesResponse {

    @SerializedName("retailerTypes")
    @Expose
    private List<Brand2> retailerTypes = null;

    public List<Brand2> getRetailerTypes() {
        return retailerTypes;
    }

}
