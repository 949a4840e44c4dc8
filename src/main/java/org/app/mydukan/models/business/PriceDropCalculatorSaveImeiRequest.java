/*
 * Gson model that groups a list of PriceDropCalculatorImei entries with a daily transaction id,
 * brand id and name, retailer id, retailer type id and user group id, each bound to the JSON key
 * of the same name. Callers fill it through the setters in any order. Nothing ties the entries'
 * own ids to these outer ids or checks that they agree.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDropCalculatorSaveImeiRequest {

    /**
     * Starts null, so a request whose setImeis is never called has no list at all rather than an
     * empty one. Gson by default leaves null fields out of the JSON it writes, so the key is then
     * missing from the output.
     */
    @SerializedName("imeis")
    @Expose
    private List<PriceDropCalculatorImei> imeis = null;
    @SerializedName("dailyTransactionId")
    @Expose
    private String dailyTransactionId;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<PriceDropCalculatorImei> getImeis() {
        return imeis;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setImeis(List<PriceDropCalculatorImei> imeis) {
        this.imeis = imeis;
    }

}
