/*
 * One scheme entry, used as the element type of both SchemeCalculateRequest and SchemesResponse2,
 * mapping schemeName, schemeId, prevMonthSales and skSchemeSlabGroups.
 */
package org.app.mydukan.SchemeV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeItem {

    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    @SerializedName("schemeId")
    @Expose
    private String schemeId;
    /**
     * The elements are raw Object, so nested slab group JSON becomes Gson's generic maps and
     * lists. No setter exists for this field, so a request built here leaves it null.
     */
    @SerializedName("skSchemeSlabGroups")
    @Expose
    private List<Object> skSchemeSlabGroups = null;
    /**
     * The sales figure is carried as text, so the caller formats the number before setting it.
     */
    @SerializedName("prevMonthSales")
    @Expose
    private String prevMonthSales;

    public void setPrevMonthSales(String prevMonthSales) {
        this.prevMonthSales = prevMonthSales;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }
}
