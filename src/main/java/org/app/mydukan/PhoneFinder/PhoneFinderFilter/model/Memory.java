/*
 * Serializable holder for a low and a high ROM value, each of its own type, with plain getters and
 * setters.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Memory implements Serializable {

    private LowRom lowRom;
    private HighRom highRom;

    public LowRom getLowRom() {
        return lowRom;
    }

    public void setLowRom(LowRom lowRom) {
        this.lowRom = lowRom;
    }

    public HighRom getHighRom() {
        return highRom;
    }

    public void setHighRom(HighRom highRom) {
        this.highRom = highRom;
    }

}
