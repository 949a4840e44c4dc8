/*
 * Carries one claim-history id string, read by Gson from the key skPDClaimHistoryId.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkPDClaimHistoryModel {
    @SerializedName("skPDClaimHistoryId")
    @Expose
    private String skPDClaimHistoryId;
}
