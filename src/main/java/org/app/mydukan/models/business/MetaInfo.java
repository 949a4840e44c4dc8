/*
 * Records the battery and charger numbers attached to an item, mapped from JSON by Gson and marked
 * Serializable so Java serialization, such as a Bundle extra, can carry it. Both fields are
 * Strings, so default serialization covers them with no extra code.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaInfo implements Serializable {

    @SerializedName("batteryNo")
    @Expose
    private String batteryNo;

    @SerializedName("chargerNo")
    @Expose
    private String chargerNo;

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getChargerNo() {
        return chargerNo;
    }

    public void setChargerNo(String chargerNo) {
        this.chargerNo = chargerNo;
    }

}
