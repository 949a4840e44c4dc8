/*
 * Gson response wrapper that turns the "imeiProducts" JSON array into ImeiLookupResult objects;
 * the getter returns null when that key is absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiProductList {

    @SerializedName("imeiProducts")
    @Expose
    private List<ImeiLookupResult> imeiProducts = null;

    public List<ImeiLookupResult> getImeiProducts() {
        return imeiProducts;
    }

}
