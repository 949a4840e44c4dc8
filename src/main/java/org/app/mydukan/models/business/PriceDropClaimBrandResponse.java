/*
 * Gson model of a reply that can hold several shapes of price-drop data at once: a status code and
 * message, a total count, a Brand list, a PriceDrop list, a single PriceDrop and a
 * ProductPriceDrop list. The server decides which of these a given reply fills, not this class.
 * Callers must therefore null-check each one before use.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropClaimBrandResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    /**
     * This list and the two below start null and stay null when their key is absent. The single
     * priceDrop is null in the same case.
     */
    @SerializedName("brands")
    @Expose
    private List<Brand> brands = null;
    @SerializedName("priceDrops")
    @Expose
    private List<PriceDrop> priceDrops = null;
    @SerializedName("priceDrop")
    @Expose
    private PriceDrop priceDrop;
    @SerializedName("productPriceDrops")
    @Expose
    private List<ProductPriceDrop> productPriceDrops = null;

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PriceDrop getPriceDrop() {
        return priceDrop;
    }

    public void setPriceDrop(PriceDrop priceDrop) {
        this.priceDrop = priceDrop;
    }

    public List<PriceDrop> getPriceDrops() {
        return priceDrops;
    }

    public void setPriceDrops(List<PriceDrop> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public List<ProductPriceDrop> getProductPriceDrops() {
        return productPriceDrops;
    }

    public void setProductPriceDrops(List<ProductPriceDrop> productPriceDrops) {
        this.productPriceDrops = productPriceDrops;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
