/*
 * Holds one payment option read from JSON by Gson. It has three string fields bound to keys of the
 * same spelling and a selection flag that the JSON does not carry. Callers toggle the flag through
 * setPaymentSelected and read it back through getIsPaymentSelected.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModes {

    @SerializedName("paymentModeId")
    @Expose
    private String paymentModeId;
    @SerializedName("modeText")
    @Expose
    private String modeText;
    @SerializedName("modeDesc")
    @Expose
    private String modeDesc;
    private boolean setPaymentSelected;

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getModeText() {
        return modeText;
    }

    public void setModeText(String modeText) {
        this.modeText = modeText;
    }

    public String getModeDesc() {
        return modeDesc;
    }

    public void setModeDesc(String modeDesc) {
        this.modeDesc = modeDesc;
    }

    public boolean getIsPaymentSelected() {
        return setPaymentSelected;
    }

    public void setPaymentSelected(boolean paymentSelected) {
        this.setPaymentSelected = paymentSelected;
    }

}
