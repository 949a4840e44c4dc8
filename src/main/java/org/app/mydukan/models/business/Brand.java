/*
 * Holds per-brand money totals as a plain mutable bean that Gson reads and writes. Every value is
 * a boxed Double or a String, so a total missing from the JSON stays null rather than 0. No method
 * computes anything: each getter returns its field and each setter replaces it.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    private Double totalEarnings;
    private Double totalSellinAmount;
    private Double totalSelloutAmount;
    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * Unboxing a null total in arithmetic throws NullPointerException, so callers must check for
     * null first.
     */
    public Double getTotalSellinAmount() {
        return totalSellinAmount;
    }

    public void setTotalSellinAmount(Double totalSellinAmount) {
        this.totalSellinAmount = totalSellinAmount;
    }

    public Double getTotalSelloutAmount() {
        return totalSelloutAmount;
    }

    public void setTotalSelloutAmount(Double totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }

    public Double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(Double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    private Double totalPriceDropAmount;
    private Double priceDropSettledAmount;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private Double schemeClaimedAmount;
    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public Double getTotalPriceDropAmount() {
        return totalPriceDropAmount;
    }

    public void setTotalPriceDropAmount(Double totalPriceDropAmount) {
        this.totalPriceDropAmount = totalPriceDropAmount;
    }

    public Double getPriceDropSettledAmount() {
        return priceDropSettledAmount;
    }

    public void setPriceDropSettledAmount(Double priceDropSettledAmount) {
        this.priceDropSettledAmount = priceDropSettledAmount;
    }

    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }
}
