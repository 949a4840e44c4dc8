/*
 * A read-only reply that Gson fills. Either list is null when its key is missing from the JSON, so
 * check before iterating.
 */
package org.app.mydukan.xchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the exchange product search: the matching products, and the trending ones.
 */
public class SearchProductResponse {
    @SerializedName("products")
    @Expose
    private List<Product> products;
    @SerializedName("trendingProducts")
    @Expose
    private List<Product> trendingProducts;

    public List<Product> getProducts() {
        return products;
    }

    public List<Product> getTrendingProducts() {
        return trendingProducts;
    }
}
