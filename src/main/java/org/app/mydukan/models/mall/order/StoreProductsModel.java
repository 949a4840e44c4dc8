/*
 * Groups one store with the products listed for it, read by Gson from the storeModel and
 * productsList keys.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.mall.StoresModel;

public class StoreProductsModel implements Serializable {

    @Expose
    @SerializedName("storeModel")
    private StoresModel storeModel;
    /**
     * Elements are the ProductModel of this order package, not
     * org.app.mydukan.models.ProductModel.
     */
    @Expose
    @SerializedName("productsList")
    private List<ProductModel> productsList;

    public StoresModel getStoreModel() {
        return storeModel;
    }

    public List<ProductModel> getProductsList() {
        return productsList;
    }
}
