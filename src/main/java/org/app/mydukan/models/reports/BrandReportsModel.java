/*
 * Pairs a brandName with a list of InternalBrandReports, filled only by deserialization; each
 * getter returns null for a missing key.
 */
package org.app.mydukan.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BrandReportsModel implements Serializable {

    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("internalBrandReportsList")
    private List<InternalBrandReports> internalBrandReportsList;

    public String getBrandName() {
        return brandName;
    }

    public List<InternalBrandReports> getInternalBrandReportsList() {
        return internalBrandReportsList;
    }
}
