/*
 * Holds a summary payload that Gson fills from a JSON object. It carries two stock quantities held
 * as strings, a status and message pair, and three nested objects (Schemes, PriceDropHistory,
 * CurrentMonthSales) that are filled in the same pass. Each field has a plain getter/setter pair
 * with no checks, so any key missing from the JSON stays null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrowbizSummaryResponse {
    /**
     * Quantities arrive as strings. A caller that does arithmetic on them must parse them itself
     * and must handle null or non-numeric text.
     */
    @SerializedName("totalStocksQty")
    @Expose
    private String totalStocksQty;
    @SerializedName("totalAccessoriesQty")
    @Expose
    private String totalAccessoriesQty;
    @SerializedName("schemes")
    @Expose
    private Schemes schemes;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("priceDrop")
    @Expose
    private PriceDropHistory priceDrop;
    @SerializedName("currentMonthSales")
    @Expose
    private CurrentMonthSales currentMonthSales;
    @SerializedName("status")
    @Expose
    private String status;

    public String getTotalStocksQty() {
        return totalStocksQty;
    }

    public void setTotalStocksQty(String totalStocksQty) {
        this.totalStocksQty = totalStocksQty;
    }

    public String getTotalAccessoriesQty() {
        return totalAccessoriesQty;
    }

    public void setTotalAccessoriesQty(String totalAccessoriesQty) {
        this.totalAccessoriesQty = totalAccessoriesQty;
    }

    public Schemes getSchemes() {
        return schemes;
    }

    public void setSchemes(Schemes schemes) {
        this.schemes = schemes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PriceDropHistory getPriceDrop() {
        return priceDrop;
    }

    public void setPriceDrop(PriceDropHistory priceDrop) {
        this.priceDrop = priceDrop;
    }

    public CurrentMonthSales getCurrentMonthSales() {
        return currentMonthSales;
    }

    public void setCurrentMonthSales(CurrentMonthSales currentMonthSales) {
        this.currentMonthSales = currentMonthSales;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The output is labelled "ClassPojo" rather than with the class name, and every field is
        // concatenated into it. A null field prints as the word null, and the nested objects print
        // through their own toString.
        return "ClassPojo [totalStocksQty = " + totalStocksQty + ", totalAccessoriesQty = " + totalAccessoriesQty + ", schemes = " + schemes + ", message = " + message + ", priceDrop = " + priceDrop + ", currentMonthSales = " + currentMonthSales + ", status = " + status + "]";
    }
}
