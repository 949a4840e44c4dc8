/*
 * Holds one group record that Gson fills from JSON: ids, a name and description, three boolean
 * flags, a basis string and region lists kept as plain strings. Each field is set on its own. The
 * class enforces no link between the flags and the id fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeGroupsModel {


    @SerializedName("userGroupId")
    @Expose
    private String userGroupId;
    @SerializedName("groupDesc")
    @Expose
    private String groupDesc;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("groupBasedOn")
    @Expose
    private String groupBasedOn;
    /**
     * states, districts, pincodes and countries are each a single string, not a list. Any
     * separator inside them is kept as received, and a caller that needs items must split the
     * string itself.
     */
    @SerializedName("states")
    @Expose
    private String states;
    @SerializedName("districts")
    @Expose
    private String districts;
    @SerializedName("pincodes")
    @Expose
    private String pincodes;
    /**
     * isSchemeGroup and isPriceGroup are primitives that default to false and are set
     * independently. Nothing here stops both being true or both being false.
     */
    @SerializedName("isSchemeGroup")
    @Expose
    private boolean isSchemeGroup;
    @SerializedName("isPriceGroup")
    @Expose
    private boolean isPriceGroup;
    /**
     * schemeGroupId and schemeId are separate keys next to userGroupId. The class does not check
     * that they are present or that they agree with the flags.
     */
    @SerializedName("schemeGroupId")
    @Expose
    private String schemeGroupId;
    @SerializedName("countries")
    @Expose
    private String countries;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;


    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getGroupBasedOn() {
        return groupBasedOn;
    }

    public void setGroupBasedOn(String groupBasedOn) {
        this.groupBasedOn = groupBasedOn;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getDistricts() {
        return districts;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    public String getPincodes() {
        return pincodes;
    }

    public void setPincodes(String pincodes) {
        this.pincodes = pincodes;
    }

    public boolean isSchemeGroup() {
        return isSchemeGroup;
    }

    public void setSchemeGroup(boolean schemeGroup) {
        isSchemeGroup = schemeGroup;
    }

    public boolean isPriceGroup() {
        return isPriceGroup;
    }

    public void setPriceGroup(boolean priceGroup) {
        isPriceGroup = priceGroup;
    }

    public String getSchemeGroupId() {
        return schemeGroupId;
    }

    public void setSchemeGroupId(String schemeGroupId) {
        this.schemeGroupId = schemeGroupId;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
