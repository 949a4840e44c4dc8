/*
 * Pairs a category id with the list of filter groups that apply to it, as read by Gson from the
 * "categoryId" and "filters" keys. The list stays null when its key is absent.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Filters {

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("filters")
    @Expose
    private ArrayList<FiltersModel> filtersModels = null;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<FiltersModel> getFiltersModels() {
        return filtersModels;
    }

    public void setFiltersModels(ArrayList<FiltersModel> filtersModels) {
        this.filtersModels = filtersModels;
    }
}
