/*
 * Gson-bound, serializable holder for two lists of strings read from the JSON keys "ramFilterList"
 * and "bestCategoryFilterList", with plain getters and setters.
 */
package org.app.mydukan.PhoneFinder.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {

    /**
     * Stays null, not an empty list, when the JSON lacks this key, so callers must null-check
     * before iterating; the same holds for the second list.
     */
    @SerializedName("ramFilterList")
    @Expose
    private List<String> ramFilterList = null;

    @SerializedName("bestCategoryFilterList")
    @Expose
    private List<String> bestCategoryFilterList = null;

    public List<String> getRamFilterList() {
        return ramFilterList;
    }

    public void setRamFilterList(List<String> ramFilterList) {
        this.ramFilterList = ramFilterList;
    }

    public List<String> getBestCategoryFilterList() {
        return bestCategoryFilterList;
    }

    public void setBestCategoryFilterList(List<String> bestCategoryFilterList) {
        this.bestCategoryFilterList = bestCategoryFilterList;
    }

}
