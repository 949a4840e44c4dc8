/*
 * Groups three lists from one search answer: two lists of Product and one of BrandItem, the type
 * SearchModelAdapter lists. No field has a default, so any list absent from the answer reads as
 * null rather than empty.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

/**
 * Result of the product (model) search: matching and trending products, and brands.
 */
public class SearchProductResponseV1 {

    private List<Product> products;
    private List<Product> trendingProducts;
    private List<BrandItem> brands;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Product> getTrendingProducts() {
        return trendingProducts;
    }

    public void setTrendingProducts(List<Product> trendingProducts) {
        this.trendingProducts = trendingProducts;
    }

    public List<BrandItem> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandItem> brands) {
        this.brands = brands;
    }
}
