/*
 * Serializable pair of low and high Mrp values kept as strings; nothing here parses them or
 * compares them.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Mrp implements Serializable {

    private String lowMrp;
    private String highMrp;

    public String getLowMrp() {
        return lowMrp;
    }

    public void setLowMrp(String lowMrp) {
        this.lowMrp = lowMrp;
    }

    public String getHighMrp() {
        return highMrp;
    }

    public void setHighMrp(String highMrp) {
        this.highMrp = highMrp;
    }

}
