/*
 * Groups a phone's general physical data as a Gson-bound holder with plain getters and setters: a
 * sizing object, a battery object and a removable-battery flag.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralSpecs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Nested objects are null whenever their key is missing from the JSON. Callers should chain
     * into sizing or battery only after a null check.
     */
    @SerializedName("sizing")
    @Expose
    private Sizing sizing;
    @SerializedName("battery")
    @Expose
    private Battery battery;
    @SerializedName("batteryRemovable")
    @Expose
    private Boolean batteryRemovable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Battery getBattery() {
        return battery;
    }

    public void setBattery(Battery battery) {
        this.battery = battery;
    }

    public Sizing getSizing() {
        return sizing;
    }

    public void setSizing(Sizing sizing) {
        this.sizing = sizing;
    }

    public Boolean getBatteryRemovable() {
        return batteryRemovable;
    }

    public void setBatteryRemovable(Boolean batteryRemovable) {
        this.batteryRemovable = batteryRemovable;
    }

}
