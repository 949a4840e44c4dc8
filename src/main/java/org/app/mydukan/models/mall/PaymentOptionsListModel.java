/*
 * Holds one payment option read from JSON. Every field is read-only except selected, the one value
 * callers can change after deserialization to mark the option picked.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PaymentOptionsListModel implements Serializable {

    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("primary")
    private String primary;
    @Expose
    @SerializedName("secondary")
    private String secondary;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * onlinePaymentRequired, active and selected all read as false when their keys are absent.
     */
    @Expose
    @SerializedName("onlinePaymentRequired")
    private boolean onlinePaymentRequired;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOnlinePaymentRequired() {
        return onlinePaymentRequired;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; setting one option does not clear selected on the others,
     * so callers must do that themselves.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
