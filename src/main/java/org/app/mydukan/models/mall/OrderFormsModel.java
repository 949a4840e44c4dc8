/*
 * Holds one order form entry as Gson reads it from JSON, each field bound to the key named in its
 * SerializedName annotation, so Java field names can change without breaking parsing. Plain
 * getters and setters expose each value, and nothing is computed or checked.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFormsModel {
    /**
     * A key missing from the JSON leaves the primitive flags active and pending false and the
     * strings null. Callers therefore cannot tell an absent flag from an explicit false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    @SerializedName("orderformId")
    @Expose
    private String orderformId;

    @SerializedName("orderformName")
    @Expose
    private String orderformName;

    @SerializedName("pending")
    @Expose
    private boolean pending;


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }


    public String getOrderformId() {
        return orderformId;
    }

    public void setOrderformId(String orderformId) {
        this.orderformId = orderformId;
    }


    public String getOrderformName() {
        return orderformName;
    }

    public void setOrderformName(String orderformName) {
        this.orderformName = orderformName;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
