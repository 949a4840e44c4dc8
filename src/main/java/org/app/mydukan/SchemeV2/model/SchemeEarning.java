/*
 * Gson-mapped earnings of one user scheme: its id, its name and its per-product earnings. It is
 * Serializable, so a parsed object can be put into a Bundle or Intent extra as one value.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One scheme's earnings, split by product.
 */
public class SchemeEarning implements Serializable {
    @SerializedName("userSchemeId")
    @Expose
    private String userSchemeId;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("productEarnings")
    @Expose
    private List<ProductEarning> productEarnings;

    public String getUserSchemeId() {
        return userSchemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public List<ProductEarning> getProductEarnings() {
        return productEarnings;
    }

    /**
     * Only the product list can be replaced after parsing; the id and name keep the values read
     * from the JSON.
     */
    public void setProductEarnings(List<ProductEarning> productEarnings) {
        this.productEarnings = productEarnings;
    }
}
