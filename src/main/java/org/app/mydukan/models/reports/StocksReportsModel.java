/*
 * Wraps one reports response: a status code and message, then lists of brand reports, model
 * reports, brand stock totals and price drops, plus one aggregated sales block. Gson fills each
 * field from its annotated key and parses each list element into that list's element type.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StocksReportsModel {

    /**
     * status is an int and reads as 0 when missing, and this class interprets neither status nor
     * message itself.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("brandReports")
    @Expose
    private List<BrandReportsModel> brandReportsList = null;
    @SerializedName("modelReports")
    @Expose
    private List<BrandModelReportsModel> modelReportsList = null;
    @SerializedName("brandStocks")
    @Expose
    private List<BrandStocksModel> brandStocksList = null;
    /**
     * Unlike the lists, this has no explicit initializer, but as a reference it is null just the
     * same when the key is absent, so callers must check it before reading its figures.
     */
    @SerializedName("aggregatedSales")
    @Expose
    private AggregatedSalesModel aggregatedSales;
    @SerializedName("priceDrops")
    @Expose
    private List<PriceDropsModel> priceDropsList = null;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BrandReportsModel> getBrandReportsList() {
        return brandReportsList;
    }

    public void setBrandReportsList(List<BrandReportsModel> brandReportsList) {
        this.brandReportsList = brandReportsList;
    }

    public List<BrandModelReportsModel> getModelReportsList() {
        return modelReportsList;
    }

    public void setModelReportsList(List<BrandModelReportsModel> modelReportsList) {
        this.modelReportsList = modelReportsList;
    }

    public List<BrandStocksModel> getBrandStocksList() {
        return brandStocksList;
    }

    public void setBrandStocksList(List<BrandStocksModel> brandStocksList) {
        this.brandStocksList = brandStocksList;
    }

    public AggregatedSalesModel getAggregatedSales() {
        return aggregatedSales;
    }

    public void setAggregatedSales(AggregatedSalesModel aggregatedSales) {
        this.aggregatedSales = aggregatedSales;
    }

    public List<PriceDropsModel> getPriceDropsList() {
        return priceDropsList;
    }

    public void setPriceDropsList(List<PriceDropsModel> priceDropsList) {
        this.priceDropsList = priceDropsList;
    }

}
