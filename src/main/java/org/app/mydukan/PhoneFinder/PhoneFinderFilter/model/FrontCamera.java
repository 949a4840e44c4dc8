/*
 * Serializable holder for one low and one high front camera value, each of its own type, with
 * plain getters and setters.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class FrontCamera implements Serializable {

    private LowCamera lowCamera;
    private HighCamera highCamera;

    public LowCamera getLowCamera() {
        return lowCamera;
    }

    public void setLowCamera(LowCamera lowCamera) {
        this.lowCamera = lowCamera;
    }

    public HighCamera getHighCamera() {
        return highCamera;
    }

    public void setHighCamera(HighCamera highCamera) {
        this.highCamera = highCamera;
    }

}
