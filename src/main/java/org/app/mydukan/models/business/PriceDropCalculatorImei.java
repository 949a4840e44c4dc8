/*
 * Gson model of one IMEI line, held in the imeis list of PriceDropCalculatorSaveImeiRequest. It
 * carries the IMEI and its daily transaction id, the product id and name, a criteria type and a
 * sell-in date, all as strings bound to JSON keys of the same name. No field is checked here, so
 * an empty or null IMEI passes through exactly as it was set.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropCalculatorImei {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("criteriaType")
    @Expose
    private String criteriaType;
    /**
     * Kept as text in whatever format the caller supplies; it is not parsed here.
     */
    @SerializedName("sellInDate")
    @Expose
    private String sellInDate;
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

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }


}
