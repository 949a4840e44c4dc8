/*
 * Groups the brands found under one category: the category id and name, plus a list of
 * InvoiceBrandsResponseModel entries, all filled by Gson. The brand list is null when the JSON
 * lacks "brands" and empty when the array is empty.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class InvoiceProductsBrandsSearchModel implements Serializable {

    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("brands")
    private List<InvoiceBrandsResponseModel> brands;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<InvoiceBrandsResponseModel> getBrands() {
        return brands;
    }
}
