/*
 * Records one payment transaction: order and transaction ids, bank transaction id, amount, date,
 * currency, merchant, bank, gateway, payment mode, response code and message, and a checksum flag.
 * Callers fill it through setters, and only txnAmount can be read back directly.
 * Users_Subscriprtion holds an instance of it as paymentDetails.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentDetailsModel implements Serializable {

    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("txnId")
    private String txnId;
    @Expose
    @SerializedName("bankTxnId")
    private String bankTxnId;
    /**
     * The amount is a String kept exactly as given, so any arithmetic needs the caller to parse it
     * first.
     */
    @Expose
    @SerializedName("txnAmount")
    private String txnAmount;
    /**
     * txnDate is free-form text; nothing here parses it or checks its format.
     */
    @Expose
    @SerializedName("txnDate")
    private String txnDate;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("merchantId")
    private String merchantId;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("gatewayName")
    private String gatewayName;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    @Expose
    @SerializedName("responseCode")
    private String responseCode;
    @Expose
    @SerializedName("responseMsg")
    private String responseMsg;
    /**
     * checksumValid is a String, not a boolean, so it holds whatever text the caller sets.
     */
    @Expose
    @SerializedName("checksumValid")
    private String checksumValid;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setBankTxnId(String bankTxnId) {
        this.bankTxnId = bankTxnId;
    }

    /**
     * The only getter; it returns the amount string as last set or as read from JSON.
     */
    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setChecksumValid(String checksumValid) {
        this.checksumValid = checksumValid;
    }
}
