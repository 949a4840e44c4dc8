/*
 * Gson model for one retailer type entry, holding the brand, retailer and type ids plus the type's
 * display name, all as strings taken from the matching JSON keys.
 */
package org.app.mydukan.RetailerType.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerTypeItem {

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("retailerBrandTypeId")
    @Expose
    private String retailerBrandTypeId;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("retailerTypeName")
    @Expose
    private String retailerTypeName;

    public String getRetailerBrandTypeId() {
        return retailerBrandTypeId;
    }

    /**
     * retailerBrandTypeId is the only field with a setter; the brand list treats a non-blank value
     * here as a type already assigned to that brand.
     */
    public void setRetailerBrandTypeId(String retailerBrandTypeId) {
        this.retailerBrandTypeId = retailerBrandTypeId;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public String getRetailerTypeName() {
        return retailerTypeName;
    }

}
