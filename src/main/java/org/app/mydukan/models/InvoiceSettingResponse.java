/*
 * Response wrapper around the object under the invoiceSettings key; the setter lets code replace
 * that nested object, and the getter returns null when the key was absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InvoiceSettingResponse implements Serializable {

    @Expose
    @SerializedName("invoiceSettings")
    private InvoiceSettings invoiceSettings;

    public InvoiceSettings getInvoiceSettings() {
        return invoiceSettings;
    }

    public void setInvoiceSettings(InvoiceSettings invoiceSettings) {
        this.invoiceSettings = invoiceSettings;
    }
}
