/*
 * Request body for a scheme calculation, serialized by Gson. It names the user group, retailer,
 * brand and retailer type, and carries the previous month's sales and a list of Scheme objects.
 * Each Scheme in the list is written through its own @SerializedName keys, so its sell-in total
 * goes out as "totalSellInAmount".
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeCalculatorRequest {

    @Expose
    @SerializedName("userGroupId")
    private String userGroupId;
    @Expose
    @SerializedName("retailerId")
    private String retailerId;
    /**
     * Starts null, so unless setSchemes is called the "schemes" key is left out under Gson's
     * default null handling.
     */
    @SerializedName("schemes")
    @Expose
    private List<Scheme> schemes = null;

    /**
     * productBrandId here and retailerTypeId below use the same JSON keys as the matching fields
     * of RetailerType.
     */
    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;

    @Expose
    @SerializedName("retailerTypeId")
    private String retailerTypeId;

    /**
     * Boxed, so an unset value is null and omitted rather than sent as 0.
     */
    @Expose
    @SerializedName("prevMonthSales")
    private Double prevMonthSales;

    @Expose
    @SerializedName("retailerName")
    private String retailerName;

    @Expose
    @SerializedName("brandName")
    private String brandName;


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public Double getPrevMonthSales() {
        return prevMonthSales;
    }

    public void setPrevMonthSales(Double prevMonthSales) {
        this.prevMonthSales = prevMonthSales;
    }
}
