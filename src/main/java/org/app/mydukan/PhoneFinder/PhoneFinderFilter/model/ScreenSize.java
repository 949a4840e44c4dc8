/*
 * Serializable holder for a low and a high screen size value, each of its own type; both start
 * null and change only through their setters.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class ScreenSize implements Serializable {

    private LowScreenSize lowScreenSize;
    private HighScreenSize highScreenSize;

    public LowScreenSize getLowScreenSize() {
        return lowScreenSize;
    }

    public void setLowScreenSize(LowScreenSize lowScreenSize) {
        this.lowScreenSize = lowScreenSize;
    }

    public HighScreenSize getHighScreenSize() {
        return highScreenSize;
    }

    public void setHighScreenSize(HighScreenSize highScreenSize) {
        this.highScreenSize = highScreenSize;
    }

}
