/*
 * Request body for the scheme calculation call, which Gson writes out as retailerId plus a schemes
 * array. Only setters exist, so callers fill the object before they pass it to
 * CalculateSchemePresenter.calculateScheme.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeCalculateRequest {
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    /**
     * Stays null unless setSchemes is called; with default settings Gson leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("schemes")
    @Expose
    private List<SchemeItem> schemes = null;

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setSchemes(List<SchemeItem> schemes) {
        this.schemes = schemes;
    }
}
