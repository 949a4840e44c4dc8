/*
 * Pairs an invoice id with one InvoicePaymentRequest so both travel as a single JSON body, the
 * payment nested under the invoicePayment key. Neither field is checked, and an unset one stays
 * null.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceUpdateRequest {
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;

    @SerializedName("invoicePayment")
    @Expose
    private InvoicePaymentRequest invoicePayment;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public InvoicePaymentRequest getInvoicePayment() {
        return invoicePayment;
    }

    public void setInvoicePayment(InvoicePaymentRequest invoicePayment) {
        this.invoicePayment = invoicePayment;
    }
}
