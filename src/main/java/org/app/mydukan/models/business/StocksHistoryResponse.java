/*
 * Generic response wrapper for stock history calls: Gson puts the main payload in data, typed by
 * T, and fills the stock totals, status, message and two price-drop lists alongside it. Because T
 * is erased at runtime, the caller must give Gson the full parameterised type, for example through
 * a TypeToken, or data arrives as generic maps and lists.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StocksHistoryResponse< T> {

    /**
     * Gson reads this payload from whichever of imeiHistory, brands, series or priceDropsByMonth
     * the JSON holds, and names it imeiHistory when writing. If more than one is present, the last
     * one in the JSON wins.
     */
    @SerializedName(value = "imeiHistory", alternate = {"brands", "series", "priceDropsByMonth"})
    private T data=null;
    /**
     * Totals are boxed Doubles, so they are null rather than zero when the key is missing.
     */
    @SerializedName("totalStocksQty")
    @Expose
    private Double totalStocksQty;
    @SerializedName("totalStocksPriceDop")
    @Expose
    private Double totalStocksPriceDop;

    @SerializedName("totalStocksPriceMrp")
    @Expose
    private Double totalStocksPriceMrp;

    @SerializedName("stocksMoreThanOneMonthInQty")
    @Expose
    private Double stocksMoreThanOneMonthInQty;
    /**
     * The total arrives as text rather than a number, so callers parse it themselves.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * retailerPriceDrops and allPriceDrops fill from their own keys, and either list stays null
     * when its key is absent.
     */
    @SerializedName("retailerPriceDrops")
    @Expose
    private List<PriceDrops> retailerPriceDrops;


    @SerializedName("allPriceDrops")
    @Expose
    private List<PriceDrops> allPriceDrops;


    public Double getTotalStocksQty() {
        return totalStocksQty;
    }

    public void setTotalStocksQty(Double totalStocksQty) {
        this.totalStocksQty = totalStocksQty;
    }

    public Double getTotalStocksPriceDop() {
        return totalStocksPriceDop;
    }

    public void setTotalStocksPriceDop(Double totalStocksPriceDop) {
        this.totalStocksPriceDop = totalStocksPriceDop;
    }

    public Double getTotalStocksPriceMrp() {
        return totalStocksPriceMrp;
    }

    public void setTotalStocksPriceMrp(Double totalStocksPriceMrp) {
        this.totalStocksPriceMrp = totalStocksPriceMrp;
    }

    public Double getStocksMoreThanOneMonthInQty() {
        return stocksMoreThanOneMonthInQty;
    }

    public void setStocksMoreThanOneMonthInQty(Double stocksMoreThanOneMonthInQty) {
        this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
    }


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<PriceDrops> getRetailerPriceDrops() {
        return retailerPriceDrops;
    }

    public void setRetailerPriceDrops(List<PriceDrops> retailerPriceDrops) {
        this.retailerPriceDrops = retailerPriceDrops;
    }

    public List<PriceDrops> getAllPriceDrops() {
        return allPriceDrops;
    }

    public void setAllPriceDrops(List<PriceDrops> allPriceDrops) {
        this.allPriceDrops = allPriceDrops;
    }
}
