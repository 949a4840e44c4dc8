/*
 * Groups one model name with its PriceListsPrices entries and a list of Price objects; all three
 * fields are package-private and carry no Gson annotations, and prices has no setter, so only code
 * in this package can assign it.
 */
package org.app.mydukan.models;

import java.util.ArrayList;

import org.app.mydukan.models.response.PriceListsPrices;

public class PriceListModel {
    String modelName;
    ArrayList<PriceListsPrices> priceListsPrices;
    /** The month's prices of this list, as the price list screen reads them. */
    java.util.List<Price> prices;

    public PriceListModel() {
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public java.util.List<Price> getPrices() {
        return prices;
    }

    public ArrayList<PriceListsPrices> getPriceListsPrices() {
        return priceListsPrices;
    }

    public void setPriceListsPrices(ArrayList<PriceListsPrices> priceListsPrices) {
        this.priceListsPrices = priceListsPrices;
    }
}
