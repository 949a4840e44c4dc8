/*
 * Holds one filter group: a header, its selectable values and a selected flag. All three are
 * mapped from JSON by Gson, and the class is Serializable so the group can be passed through a
 * Bundle or Intent together with its values.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FiltersModel implements Serializable
{
    @SerializedName("filterHeader")
    @Expose
    private String filterHeader;
    @SerializedName("filterValues")
    @Expose
    private ArrayList<FiltersValuesModel> filtersValuesModels = null;
    /**
     * A primitive, so it reads false when the JSON has no "isSelected" key. Gson sets the field
     * directly, while code uses isSelected() and setSelected().
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public FiltersModel(){
    }

    public FiltersModel(String filterHeader, ArrayList<FiltersValuesModel> filtersValuesModels, boolean isSelected) {
        this.filterHeader = filterHeader;
        this.filtersValuesModels = filtersValuesModels;
        this.isSelected = isSelected;
    }

    public String getFilterHeader() {
        return filterHeader;
    }

    public void setFilterHeader(String filterHeader) {
        this.filterHeader = filterHeader;
    }

    public ArrayList<FiltersValuesModel> getFiltersValuesModels() {
        return filtersValuesModels;
    }

    public void setFiltersValuesModels(ArrayList<FiltersValuesModel> filtersValuesModels) {
        this.filtersValuesModels = filtersValuesModels;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
