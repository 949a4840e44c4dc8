/*
 * Serializable holder for one low and one high rear camera value. It uses the LowCamera_ and
 * HighCamera_ types rather than the types FrontCamera uses, although the accessor names match.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class RearCamera implements Serializable {

    private LowCamera_ lowCamera;
    private HighCamera_ highCamera;

    public LowCamera_ getLowCamera() {
        return lowCamera;
    }

    public void setLowCamera(LowCamera_ lowCamera) {
        this.lowCamera = lowCamera;
    }

    public HighCamera_ getHighCamera() {
        return highCamera;
    }

    public void setHighCamera(HighCamera_ highCamera) {
        this.highCamera = highCamera;
    }

}
