/*
 * Holds one industry entry from JSON: its id, name, description and an active flag, each kept as a
 * String. The JSON keys are the short names active, description, id and name, while the Java
 * fields and accessors carry an Industry_ prefix, so renaming a field leaves the wire format
 * untouched as long as @SerializedName stays.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndustryList {

    @Expose
    @SerializedName("active")
    private String Industry_active;

    @Expose
    @SerializedName("description")
    private String Industry_description;

    @Expose
    @SerializedName("id")
    private String Industry_id;

    @Expose
    @SerializedName("name")
    private String Industry_name;

    public String getIndustry_id() {
        return Industry_id;
    }

    public void setIndustry_id(String seriesList) {
        this.Industry_id = seriesList;
    }

    public String getIndustry_name() {
        return Industry_name;
    }

    public void setIndustry_name(String seriesList) {
        this.Industry_name = seriesList;
    }

    /**
     * The active flag is text, not a boolean, so callers compare the string themselves.
     */
    public String getIndustry_active() {
        return Industry_active;
    }

    public void setIndustry_active(String seriesList) {
        this.Industry_active = seriesList;
    }

    public String getIndustry_description() {
        return Industry_description;
    }

    public void setIndustry_description(String seriesList) {
        this.Industry_description = seriesList;
    }
}
