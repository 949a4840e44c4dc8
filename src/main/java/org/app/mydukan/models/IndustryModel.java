/*
 * An industry option parsed from JSON with an id, a name and a selected flag. The name and the
 * flag have setters, so they can be changed after parsing, while id can only be read.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class IndustryModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("industry_name")
    private String industry_name;
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
