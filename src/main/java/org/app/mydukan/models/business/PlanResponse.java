/*
 * Gson model of a plan reply: three money totals, a status code and message, two id strings and a
 * list of Scheme entries, each bound by @SerializedName to the JSON key of the same spelling. The
 * getters and setters only pass values through. Nothing here sums, checks or rounds the totals, so
 * they hold whatever the reply or a caller last put in.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {

    /**
     * Starts at 0.0, as do the next two totals. Gson builds the object through the implicit
     * no-argument constructor, so a reply that omits the key leaves 0.0 rather than null. An
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("totalProfitAmount")
    @Expose
    private Double totalProfitAmount = 0.0;
    @SerializedName("totalSellinAmount")
    @Expose
    private Double totalSellinAmount = 0.0;
    @SerializedName("totalSelloutAmount")
    @Expose
    private Double totalSelloutAmount = 0.0;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("retailerTypeId")
    @Expose
    private String retailerTypeId;
    @SerializedName("productBrandId")
    @Expose
    private String productBrandId;
    /**
     * Starts null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("schemes")
    @Expose
    private List<Scheme> schemes = null;

    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRetailerTypeId() {
        return retailerTypeId;
    }

    public void setRetailerTypeId(String retailerTypeId) {
        this.retailerTypeId = retailerTypeId;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

}
