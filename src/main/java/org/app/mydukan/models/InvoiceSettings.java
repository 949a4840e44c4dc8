/*
 * Carries invoice settings read from JSON: ids and texts shown on an invoice, the current and
 * previous series numbers, and flags for which SMS copies to send. Gson fills each field through
 * its @SerializedName key; the class only stores values and converts nothing. The flags are boxed
 * Booleans, so a key absent from the JSON leaves null rather than false.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceSettings {

    @Expose
    @SerializedName("settingsId")
    private String settingsId;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String for text, a Double for
     * a number, a map or list for nested JSON; callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("userName")
    private Object userName;

    @Expose
    @SerializedName("userLogoUrl")
    private String userLogoUrl;

    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Series numbers are kept as strings, so comparing or incrementing them means parsing first.
     */
    @Expose
    @SerializedName("currentSeriesNo")
    private String currentSeriesNo;

    @Expose
    @SerializedName("helpText")
    private String helpText;

    @Expose
    @SerializedName("prevSeriesNo")
    private String prevSeriesNo;

    @Expose
    @SerializedName("smsToCustomer")
    private Boolean smsToCustomer;

    @Expose
    @SerializedName("smsToDistributor")
    private Boolean smsToDistributor;

    @Expose
    @SerializedName("copySmsToUser")
    private Boolean copySmsToUser;

    @Expose
    @SerializedName("seriesUpdated")
    private Boolean seriesUpdated;

    public String getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getCurrentSeriesNo() {
        return currentSeriesNo;
    }

    public void setCurrentSeriesNo(String currentSeriesNo) {
        this.currentSeriesNo = currentSeriesNo;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getPrevSeriesNo() {
        return prevSeriesNo;
    }

    public void setPrevSeriesNo(String prevSeriesNo) {
        this.prevSeriesNo = prevSeriesNo;
    }

    /**
     * May return null when the JSON lacked the key; unboxing that into a boolean throws
     * NullPointerException, which holds for every Boolean getter here.
     */
    public Boolean getSmsToCustomer() {
        return smsToCustomer;
    }

    public void setSmsToCustomer(Boolean smsToCustomer) {
        this.smsToCustomer = smsToCustomer;
    }

    public Boolean getSmsToDistributor() {
        return smsToDistributor;
    }

    public void setSmsToDistributor(Boolean smsToDistributor) {
        this.smsToDistributor = smsToDistributor;
    }

    public Boolean getCopySmsToUser() {
        return copySmsToUser;
    }

    public void setCopySmsToUser(Boolean copySmsToUser) {
        this.copySmsToUser = copySmsToUser;
    }

    public Boolean getSeriesUpdated() {
        return seriesUpdated;
    }

    public void setSeriesUpdated(Boolean seriesUpdated) {
        this.seriesUpdated = seriesUpdated;
    }
}
