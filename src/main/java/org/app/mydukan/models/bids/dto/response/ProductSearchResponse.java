/*
 * Receives a JSON object whose "products" array Gson maps into a list of Product; the getter
 * returns null when that key is absent.
 */
package org.app.mydukan.models.bids.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.bids.Product;

public class ProductSearchResponse implements Serializable {

    @Expose
    @SerializedName("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
