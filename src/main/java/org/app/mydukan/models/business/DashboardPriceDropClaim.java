/*
 * Carries two price-drop amounts parsed by Gson. Both are boxed Double, so a missing key leaves
 * null, and callers must check for null before unboxing to double to avoid a NullPointerException.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardPriceDropClaim {

    @SerializedName("totalPriceDropAmount")
    @Expose
    private Double totalPriceDropAmount;
    @SerializedName("settledAmount")
    @Expose
    private Double settledAmount;

    /**
     * @return The totalPriceDropAmount
     */
    public Double getTotalPriceDropAmount() {
        return totalPriceDropAmount;
    }

    /**
     * @param totalPriceDropAmount The totalPriceDropAmount
     */
    public void setTotalPriceDropAmount(Double totalPriceDropAmount) {
        this.totalPriceDropAmount = totalPriceDropAmount;
    }

    /**
     * @return The settledAmount
     */
    public Double getSettledAmount() {
        return settledAmount;
    }

    /**
     * @param settledAmount The settledAmount
     */
    public void setSettledAmount(Double settledAmount) {
        this.settledAmount = settledAmount;
    }

}
