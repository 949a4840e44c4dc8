/*
 * Serializable group for Nlc pricing: a boxed visible flag that may be null, a filter string and a
 * list of Nlc entries taken from the listing model package. The list has no explicit initializer,
 * but as a field it still starts null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Nlc;

public class NlcPricing implements Serializable{

    private Boolean visible;
    private String nlcFilter;
    private List<Nlc> nlc;

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getNlcFilter() {
        return nlcFilter;
    }

    public void setNlcFilter(String nlcFilter) {
        this.nlcFilter = nlcFilter;
    }

    public List<Nlc> getNlc() {
        return nlc;
    }

    public void setNlc(List<Nlc> nlc) {
        this.nlc = nlc;
    }
}
