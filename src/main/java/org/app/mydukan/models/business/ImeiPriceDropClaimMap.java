/*
 * Holds one record linking a daily-transaction IMEI to its price-drop claim state. It carries the
 * nested IMEI model, a claim-history object, two claimed flags, and created and updated timestamp
 * strings. Gson fills and writes it through the @SerializedName keys, and callers read and change
 * it only through the getters and setters. Nothing is checked or derived.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiPriceDropClaimMap {

    @SerializedName("imeiClaimMapId")
    @Expose
    private String imeiClaimMapId;
    @SerializedName("dailyTxnImei")
    @Expose
    private GrowBizIMEIModel dailyTxnImei;
    @SerializedName("isPriceDropClaimed")
    @Expose
    private boolean isPriceDropClaimed;
    @SerializedName("skPDClaimHistory")
    @Expose
    private SkPDClaimHistoryModel skPDClaimHistory;
    @SerializedName("isSchemePriceClaimed")
    @Expose
    private boolean isSchemePriceClaimed;

    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    /**
     * Reads the same field as getPriceDropClaimed further down, so either reader gives the same
     * answer.
     */
    public boolean isPriceDropClaimed() {
        return isPriceDropClaimed;
    }

    /**
     * Primitive overload: a plain boolean argument picks this setter over the boxed one below.
     */
    public void setPriceDropClaimed(boolean priceDropClaimed) {
        isPriceDropClaimed = priceDropClaimed;
    }

    public SkPDClaimHistoryModel getSkPDClaimHistory() {
        return skPDClaimHistory;
    }

    public void setSkPDClaimHistory(SkPDClaimHistoryModel skPDClaimHistory) {
        this.skPDClaimHistory = skPDClaimHistory;
    }

    public boolean isSchemePriceClaimed() {
        return isSchemePriceClaimed;
    }

    public void setSchemePriceClaimed(boolean schemePriceClaimed) {
        isSchemePriceClaimed = schemePriceClaimed;
    }

    public String getImeiClaimMapId() {
        return imeiClaimMapId;
    }

    public void setImeiClaimMapId(String imeiClaimMapId) {
        this.imeiClaimMapId = imeiClaimMapId;
    }

    public GrowBizIMEIModel getDailyTxnImei() {
        return dailyTxnImei;
    }

    public void setDailyTxnImei(GrowBizIMEIModel dailyTxnImei) {
        this.dailyTxnImei = dailyTxnImei;
    }

    public boolean getPriceDropClaimed() {
        return isPriceDropClaimed;
    }

    /**
     * Boxed overload of the setter above. Passing a literal null can only select this one, and the
     * unboxing on assignment then throws NullPointerException.
     */
    public void setPriceDropClaimed(Boolean priceDropClaimed) {
        isPriceDropClaimed = priceDropClaimed;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public String toString() {
        // String concatenation renders unset fields as the text null, so this never throws on an
        // empty record; nested objects print through their own toString.
        return "GrowBizImeiPriceDropClaimMapModel{" +
                "imeiClaimMapId='" + imeiClaimMapId + '\'' +
                ", dailyTxnImei=" + dailyTxnImei +
                ", isPriceDropClaimed=" + isPriceDropClaimed +
                ", skPDClaimHistory=" + skPDClaimHistory +
                ", isSchemePriceClaimed=" + isSchemePriceClaimed +
                ", createdOn='" + createdOn + '\'' +
                ", lastUpdatedOn='" + lastUpdatedOn + '\'' +
                '}';
    }
}
