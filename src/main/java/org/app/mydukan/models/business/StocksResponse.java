/*
 * Generic wrapper for stock responses: the payload of type T goes into data, beside stock quantity
 * and price totals, a status, a message and two price-drop lists. Its fields match
 * StocksHistoryResponse except for the primary payload key. T is erased at runtime, so
 * deserialising needs the full parameterised type, such as a TypeToken naming a concrete T.
 * Without it, data holds generic maps and lists.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StocksResponse< T> {

    /**
     * The payload is taken from stocksByMonth, brands, series or priceDropsByMonth, whichever the
     * JSON carries, and written back as stocksByMonth. When several appear, the last one read is
     * kept.
     */
    @SerializedName(value = "stocksByMonth", alternate = {"brands", "series", "priceDropsByMonth"})
    private T data=null;
    /**
     * Each total is a boxed Double left null when the JSON omits it, so unboxing it without a
     * check can throw.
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
     * Kept as a String, so callers must convert it before counting or comparing.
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
     * Filled from its own key independently of allPriceDrops, and either list may be null.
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
