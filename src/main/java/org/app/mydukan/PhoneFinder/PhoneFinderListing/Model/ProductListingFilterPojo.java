/*
 * Maps just the "products" key; Gson ignores any other keys of the reply.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the phone finder listing call: one page of products.
 */
public class ProductListingFilterPojo implements Serializable
{

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    public List<Product> getProducts() {
        return products;
    }

}
