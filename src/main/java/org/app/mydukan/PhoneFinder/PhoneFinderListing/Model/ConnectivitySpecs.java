/*
 * Carries a phone's connectivity features as Gson binds them: mostly yes/no flags for radios and
 * ports, plus the SIM count. @SerializedName ties each field to its JSON key, and the class only
 * stores and returns values, with no checks or conversion.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectivitySpecs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * All feature flags are wrapper Booleans, so a key absent from the response is left null.
     * Unboxing one straight into a boolean would then throw a NullPointerException.
     */
    @SerializedName("bluetooth")
    @Expose
    private Boolean bluetooth;
    @SerializedName("gps")
    @Expose
    private Boolean gps;
    /**
     * The SIM count is kept as the raw string from JSON. Anyone who needs a number must parse it
     * and handle text that is not numeric.
     */
    @SerializedName("numberOfSims")
    @Expose
    private String numberOfSims;
    /**
     * wifiSupported and wifiEnabled come from separate keys and are bound independently. Nothing
     * here links one to the other.
     */
    @SerializedName("wifiSupported")
    @Expose
    private Boolean wifiSupported;
    @SerializedName("nfc")
    @Expose
    private Boolean nfc;
    @SerializedName("infrared")
    @Expose
    private Boolean infrared;
    @SerializedName("usbOTG")
    @Expose
    private Boolean usbOTG;
    @SerializedName("headphones")
    @Expose
    private Boolean headphones;
    @SerializedName("fm")
    @Expose
    private Boolean fm;
    @SerializedName("wifiEnabled")
    @Expose
    private Boolean wifiEnabled;

    public Boolean getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(Boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public Boolean getGps() {
        return gps;
    }

    public void setGps(Boolean gps) {
        this.gps = gps;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumberOfSims() {
        return numberOfSims;
    }

    public void setNumberOfSims(String numberOfSims) {
        this.numberOfSims = numberOfSims;
    }

    public Boolean getWifiSupported() {
        return wifiSupported;
    }

    public void setWifiSupported(Boolean wifiSupported) {
        this.wifiSupported = wifiSupported;
    }

    public Boolean getNfc() {
        return nfc;
    }

    public void setNfc(Boolean nfc) {
        this.nfc = nfc;
    }

    public Boolean getInfrared() {
        return infrared;
    }

    public void setInfrared(Boolean infrared) {
        this.infrared = infrared;
    }

    public Boolean getUsbOTG() {
        return usbOTG;
    }

    public void setUsbOTG(Boolean usbOTG) {
        this.usbOTG = usbOTG;
    }

    public Boolean getHeadphones() {
        return headphones;
    }

    public void setHeadphones(Boolean headphones) {
        this.headphones = headphones;
    }

    public Boolean getFm() {
        return fm;
    }

    public void setFm(Boolean fm) {
        this.fm = fm;
    }

    public Boolean getWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(Boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

}
