/*
 * Serializable pair of low and high Mop values kept as strings; nothing here parses them or
 * compares them.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Mop implements Serializable {

    private String lowMop;
    private String highMop;

    public String getLowMop() {
        return lowMop;
    }

    public void setLowMop(String lowMop) {
        this.lowMop = lowMop;
    }

    public String getHighMop() {
        return highMop;
    }

    public void setHighMop(String highMop) {
        this.highMop = highMop;
    }

}
