/*
 * Holds one scheme claim as a Gson-mapped bean: the claim id, the daily transaction it belongs to,
 * the claim date as raw text and the claimed amount. The accessors only read and replace fields.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Claim {
    @Expose
    @SerializedName("schemeClaimId")
    private String schemeClaimId;
    @Expose
    @SerializedName("dailyTransactionId")
    private String dailyTransactionId;
    @Expose
    @SerializedName("schemeClaimedDate")
    private String schemeClaimedDate;
    /**
     * Boxed Double, so a claim without an amount reads as null, not 0. Callers must check it
     * before unboxing.
     */
    @Expose
    @SerializedName("schemeClaimedAmount")
    private Double schemeClaimedAmount;



    /**
     * Each id stays null until it is set, or until Gson fills it from the JSON key of the same
     * name.
     */
    public String getSchemeClaimId() {
        return schemeClaimId;
    }

    public void setSchemeClaimId(String schemeClaimId) {
        this.schemeClaimId = schemeClaimId;
    }

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public String getSchemeClaimedDate() {
        return schemeClaimedDate;
    }

    public void setSchemeClaimedDate(String schemeClaimedDate) {
        this.schemeClaimedDate = schemeClaimedDate;
    }

    public Double getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public void setSchemeClaimedAmount(Double schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }
}
