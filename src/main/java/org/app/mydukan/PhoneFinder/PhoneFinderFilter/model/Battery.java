/*
 * Serializable holder for a low and a high battery value, each of its own type; Java serialization
 * of it succeeds only if those types are serializable too.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Battery implements Serializable {

    private LowBattery lowBattery;
    private HighBattery highBattery;

    public LowBattery getLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(LowBattery lowBattery) {
        this.lowBattery = lowBattery;
    }

    public HighBattery getHighBattery() {
        return highBattery;
    }

    public void setHighBattery(HighBattery highBattery) {
        this.highBattery = highBattery;
    }

}
