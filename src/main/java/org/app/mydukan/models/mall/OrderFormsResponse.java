/*
 * Wraps a JSON reply that lists order forms: a message, a status code, a record count and the list
 * itself, each bound to its key through Gson annotations. The accessors only read and write the
 * fields.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderFormsResponse {


    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The list is null, not empty, when the "orderForms" key is absent or null, so check for null
     * before iterating.
     */
    @SerializedName("orderForms")
    @Expose
    private List<OrderFormsModel> orderFormsModelList =null;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The count is kept apart from the list, and nothing here keeps it equal to the list size.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private int totalNumberOfRecords;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public List<OrderFormsModel> getOrderFormsModelList() {
        return orderFormsModelList;
    }

    public void setOrderFormsModelList(List<OrderFormsModel> orderFormsModelList) {
        this.orderFormsModelList = orderFormsModelList;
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
