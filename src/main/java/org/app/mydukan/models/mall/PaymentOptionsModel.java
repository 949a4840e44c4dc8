/*
 * Wraps the paymentOptionsList array; getPaymentOptionsList returns null rather than an empty list
 * if the key is missing.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PaymentOptionsModel implements Serializable {

    @Expose
    @SerializedName("paymentOptionsList")
    private List<PaymentOptionsListModel> paymentOptionsList;

    public List<PaymentOptionsListModel> getPaymentOptionsList() {
        return paymentOptionsList;
    }
}
