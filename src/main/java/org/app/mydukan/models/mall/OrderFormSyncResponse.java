/*
 * Wraps an order-form sync reply that Gson fills with a message, an int status, a list of
 * OrderFormSyncModel entries under the "response" key, a record count and an existence flag.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFormSyncResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * The list's JSON key is "response", not the field name, and an absent key leaves the list
     * null rather than empty.
     */
    @Expose
    @SerializedName("response")
    private List<OrderFormSyncModel> orderFormSyncModelList;

    @Expose
    @SerializedName("totalNumberOfRecords")
    private int totalNumberOfRecords;

    /**
     * The JSON key is "exists", while the field is isExist and the accessors are isExist and
     * setExist. Only the annotation string decides what is read, and a missing key gives false.
     */
    @Expose
    @SerializedName("exists")
    private boolean isExist;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OrderFormSyncModel> getOrderFormSyncModelList() {
        return orderFormSyncModelList;
    }

    public void setOrderFormSyncModelList(List<OrderFormSyncModel> orderFormSyncModelList) {
        this.orderFormSyncModelList = orderFormSyncModelList;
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

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }
}
