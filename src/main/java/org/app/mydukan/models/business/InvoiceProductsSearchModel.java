/*
 * Wraps the "products" array of a reply as InvoiceProductResponseModel items; the getter hands
 * back the stored list itself.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class InvoiceProductsSearchModel implements Serializable {

    @Expose
    @SerializedName("products")
    private List<InvoiceProductResponseModel> products;

    public List<InvoiceProductResponseModel> getProducts() {
        return products;
    }
}
