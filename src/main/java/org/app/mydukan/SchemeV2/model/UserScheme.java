/*
 * Gson-mapped user scheme record, the element type of UserSchemesResponse.userSchemes, with a
 * getter and a setter for every field. It implements Serializable, so it can go through Java
 * serialization, for example as an Intent or Bundle extra. When slabGroups is non-null, that
 * serialization also needs the list and its SlabGroup elements to be serializable, or writing the
 * object throws NotSerializableException.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserScheme implements Serializable {

    /**
     * A Boolean wrapper rather than boolean, so it is null when the JSON lacks "active". Unboxing
     * getActive() into a boolean then throws NullPointerException.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    /**
     * Free text from the server; nothing here checks it against a fixed set of values.
     */
    @SerializedName("calculationStatus")
    @Expose
    private String calculationStatus;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * periodFrom and periodTo are kept as raw strings. No date parsing or from-before-to check
     * happens in this class.
     */
    @SerializedName("periodFrom")
    @Expose
    private String periodFrom;
    @SerializedName("periodTo")
    @Expose
    private String periodTo;
    @SerializedName("schemeDescription")
    @Expose
    private String schemeDescription;
    /**
     * Stored as a plain string; nothing here validates it or resolves it against a base address.
     */
    @SerializedName("schemeImageUrl")
    @Expose
    private String schemeImageUrl;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    /**
     * Null when the JSON has no "slabGroups", so check getSlabGroups() before iterating over it.
     */
    @SerializedName("slabGroups")
    @Expose
    private List<SlabGroup> slabGroups = null;
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;
    /**
     * The identifier of this user scheme; the key name matches the userSchemeId parameter that the
     * earnings presenters send to the server.
     */
    @SerializedName("userSchemeId")
    @Expose
    private String userSchemeId;

    public void setCalculationStatus(String calculationStatus) {
        this.calculationStatus = calculationStatus;
    }

    public String getCalculationStatus() {
        return calculationStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setUserSchemeId(String userSchemeId) {
        this.userSchemeId = userSchemeId;
    }

    public String getUserSchemeId() {
        return userSchemeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public String getSchemeImageUrl() {
        return schemeImageUrl;
    }

    public void setSchemeImageUrl(String schemeImageUrl) {
        this.schemeImageUrl = schemeImageUrl;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public List<SlabGroup> getSlabGroups() {
        return slabGroups;
    }

    public void setSlabGroups(List<SlabGroup> slabGroups) {
        this.slabGroups = slabGroups;
    }

}
