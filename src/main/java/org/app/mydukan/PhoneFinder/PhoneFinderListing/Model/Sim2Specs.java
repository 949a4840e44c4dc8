/*
 * Holds the second SIM slot's network abilities, mapped by Gson with the same keys and types as
 * Sim1Specs so that both slots read alike. It contains only storage and plain accessors.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sim2Specs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This is a String, not a Boolean, so its value is whatever text the JSON gave and must be
     * compared as text.
     */
    @SerializedName("isGSMCDMAEnabled")
    @Expose
    private String isGSMCDMAEnabled;
    @SerializedName("simType")
    @Expose
    private String simType;
    @SerializedName("4GIndiaEnabled")
    @Expose
    private Boolean _4GIndiaEnabled;
    @SerializedName("4GEnabled")
    @Expose
    private Boolean _4GEnabled;
    @SerializedName("3GEnabled")
    @Expose
    private Boolean _3GEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsGSMCDMAEnabled() {
        return isGSMCDMAEnabled;
    }

    public void setIsGSMCDMAEnabled(String isGSMCDMAEnabled) {
        this.isGSMCDMAEnabled = isGSMCDMAEnabled;
    }

    public String getSimType() {
        return simType;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public Boolean get4GIndiaEnabled() {
        return _4GIndiaEnabled;
    }

    public void set4GIndiaEnabled(Boolean _4GIndiaEnabled) {
        this._4GIndiaEnabled = _4GIndiaEnabled;
    }

    public Boolean get4GEnabled() {
        return _4GEnabled;
    }

    public void set4GEnabled(Boolean _4GEnabled) {
        this._4GEnabled = _4GEnabled;
    }

    public Boolean get3GEnabled() {
        return _3GEnabled;
    }

    public void set3GEnabled(Boolean _3GEnabled) {
        this._3GEnabled = _3GEnabled;
    }

}
