/*
 * Adds a list of price drops to the shared BaseResponse fields. The list stays null when the
 * answer leaves it out.
 */
package org.app.mydukan.models.response;

import java.util.ArrayList;

import org.app.mydukan.models.PriceDropModel;

/**
 * Price drops of a product or month.
 */
public class PriceDropResponse extends BaseResponse {
    private ArrayList<PriceDropModel> priceDropModels;

    public ArrayList<PriceDropModel> getPriceDropModels() {
        return priceDropModels;
    }
}
