/*
 * Holds the descriptive specification of one product as Gson reads it from JSON: text fields such
 * as camera, display, processor, ram and rom, a product type with its id, createdOn and
 * lastUpdatedOn values, and an active flag. Every value is kept as delivered, with no parsing or
 * checks, and the accessors only read and write fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsModel {

    @SerializedName("camera")
    @Expose
    private String camera;
    /**
     * Kept as the raw string from the JSON; no date format is assumed or checked here.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("display")
    @Expose
    private String display;
    /**
     * A boxed Boolean, so it is null when the JSON has no "isActive" key; callers that unbox it
     * into a plain boolean will throw NullPointerException in that case.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("network")
    @Expose
    private String network;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("processor")
    @Expose
    private String processor;
    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * productType and productTypeId arrive as separate JSON keys and are stored independently, so
     * nothing here keeps the name and the id consistent.
     */
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("productTypeId")
    @Expose
    private String productTypeId;
    @SerializedName("ram")
    @Expose
    private String ram;
    @SerializedName("rom")
    @Expose
    private String rom;
    /**
     * Declared last although its accessors come first in the class; field order has no effect on
     * the Gson mapping.
     */
    @SerializedName("battery")
    @Expose
    private String battery;

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Returns null rather than false for a missing flag; comparing with Boolean.TRUE.equals treats
     * null as inactive.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

}
