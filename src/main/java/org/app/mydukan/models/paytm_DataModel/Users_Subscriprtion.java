/*
 * Describes a user's subscription: the user id, start and end dates as strings, an active flag and
 * a nested PaymentDetailsModel.
 */
package org.app.mydukan.models.paytm_DataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Users_Subscriprtion implements Serializable {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    /**
     * active stays false if setActive is never called.
     */
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("paymentDetails")
    private PaymentDetailsModel paymentDetails;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * paymentDetails is the only field with a getter, so callers can read the nested payment or
     * change it in place.
     */
    public PaymentDetailsModel getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetailsModel paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
