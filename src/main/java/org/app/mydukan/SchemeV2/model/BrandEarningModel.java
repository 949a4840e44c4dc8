/*
 * Read-only after Gson builds it; ModelsFragment and SchemesFragment read it back with
 * getSerializable("brand") and cast it.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A brand's scheme earnings: the brand totals and the earnings of each of its products and schemes.
 * Passed between screens in a Bundle.
 */
public class BrandEarningModel implements Serializable {
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Null when absent; no code here sums it from the product lists.
     */
    @SerializedName("brandEarnings")
    @Expose
    private List<Earning> brandEarnings;
    /**
     * May be null when the key is missing; ModelsFragment then shows an empty list.
     */
    @SerializedName("productEarnings")
    @Expose
    private List<ProductEarning> productEarnings;
    /**
     * Its elements are shared with SchemesFragment's list, which replaces their product earnings
     * after a recalculation.
     */
    @SerializedName("schemeEarnings")
    @Expose
    private List<SchemeEarning> schemeEarnings;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<Earning> getBrandEarnings() {
        return brandEarnings;
    }

    public List<ProductEarning> getProductEarnings() {
        return productEarnings;
    }

    public List<SchemeEarning> getSchemeEarnings() {
        return schemeEarnings;
    }

}
