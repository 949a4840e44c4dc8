/*
 * Holds a phone's camera details as Gson binds them from JSON: one front and one rear camera
 * object plus two flash flags, with plain getters and setters and no logic. Being Serializable, it
 * can travel inside an Intent or Bundle along with the specification that contains it.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CameraSpecs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("frontCamera")
    @Expose
    private FrontCamera frontCamera;
    @SerializedName("rearCamera")
    @Expose
    private RearCamera rearCamera;
    /**
     * The flags are wrapper Booleans rather than boolean, so a flag missing from the JSON stays
     * null instead of false, and callers must treat null as unknown.
     */
    @SerializedName("rearFlash")
    @Expose
    private Boolean rearFlash;
    @SerializedName("frontFlash")
    @Expose
    private Boolean frontFlash;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FrontCamera getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(FrontCamera frontCamera) {
        this.frontCamera = frontCamera;
    }

    public RearCamera getRearCamera() {
        return rearCamera;
    }

    public void setRearCamera(RearCamera rearCamera) {
        this.rearCamera = rearCamera;
    }

    public Boolean getRearFlash() {
        return rearFlash;
    }

    public void setRearFlash(Boolean rearFlash) {
        this.rearFlash = rearFlash;
    }

    public Boolean getFrontFlash() {
        return frontFlash;
    }

    public void setFrontFlash(Boolean frontFlash) {
        this.frontFlash = frontFlash;
    }

}
