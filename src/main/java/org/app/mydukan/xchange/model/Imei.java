/*
 * Maps one IMEI record to and from JSON through Gson. Each @SerializedName fixes the JSON key, so
 * renaming a Java field does not change the wire format. Dates and prices are kept as raw strings,
 * so any parsing or arithmetic happens in callers. It implements Serializable, so a record can be
 * passed whole between components.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Imei implements Serializable {

    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    /**
     * Gson maps the JSON key isUpdated straight onto this field by reflection, so the accessor
     * names isUpdated and setUpdated play no part in parsing. A missing key leaves the value
     * false.
     */
    @Expose
    @SerializedName("isUpdated")
    private boolean isUpdated;

    @SerializedName("dailyTxnImeiId")
    @Expose
    private String dailyTxnImeiId;
    @SerializedName("imei")
    @Expose
    private String imei;

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    /**
     * This is a primitive int, so an absent or null totalStocks key leaves 0 rather than null.
     * Zero stock cannot be told apart from a value that was not sent.
     */
    @SerializedName("totalStocks")
    @Expose
    private int totalStocks;

    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    /**
     * The blank line does not detach these annotations; they still apply to sellInDate.
     */
    @SerializedName("sellInDate")
    @Expose

    private String sellInDate;
    /**
     * Prices arrive as strings, so a value such as "12999" must be parsed by the caller before any
     * comparison or sum.
     */
    @SerializedName("payoutPrice")
    @Expose
    private String payoutPrice;
    @SerializedName("priceDropClaimedDate")
    @Expose
    private String priceDropClaimedDate;
    @SerializedName("sellOutDate")
    @Expose
    private String sellOutDate;
    @SerializedName("priceDop")
    @Expose
    private String priceDop;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("priceMrp")
    @Expose
    private String priceMrp;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getPayoutPrice() {
        return payoutPrice;
    }

    public void setPayoutPrice(String payoutPrice) {
        this.payoutPrice = payoutPrice;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    /**
     * The output covers only the String fields. isUpdated, totalStocks and isActivated do not
     * appear in it, and the label reads Imeis.
     */
    @Override
    public String toString() {
        return "Imeis [sellInDate = " + sellInDate + ", criteriaType = " + criteriaType + ", sellOutDate = " + sellOutDate + ", priceDop = " + priceDop + ", payoutPrice = " + payoutPrice + ", imei = " + imei + ", dailyTxnImeiId = " + dailyTxnImeiId + ", priceDropClaimedDate = " + priceDropClaimedDate + ", activationDate = " + activationDate + ", primaryName = " + primaryName + ", transactionDate = " + transactionDate + ", productId = " + productId + ", priceMrp = " + priceMrp + "]";
    }
}
