/*
 * Serializable group for Mrp pricing: a filter string, a visible flag and a list of Mrp pairs. The
 * visible flag is a boxed Boolean that can be null, and the list starts null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class MrpPricing implements Serializable {

    private String mrpFilter;
    private Boolean visible;
    private List<Mrp> mrp = null;

    public String getMrpFilter() {
        return mrpFilter;
    }

    public void setMrpFilter(String mrpFilter) {
        this.mrpFilter = mrpFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public List<Mrp> getMrp() {
        return mrp;
    }

    public void setMrp(List<Mrp> mrp) {
        this.mrp = mrp;
    }

}
