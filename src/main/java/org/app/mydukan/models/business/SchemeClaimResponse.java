/*
 * Gson response model for a scheme claim call: the JSON keys named in each @SerializedName fill
 * the private fields, and callers read them back through plain getters and setters with no checks
 * or conversion.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeClaimResponse {

    @SerializedName("dailyTransactionId")
    @Expose
    private Object dailyTransactionId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("dialyTransactions")
    @Expose
    private List<DialyTransactionRequest> dialyTransactions = null;
    @SerializedName("imeis")
    @Expose
    private Object imeis;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("totalCount")
    @Expose
    private Object totalCount;


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }

    public List<DialyTransactionRequest> getDialyTransactions() {
        return dialyTransactions;
    }

    public void setDialyTransactions(List<DialyTransactionRequest> dialyTransactions) {
        this.dialyTransactions = dialyTransactions;
    }

    public Object getImeis() {
        return imeis;
    }

    public void setImeis(Object imeis) {
        this.imeis = imeis;
    }

    public Object getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(Object dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }


}
