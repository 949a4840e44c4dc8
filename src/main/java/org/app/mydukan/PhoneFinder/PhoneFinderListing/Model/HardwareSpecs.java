/*
 * Holds a phone's hardware details as Gson binds them: the processor as text and nested objects
 * for operating system, RAM, ROM and expandable storage. It only stores and returns values. Gson
 * builds each nested object from its own JSON object and leaves it null if that key is absent.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardwareSpecs implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("processor")
    @Expose
    private String processor;
    /**
     * The storage type is free text that sits beside the separate expandableStorage object. The
     * two are bound independently, and nothing checks that they agree.
     */
    @SerializedName("expandableStorageType")
    @Expose
    private String expandableStorageType;
    @SerializedName("expandableStorage")
    @Expose
    private ExpandableStorage expandableStorage;
    @SerializedName("os")
    @Expose
    private Os os;
    /**
     * ram and rom are typed objects rather than numbers, so any size value lives inside those
     * classes.
     */
    @SerializedName("ram")
    @Expose
    private Ram ram;
    @SerializedName("rom")
    @Expose
    private Rom rom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpandableStorageType() {
        return expandableStorageType;
    }

    public void setExpandableStorageType(String expandableStorageType) {
        this.expandableStorageType = expandableStorageType;
    }

    public ExpandableStorage getExpandableStorage() {
        return expandableStorage;
    }

    public void setExpandableStorage(ExpandableStorage expandableStorage) {
        this.expandableStorage = expandableStorage;
    }

    public Os getOs() {
        return os;
    }

    public void setOs(Os os) {
        this.os = os;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public Ram getRam() {
        return ram;
    }

    public void setRam(Ram ram) {
        this.ram = ram;
    }

    public Rom getRom() {
        return rom;
    }

    public void setRom(Rom rom) {
        this.rom = rom;
    }

}
