/*
 * Holds one scheme claim made by a retailer, as read from JSON by Gson. It carries the status,
 * creation time, title, an attached document and the scheme the claim refers to. It has no logic:
 * Gson or the setters fill the values, and the getters return them unchanged.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeClaim {

    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed as Object, like schemeName and fileName, so Gson stores whatever JSON it finds. That
     * is a String for text, a Double for any number, a map for an object, a List for an array, or
     * null, so callers must check the type before casting.
     */
    @SerializedName("schemeId")
    @Expose
    private Object schemeId;
    @SerializedName("schemeName")
    @Expose
    private Object schemeName;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("schemeDocument")
    private String schemeDocument;

    @Expose
    @SerializedName("fileName")
    private Object fileName;

    @Expose
    @SerializedName("retailerSchemeId")
    private String retailerSchemeId;


    public String getRetailerSchemeId() {
        return retailerSchemeId;
    }

    public void setRetailerSchemeId(String retailerSchemeId) {
        this.retailerSchemeId = retailerSchemeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchemeDocument() {
        return schemeDocument;
    }

    public void setSchemeDocument(String schemeDocument) {
        this.schemeDocument = schemeDocument;
    }

    /**
     * Returns the raw value Gson stored. A JSON number 12 comes back as the Double 12.0, so its
     * toString gives "12.0".
     */
    public Object getFileName() {
        return fileName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(Object schemeId) {
        this.schemeId = schemeId;
    }

    public Object getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(Object schemeName) {
        this.schemeName = schemeName;
    }

}
