/*
 * Serializable holder for a list of FrontCamera entries and a list of RearCamera entries. Both
 * lists start null rather than empty, so a reader must handle null before iterating.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class Camera implements Serializable {

    private List<FrontCamera> frontCamera = null;
    private List<RearCamera> rearCamera = null;

    public List<FrontCamera> getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(List<FrontCamera> frontCamera) {
        this.frontCamera = frontCamera;
    }

    public List<RearCamera> getRearCamera() {
        return rearCamera;
    }

    public void setRearCamera(List<RearCamera> rearCamera) {
        this.rearCamera = rearCamera;
    }

}
