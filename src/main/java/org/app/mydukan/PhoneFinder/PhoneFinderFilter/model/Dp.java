/*
 * Serializable pair of low and high Dp values kept as strings; nothing here parses them or
 * compares them.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Dp implements Serializable {

    private String lowDp;
    private String highDp;

    public String getLowDp() {
        return lowDp;
    }

    public void setLowDp(String lowDp) {
        this.lowDp = lowDp;
    }

    public String getHighDp() {
        return highDp;
    }

    public void setHighDp(String highDp) {
        this.highDp = highDp;
    }

}
