/*
 * Carries the result of an order request as read from JSON through Gson. It holds keys that tie it
 * back to the request, an order number, a status and an error description, all as Strings. The
 * class only stores values; interpreting status or errorDesc is left to callers.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestStatusModel {
    @SerializedName("dsOrderNo")
    @Expose
    private String dsOrderNo;

    @SerializedName("errorDesc")
    @Expose
    private String errorDesc;

    @SerializedName("outputKey")
    @Expose
    private String outputKey;

    @SerializedName("requestKey")
    @Expose
    private String requestKey;

    /**
     * Status is text here, unlike the int status in OrderFormsResponse, so compare it as a string.
     * A missing key leaves it null, so guard against null before calling equals on it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("uniqueKey")
    @Expose
    private String uniqueKey;


    public String getDsOrderNo() {
        return dsOrderNo;
    }

    public void setDsOrderNo(String dsOrderNo) {
        this.dsOrderNo = dsOrderNo;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getOutputKey() {
        return outputKey;
    }

    public void setOutputKey(String outputKey) {
        this.outputKey = outputKey;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
