/*
 * Wraps a server reply about IMEI stock history: summary totals for quantity and prices, a message
 * and status, two lists of price drops, and a payload of caller-chosen type T under the
 * imeiHistory key. Gson fills it by the @SerializedName keys. T is resolved only when the caller
 * deserializes with a full generic type, such as a TypeToken; otherwise the payload comes back as
 * Gson's generic map or list structures. The class holds values and computes nothing.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeisHistoryResponse<T> {

    /**
     * The totals are boxed Doubles, so a missing key leaves them null rather than 0, and callers
     * must check before unboxing.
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
     * Unlike the numeric totals above, this count arrives as a string.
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
     * The explicit null default is what getData returns when the reply carries no imeiHistory key.
     */
    @SerializedName("imeiHistory")
    private T data = null;

    /**
     * Two separate lists under different keys; each is null, not empty, when its key is absent
     * from the reply.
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
