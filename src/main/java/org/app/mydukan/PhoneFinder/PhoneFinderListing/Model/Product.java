/*
 * Read-only once built: there are no setters, so every field comes from Gson deserialization and
 * stays as received.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One phone finder result as sent in JSON: its name, image, categories, specifications and
 * pricings. The lists are null when their keys are absent.
 */
public class Product implements Serializable
{

    /**
     * Left null if the key is absent.
     */
    @SerializedName("primaryName")
    @Expose
    private String primaryName;
    @SerializedName("productImg")
    @Expose
    private String productImg;
    /**
     * The element type is Object, so Gson fills it with its generic forms such as maps, strings
     * and doubles rather than a typed class.
     */
    @SerializedName("productCategories")
    @Expose
    private List<Object> productCategories = null;
    /**
     * Null rather than empty when the key is missing, so iterating it without a null check can
     * throw.
     */
    @SerializedName("productSpecifications")
    @Expose
    private List<ProductSpecification> productSpecifications = null;
    @SerializedName("productPricings")
    @Expose
    private List<ProductPricing> productPricings = null;

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<Object> getProductCategories() {
        return productCategories;
    }

    public List<ProductSpecification> getProductSpecifications() {
        return productSpecifications;
    }

    public List<ProductPricing> getProductPricings() {
        return productPricings;
    }

}
