/*
 * Gson response holder for the "invoiceId" JSON value; it reads null when the key is absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceIdModel {

    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;

    public String getInvoiceId() {
        return invoiceId;
    }

}
