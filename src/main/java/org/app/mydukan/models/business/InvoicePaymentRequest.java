/*
 * Describes one payment against an invoice, for Gson to turn into or out of JSON: identifiers,
 * notes, a payment code, a nested payment mode and three amounts. It travels nested inside
 * InvoiceUpdateRequest under the invoicePayment key. Nothing here checks that the paid and pending
 * amounts add up to the total; whatever values are set are sent as they are.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoicePaymentRequest {

    /**
     * Timestamps are kept as strings in whatever format the service uses; no parsing happens here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("invoicePaymentId")
    @Expose
    private String invoicePaymentId;

    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Amounts are boxed Doubles, so an unset amount is null and, under Gson's default of not
     * writing nulls, is left out of the JSON.
     */
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;

    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;

    /**
     * Despite the key name, this holds a whole PaymentModes object, which Gson writes as a nested
     * JSON object rather than an id value.
     */
    @SerializedName("paymentModeId")
    @Expose
    private PaymentModes paymentModeId;

    @SerializedName("pendingAmount")
    @Expose
    private Double pendingAmount;

    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;


    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getInvoicePaymentId() {
        return invoicePaymentId;
    }

    public void setInvoicePaymentId(String invoicePaymentId) {
        this.invoicePaymentId = invoicePaymentId;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public PaymentModes getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(PaymentModes paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
