/*
 * Holds only a store offer's name, read from "offerName". It has no setter and is set only when
 * Gson deserializes.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class StoreOfferModel implements Serializable {

    @Expose
    @SerializedName("offerName")
    private String offerName;

    public String getOfferName() {
        return offerName;
    }
}
