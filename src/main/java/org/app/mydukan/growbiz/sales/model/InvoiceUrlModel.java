/*
 * A Gson model for the invoiceUrl JSON field, with only a getter, so Gson parsing fills it.
 */
package org.app.mydukan.growbiz.sales.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceUrlModel {

    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}
