package org.app.mydukan.growbizv2.purchase.model;

import java.util.List;

/**
 * Result of the product search of the purchase entry: the matching products grouped by series.
 */
public class SearchProductResponse {

    private List<Series> series;

    public List<Series> getSeries() {
        return series;
    }

    /**
     * One series of the search result and its products.
     */
    public static class Series {

        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
    }
}
