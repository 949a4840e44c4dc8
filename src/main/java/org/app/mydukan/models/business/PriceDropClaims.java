/*
 * Gson model of two claim totals, the total price-drop amount and the settled amount. Both are
 * kept as strings bound to keys of the same name, so callers must parse them before any arithmetic
 * and handle text that is not a number.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDropClaims {

    @SerializedName("totalPriceDropAmount")
    @Expose
    private String totalPriceDropAmount;
    @SerializedName("settledAmount")
    @Expose
    private String settledAmount;

    public String getTotalPriceDropAmount() {
        return totalPriceDropAmount;
    }

    public void setTotalPriceDropAmount(String totalPriceDropAmount) {
        this.totalPriceDropAmount = totalPriceDropAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    @Override
    public String
    toString() {
        // Prints both values unquoted, so 500 and an unset settled amount give ClassPojo
        // [totalPriceDropAmount = 500, settledAmount = null].
        return "ClassPojo [totalPriceDropAmount = " + totalPriceDropAmount + ", settledAmount = " + settledAmount + "]";
    }

}
