/*
 * Describes one IMEI entry of a price drop, which Gson fills from the JSON keys in the
 * @SerializedName annotations. It carries the IMEI together with its product, brand and user ids,
 * the criteria type, the two prices as whole numbers, the display name and dailyTxnImeiId. Every
 * member is a field with a plain getter and setter. Unlike the daily transaction class, it does
 * not implement Parcelable.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropImei {

    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * priceDop and priceMrp are boxed Integers, so they are null when the JSON omits them or sends
     * null, and they can hold whole numbers only.
     */
    @SerializedName("priceDop")
    @Expose
    private Integer priceDop;

    @SerializedName("priceMrp")
    @Expose
    private Integer priceMrp;

    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("primaryName")
    @Expose
    private String primaryName;

    /**
     * This field is declared last, but its accessors come first; declaration order has no effect
     * on Gson, which matches fields by their serialized names.
     */
    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Integer getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(Integer priceDop) {
        this.priceDop = priceDop;
    }

    public Integer getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(Integer priceMrp) {
        this.priceMrp = priceMrp;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }
}
