/*
 * Carries two scheme amounts that Gson reads from JSON as strings, not numbers, so callers must
 * parse them before doing arithmetic.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaims {

    @SerializedName("schemeClaimedAmount")
    @Expose
    private String schemeClaimedAmount;
    @SerializedName("totalProfitAmount")
    @Expose
    private String totalProfitAmount;


    public String getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public void setSchemeClaimedAmount(String schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public String getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(String totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    @Override
    public String toString() {
        return "ClassPojo [schemeClaimedAmount = " + schemeClaimedAmount + ", totalProfitAmount = " + totalProfitAmount + "]";
    }
}
