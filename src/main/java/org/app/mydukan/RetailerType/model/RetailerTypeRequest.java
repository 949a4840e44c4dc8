/*
 * Request body that RetailerTypePresenter.submitRetailerTypes sends through updateRetailerTypes.
 * It is write-only: callers fill it through the setters, and Gson serializes the fields under the
 * JSON keys in the annotations. selectedRetailerType carries whole RetailerTypeItem objects, while
 * the other fields are plain id strings.
 */
package org.app.mydukan.RetailerType.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerTypeRequest {

    @SerializedName("retailerBrandTypeId")
    @Expose
    private String retailerBrandTypeId;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    @SerializedName("selectedRetailerType")
    @Expose
    private List<RetailerTypeItem> selectedRetailerType = null;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;

    public void setRetailerBrandTypeId(String retailerBrandTypeId) {
        this.retailerBrandTypeId = retailerBrandTypeId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setSelectedRetailerType(List<RetailerTypeItem> selectedRetailerType) {
        this.selectedRetailerType = selectedRetailerType;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }
}
