/*
 * Reports whether a user's address step is complete and carries the address itself, from JSON keys
 * isAddressComplete and userAddress.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardCompletedModel {
    @Expose
    @SerializedName("isAddressComplete")
    private boolean isAddressComplete;
    /**
     * Filled from JSON key userAddress; it stays null when the key is absent, while the primitive
     * flag above falls back to false.
     */
    @Expose
    @SerializedName("userAddress")
    private RestrictAddressModel restrictAddressModel;

    public boolean isAddressComplete() {
        return isAddressComplete;
    }

    public void setAddressComplete(boolean addressComplete) {
        isAddressComplete = addressComplete;
    }

    public RestrictAddressModel getRestrictAddressModel() {
        return restrictAddressModel;
    }

    public void setRestrictAddressModel(RestrictAddressModel restrictAddressModel) {
        this.restrictAddressModel = restrictAddressModel;
    }
}
