/*
 * Groups one brand's dashboard figures: its name and id, plus three nested objects
 * (DashboardPriceDropClaim, DashboardStock and DashboardSchemeClaim), each parsed by Gson from the
 * JSON object under its key. Any nested key absent from the payload leaves that field null.
 * Reading a figure such as getStock().getSellinCount() therefore needs a null check at each level
 * before unboxing.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardProduct {

    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    /**
     * The JSON key is "pricedropClaims" with a lowercase d, and Gson matches keys
     * case-sensitively. Renaming the Java field changes nothing on the wire, but changing this
     * string stops the value from parsing.
     */
    @SerializedName("pricedropClaims")
    @Expose
    private DashboardPriceDropClaim pricedropClaims;
    @SerializedName("stock")
    @Expose
    private DashboardStock stock;
    @SerializedName("schemeClaims")
    @Expose
    private DashboardSchemeClaim schemeClaims;

    public DashboardSchemeClaim getSchemeClaims() {
        return schemeClaims;
    }

    public void setSchemeClaims(DashboardSchemeClaim schemeClaims) {
        this.schemeClaims = schemeClaims;
    }

    /**
     * @return The brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @param brandName The brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * @return The brandId
     */
    public String getBrandId() {
        return brandId;
    }

    /**
     * @param brandId The brandId
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * @return The pricedropClaims
     */
    public DashboardPriceDropClaim getPricedropClaims() {
        return pricedropClaims;
    }

    /**
     * @param pricedropClaims The pricedropClaims
     */
    public void setPricedropClaims(DashboardPriceDropClaim pricedropClaims) {
        this.pricedropClaims = pricedropClaims;
    }

    /**
     * @return The stock
     */
    public DashboardStock getStock() {
        return stock;
    }

    /**
     * @param stock The stock
     */
    public void setStock(DashboardStock stock) {
        this.stock = stock;
    }

}
