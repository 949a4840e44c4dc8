/*
 * Gathers a phone's full specification into seven sections: camera, connectivity, display,
 * general, hardware and one per SIM slot, each its own Gson-bound class. Gson fills the tree in
 * one pass from a nested JSON object, creating each section from the key of the same name. The
 * getters return the section objects as they are. Being Serializable, the whole tree can be placed
 * in an Intent or Bundle, which also requires each nested class to be Serializable.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductSpecification implements Serializable
{

    @SerializedName("cameraSpecs")
    @Expose
    private CameraSpecs cameraSpecs;
    @SerializedName("connectivitySpecs")
    @Expose
    private ConnectivitySpecs connectivitySpecs;
    @SerializedName("displaySpecs")
    @Expose
    private DisplaySpecs displaySpecs;
    @SerializedName("generalSpecs")
    @Expose
    private GeneralSpecs generalSpecs;
    @SerializedName("hardwareSpecs")
    @Expose
    private HardwareSpecs hardwareSpecs;
    /**
     * The two SIM slots use separate classes with identical fields. A change to one slot's JSON
     * mapping must be mirrored in the other.
     */
    @SerializedName("sim1Specs")
    @Expose
    private Sim1Specs sim1Specs;
    @SerializedName("sim2Specs")
    @Expose
    private Sim2Specs sim2Specs;

    public CameraSpecs getCameraSpecs() {
        return cameraSpecs;
    }

    public void setCameraSpecs(CameraSpecs cameraSpecs) {
        this.cameraSpecs = cameraSpecs;
    }

    public ConnectivitySpecs getConnectivitySpecs() {
        return connectivitySpecs;
    }

    public void setConnectivitySpecs(ConnectivitySpecs connectivitySpecs) {
        this.connectivitySpecs = connectivitySpecs;
    }

    public DisplaySpecs getDisplaySpecs() {
        return displaySpecs;
    }

    public void setDisplaySpecs(DisplaySpecs displaySpecs) {
        this.displaySpecs = displaySpecs;
    }

    public GeneralSpecs getGeneralSpecs() {
        return generalSpecs;
    }

    public void setGeneralSpecs(GeneralSpecs generalSpecs) {
        this.generalSpecs = generalSpecs;
    }

    public HardwareSpecs getHardwareSpecs() {
        return hardwareSpecs;
    }

    public void setHardwareSpecs(HardwareSpecs hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

    public Sim1Specs getSim1Specs() {
        return sim1Specs;
    }

    public void setSim1Specs(Sim1Specs sim1Specs) {
        this.sim1Specs = sim1Specs;
    }

    public Sim2Specs getSim2Specs() {
        return sim2Specs;
    }

    public void setSim2Specs(Sim2Specs sim2Specs) {
        this.sim2Specs = sim2Specs;
    }

}
