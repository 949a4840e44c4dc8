/*
 * Builds an order placement from the user, the order type and status, the payment type, two
 * verification flags, awbNo and txnId. Callers set every field, and the values are read only
 * through serialization.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PlaceOrderRequestModel implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Both verification flags serialize as false unless their setters are called.
     */
    @Expose
    @SerializedName("paymentVerified")
    private boolean paymentVerified;
    @Expose
    @SerializedName("addressVerified")
    private boolean addressVerified;
    /**
     * awbNo and txnId are plain strings with no checks. Left unset they stay null, and Gson drops
     * null fields by default unless it is built with serializeNulls.
     */
    @Expose
    @SerializedName("awbNo")
    private String awbNo;
    @Expose
    @SerializedName("txnId")
    private String txnId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentVerified(boolean paymentVerified) {
        this.paymentVerified = paymentVerified;
    }

    public void setAddressVerified(boolean addressVerified) {
        this.addressVerified = addressVerified;
    }

    public void setAwbNo(String awbNo) {
        this.awbNo = awbNo;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
