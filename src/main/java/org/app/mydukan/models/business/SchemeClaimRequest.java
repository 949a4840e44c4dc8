/*
 * Request body for claiming a scheme against a daily transaction, filled through the setters and
 * turned into JSON by Gson under the @SerializedName keys.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaimRequest {
    @Expose
    @SerializedName("dailyTransactionId")
    private String dailyTransactionId;

    @Expose
    @SerializedName("userGroupId")
    private String userGroupId;

    @Expose
    @SerializedName("schemeClaimId")
    private String schemeClaimId;

    /**
     * A boxed Integer holds whole amounts only, so a value such as 149.5 has to be rounded before
     * it is set. An unset amount stays null and is omitted by default Gson.
     */
    @Expose
    @SerializedName("schemeClaimedAmount")
    private Integer schemeClaimedAmount;

    /**
     * A plain String whose format is whatever the caller supplies, since nothing here parses or
     * checks it.
     */
    @Expose
    @SerializedName("schemeClaimedDate")
    private String schemeClaimedDate;

    public String getDailyTransactionId() {
        return dailyTransactionId;
    }

    public void setDailyTransactionId(String dailyTransactionId) {
        this.dailyTransactionId = dailyTransactionId;
    }

    public String getSchemeClaimId() {
        return schemeClaimId;
    }

    public void setSchemeClaimId(String schemeClaimId) {
        this.schemeClaimId = schemeClaimId;
    }

    public Integer getSchemeClaimedAmount() {
        return schemeClaimedAmount;
    }

    public void setSchemeClaimedAmount(Integer schemeClaimedAmount) {
        this.schemeClaimedAmount = schemeClaimedAmount;
    }

    public String getSchemeClaimedDate() {
        return schemeClaimedDate;
    }

    public void setSchemeClaimedDate(String schemeClaimedDate) {
        this.schemeClaimedDate = schemeClaimedDate;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
