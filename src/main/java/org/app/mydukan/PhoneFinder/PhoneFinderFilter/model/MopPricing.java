/*
 * Serializable group for Mop pricing: a filter string, a visible flag and a list of Mop pairs. The
 * visible flag is a boxed Boolean that can be null, and the list starts null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class MopPricing implements Serializable {

    private String mopFilter;
    private Boolean visible;
    private List<Mop> mop = null;

    public String getMopFilter() {
        return mopFilter;
    }

    public void setMopFilter(String mopFilter) {
        this.mopFilter = mopFilter;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public List<Mop> getMop() {
        return mop;
    }

    public void setMop(List<Mop> mop) {
        this.mop = mop;
    }

}
