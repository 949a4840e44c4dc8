/*
 * Serializable group for Dp pricing: a filter string, a visible flag and a list of Dp pairs. The
 * visible flag is a boxed Boolean that can be null, and the list starts null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class DpPricing implements Serializable {

    private String dpFilter;
    private Boolean visible;
    private List<Dp> dp = null;

    public String getDpFilter() {
        return dpFilter;
    }

    public void setDpFilter(String dpFilter) {
        this.dpFilter = dpFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public List<Dp> getDp() {
        return dp;
    }

    public void setDp(List<Dp> dp) {
        this.dp = dp;
    }

}
