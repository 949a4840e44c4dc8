/*
 * Unpacks a product-detail answer: the productList array becomes a list of MallProductModel,
 * returned as is, or null if the key is missing.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.app.mydukan.models.mall.MallProductModel;

public class MallProductDetailResponse implements Serializable {

    @Expose
    @SerializedName("productList")
    private List<MallProductModel> productList;

    public List<MallProductModel> getProductList() {
        return productList;
    }
}
