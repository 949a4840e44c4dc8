/*
 * Gson-mapped products response with two lists of ProductItem, one under "topProducts" and one
 * under "products". Each list stays null when its key is missing from the JSON.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsResponse {
    @SerializedName("topProducts")
    @Expose
    private List<ProductItem> topProducts = null;

    public List<ProductItem> getTopProducts() {
        return topProducts;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    /**
     * Declared after the getters, which does not matter: Gson maps fields by their SerializedName
     * key, not by where they sit in the class.
     */
    @SerializedName("products")
    @Expose
    private List<ProductItem> products = null;
}
