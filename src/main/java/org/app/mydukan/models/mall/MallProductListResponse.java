/*
 * Wraps a product-list reply: Gson reads the "products" array into MallProductModel objects,
 * alongside a message, an int status and a record count.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallProductListResponse {

    /**
     * The JSON key is "products" while the field has another name. Renaming the field is harmless,
     * but changing the annotation string breaks the mapping. When the key is absent, the list
     * stays null rather than empty.
     */
    @Expose
    @SerializedName("products")
    private List<MallProductModel> mallProductModelList;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * The count is kept as sent, and nothing here ties it to the size of the list.
     */
    @Expose
    @SerializedName("totalNumberOfRecords")
    private int totalNumberOfRecords;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MallProductModel> getMallProductModelList() {
        return mallProductModelList;
    }

    public void setMallProductModelList(List<MallProductModel> mallProductModelList) {
        this.mallProductModelList = mallProductModelList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }
}
