/*
 * Nests two lists under the same productDetails key: the outer list holds ProductDetails entries,
 * and each entry holds its own DetailsModel list.
 */
package org.app.mydukan.models.price_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.DetailsModel;

public class ProductDetailsResponseModel implements Serializable {

    @Expose
    @SerializedName("productDetails")
    private List<ProductDetails> productDetails;

    public List<ProductDetails> getProductDetails() {
        return productDetails;
    }

    /** One product's specification groups. */
    public static class ProductDetails implements Serializable {
        /**
         * The inner level reuses the key productDetails, so the JSON is an array of objects, each
         * with its own productDetails array.
         */
        @Expose
        @SerializedName("productDetails")
        private List<DetailsModel> productDetails;

        public List<DetailsModel> getProductDetails() {
            return productDetails;
        }
    }
}
