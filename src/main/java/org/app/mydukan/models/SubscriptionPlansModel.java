/*
 * Describes one subscription plan as Gson reads it from JSON. The class has no Parcelable support,
 * so it moves between components only by reference or by serializing it again. Price is a double,
 * while discount and duration are strings, so each needs its own handling. The isPaid and isActive
 * flags default to false and keep that value when the JSON omits them, because the implicit
 * no-argument constructor runs their initializers.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionPlansModel {
    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("subscriptionName")
    private String subscriptionName;

    @Expose
    @SerializedName("subscriptionDesc")
    private String subscriptionDesc;

    /**
     * Defaults to 0.0 when the key is absent.
     */
    @Expose
    @SerializedName("subscriptionPrice")
    private double subscriptionPrice;

    @Expose
    @SerializedName("subscriptionDiscount")
    private String subscriptionDiscount;

    @Expose
    @SerializedName("subscriptionDuration")
    private String subscriptionDuration;

    @Expose
    @SerializedName("subscriptionId")
    private String subscriptionId;

    /**
     * The JSON key keeps its is prefix while the accessors are isPaid and setPaid, so renaming the
     * field alone would not change the key.
     */
    @Expose
    @SerializedName("isPaid")
    private boolean isPaid = false;

    @Expose
    @SerializedName("subscriptionTime")
    private int subscriptionTime;

    @Expose
    @SerializedName("isActive")
    private boolean isActive = false;

    /**
     * Null when the key is missing, so callers must check before iterating.
     */
    @Expose
    @SerializedName("subscriptionDetails")
    private List<SubscriptionDetail> subscriptionDetails = null;

    public int getSubscriptionTime() {
        return subscriptionTime;
    }

    public void setSubscriptionTime(int subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    public List<SubscriptionDetail> getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public void setSubscriptionDetails(List<SubscriptionDetail> subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }


    public String getSubscriptionDiscount() {
        return subscriptionDiscount;
    }

    public void setSubscriptionDiscount(String subscriptionDiscount) {
        this.subscriptionDiscount = subscriptionDiscount;
    }

    public String getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public void setSubscriptionDuration(String subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    public void setSubscriptionDesc(String subscriptionDesc) {
        this.subscriptionDesc = subscriptionDesc;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public double getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public void setSubscriptionPrice(double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
