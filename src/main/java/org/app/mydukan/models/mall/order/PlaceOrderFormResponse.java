/*
 * Reads the answer to placing an order form as three separate texts: a general message, a payment
 * alert and an order alert.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PlaceOrderFormResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("paymentAlertMessage")
    private String paymentAlertMessage;
    @Expose
    @SerializedName("orderAlertMessage")
    private String orderAlertMessage;

    public String getMessage() {
        return message;
    }

    /**
     * Each getter can return null on its own, since the JSON may omit any key.
     */
    public String getPaymentAlertMessage() {
        return paymentAlertMessage;
    }

    public String getOrderAlertMessage() {
        return orderAlertMessage;
    }
}
