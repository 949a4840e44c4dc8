/*
 * Bundles three lists from one JSON response: price drops, schemes and price lists, under the keys
 * priceDrops, schemes and priceLists.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.response.PriceLists;

public class Personalization {
    @Expose
    @SerializedName("priceDrops")
    private List<PriceDropModel> priceDrops;
    /**
     * The JSON key schemes feeds a field and accessors named schemesDetailModel, so searching by
     * key and by field name gives different hits.
     */
    @Expose
    @SerializedName("schemes")
    private List<SchemesDetailModel> schemesDetailModel;

    @Expose
    @SerializedName("priceLists")
    private List<PriceLists> priceLists;


    /**
     * Returns the list as held, with no copy; a key missing from the JSON leaves it null rather
     * than empty, so callers check before iterating, and the same holds for the other two lists.
     */
    public List<PriceDropModel> getPriceDrops() {
        return priceDrops;
    }

    public void setPriceDrops(List<PriceDropModel> priceDrops) {
        this.priceDrops = priceDrops;
    }

    public List<SchemesDetailModel> getSchemesDetailModel() {
        return schemesDetailModel;
    }

    public void setSchemesDetailModel(List<SchemesDetailModel> schemesDetailModel) {
        this.schemesDetailModel = schemesDetailModel;
    }

    public List<PriceLists> getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(List<PriceLists> priceLists) {
        this.priceLists = priceLists;
    }
}
