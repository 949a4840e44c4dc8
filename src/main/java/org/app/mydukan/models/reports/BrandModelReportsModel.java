/*
 * Pairs a primaryName with a nested list of InternalBrandModelReportsModel entries; both are
 * filled only by deserialization.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BrandModelReportsModel implements Serializable {

    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    /**
     * The list is null, not empty, when its key is missing.
     */
    @Expose
    @SerializedName("internalBrandModelReportsList")
    private List<InternalBrandModelReportsModel> internalBrandModelReportsList;

    public String getPrimaryName() {
        return primaryName;
    }

    public List<InternalBrandModelReportsModel> getInternalBrandModelReportsList() {
        return internalBrandModelReportsList;
    }
}
