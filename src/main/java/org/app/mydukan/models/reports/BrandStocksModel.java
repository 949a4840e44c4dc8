/*
 * Describes the stock held for one brand: its id and name plus a total value and an item count,
 * which Gson binds to JSON keys of the same names.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandStocksModel {

    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * stocksValue is a double and keeps fractions, unlike stocksCount, an int, where a value such
     * as 2.5 makes parsing fail.
     */
    @SerializedName("stocksValue")
    @Expose
    private double stocksValue;
    @SerializedName("stocksCount")
    @Expose
    private int stocksCount;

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

    public double getStocksValue() {
        return stocksValue;
    }

    public void setStocksValue(double stocksValue) {
        this.stocksValue = stocksValue;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public void setStocksCount(int stocksCount) {
        this.stocksCount = stocksCount;
    }

}
