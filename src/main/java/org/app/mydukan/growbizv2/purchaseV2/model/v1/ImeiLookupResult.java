/*
 * Holds the lookup answer for one IMEI string: an error text and five separate lists of
 * ImeiProductItem candidates. Every field is a plain get/set with no default, so any list the
 * answer lacks reads as null, not empty, and each must be checked before iteration. Unlike Product
 * and Imei it is not Serializable.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

/**
 * Lookup result for one IMEI: the products it may belong to, from stock, TAC or alternatives.
 */
public class ImeiLookupResult {

    private String imei;
    /**
     * Kept apart from the lists, so a result can carry an error text and candidate lists at the
     * same time; nothing here ties the two together.
     */
    private String error;
    private List<ImeiProductItem> items;
    private List<ImeiProductItem> products;
    private List<ImeiProductItem> stockProducts;
    private List<ImeiProductItem> tacProducts;
    private List<ImeiProductItem> alternativeProducts;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ImeiProductItem> getItems() {
        return items;
    }

    public void setItems(List<ImeiProductItem> items) {
        this.items = items;
    }

    public List<ImeiProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<ImeiProductItem> products) {
        this.products = products;
    }

    public List<ImeiProductItem> getStockProducts() {
        return stockProducts;
    }

    public void setStockProducts(List<ImeiProductItem> stockProducts) {
        this.stockProducts = stockProducts;
    }

    public List<ImeiProductItem> getTacProducts() {
        return tacProducts;
    }

    public void setTacProducts(List<ImeiProductItem> tacProducts) {
        this.tacProducts = tacProducts;
    }

    public List<ImeiProductItem> getAlternativeProducts() {
        return alternativeProducts;
    }

    public void setAlternativeProducts(List<ImeiProductItem> alternativeProducts) {
        this.alternativeProducts = alternativeProducts;
    }
}
