/*
 * Holds two scheme amounts that Gson parses into boxed Double fields, which stay null when the
 * JSON omits their keys. The getters return them unchanged, so unboxing them needs a null check
 * first.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardSchemeClaim {

    /**
     * Declaration order has no effect on the JSON mapping; Gson matches each field by its key
     * name, not by position.
     */
    @SerializedName("totalProfitAmount")
    @Expose
    private Double totalProfitAmount;
    @SerializedName("schemeClaimedAmount")
    @Expose
    private Double schemeClaimedAmount;

    /**
     * @return The schemeClaimedAmount
     */
    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    /**
     * @param schemeClaimedAmount The schemeClaimedAmount
     */
    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    /**
     * @return The totalProfitAmount
     */
    public Double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    /**
     * @param totalProfitAmount The totalProfitAmount
     */
    public void setTotalProfitAmount(Double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }


}
