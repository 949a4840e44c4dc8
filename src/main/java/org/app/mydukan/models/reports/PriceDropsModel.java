/*
 * Records a single price drop for a product: the brand it belongs to, the product id and two
 * display names, two int amounts and the date as a string. Gson binds all of them to JSON keys
 * spelled the same as the fields.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropsModel {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("secondaryName")
    @Expose
    private String secondaryName;
    /**
     * Both amounts are int, so a fractional price in the JSON makes Gson fail rather than truncate
     * it.
     */
    @SerializedName("priceDropValue")
    @Expose
    private int priceDropValue;
    @SerializedName("priceDop")
    @Expose
    private int priceDop;
    /**
     * Kept as text, so ordering drops by date depends on the string format that arrives.
     */
    @SerializedName("priceDropDate")
    @Expose
    private String priceDropDate;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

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

    public int getPriceDropValue() {
        return priceDropValue;
    }

    public void setPriceDropValue(int priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    public int getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(int priceDop) {
        this.priceDop = priceDop;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

}
