/*
 * Gson model for one brand's scheme earnings. It holds the brand id and name, the brand-level
 * earnings as SchemeEarnings entries, and the per-product earnings as ProductSchemeEarningsModel
 * entries. Each field maps to the JSON key of the same name and is null when that key is missing.
 * The getters and setters only read and write the fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandSchemeEarningsModel {
    @SerializedName("brandEarnings")
    @Expose
    private List<SchemeEarnings> brandEarnings;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    @SerializedName("productEarnings")
    @Expose
    private List<ProductSchemeEarningsModel> productEarnings;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<SchemeEarnings> getBrandEarnings() {
        return brandEarnings;
    }

    public void setBrandEarnings(List<SchemeEarnings> brandEarnings) {
        this.brandEarnings = brandEarnings;
    }

    public List<ProductSchemeEarningsModel> getProductEarnings() {
        return productEarnings;
    }

    public void setProductEarnings(List<ProductSchemeEarningsModel> productEarnings) {
        this.productEarnings = productEarnings;
    }
}
