/*
 * Wraps the "paymentModesList" array of a reply as a list of PaymentModes, returned by reference
 * and null when the key is absent.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class InvoicePaymentsModesResponse implements Serializable {

    @Expose
    @SerializedName("paymentModesList")
    private List<PaymentModes> paymentModesList;

    public List<PaymentModes> getPaymentModesList() {
        return paymentModesList;
    }
}
