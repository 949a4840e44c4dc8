package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single filter value. Its JSON keys "id" and "filterValue" map to the underscored fields. It is
 * Serializable so its FiltersModel can travel in a Bundle or Intent.
 */
public class FiltersValuesModel implements Serializable
{
    @SerializedName("id")
    @Expose
    private String filter_ID;
    @SerializedName("filterValue")
    @Expose
    private String filter_Value;
    @SerializedName("isChecked")
    @Expose
    private boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFilter_ID() {
        return filter_ID;
    }

    public void setFilter_ID(String filter_ID) {
        this.filter_ID = filter_ID;
    }

    public String getFilter_Value() {
        return filter_Value;
    }

    public void setFilter_Value(String filter_Value) {
        this.filter_Value = filter_Value;
    }

}
