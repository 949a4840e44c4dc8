/*
 * Builds Gson objects for request bodies: a list of exchange names, an order update carrying
 * optional IMEIs, and a quote item reference.
 */
package org.app.mydukan.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class JsonRequestBuilder {
    /**
     * The list must not be null. For ["a","b"] the result is {"xchanges":["a","b"]}, and an empty
     * list gives an empty array.
     */
    public static JsonObject buildXchangesJson(List<String> xchanges) {
        // Creating JSON object
        JsonObject jsonObj = new JsonObject();

        // Creating JSON array
        JsonArray jArray = new JsonArray();

        for (String s: xchanges) {
            jArray.add(s);
        }
        jsonObj.add("xchanges", jArray);

        return jsonObj;
    }

    public static JsonObject buildOrderUpdateJson(int actionType, int itemId,
                                                  int orderId, Long mquoteId, int code, List<String> imeis) {
        JsonObject json = new JsonObject();
        json.addProperty("actionType", actionType);
        json.addProperty("itemId", itemId);
        json.addProperty("orderId", orderId);
        // Gson writes a null quote id as JSON null rather than leaving the key out.
        json.addProperty("quoteId", mquoteId);
        json.addProperty("messageCode", code);
        JsonArray jArray = new JsonArray();

        // A null list leaves the "imeis" key out entirely, while an empty list writes an empty
        // array.
        if (imeis != null) {
            for (int i = 0; i < imeis.size(); i++) {
                jArray.add(imeis.get(i));
            }
            json.add("imeis", jArray);
        }

        return json;
    }

    public static JsonObject buildQuoteItemJson(int itemId, Long mquoteId) {
        JsonObject json = new JsonObject();
        json.addProperty("quoteId", mquoteId);
        json.addProperty("itemId", itemId);
        return json;
    }
}
