/*
 * Unlike the listing models, no field here is annotated, so the field name alone ties it to its
 * key.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the phone finder filter call: the filter options under "response".
 */
public class PhoneFinderFilterResponsePojo implements Serializable {

    /**
     * Stays null when the key is missing.
     */
    private List<FilterObject> response = null;

    public List<FilterObject> getResponse() {
        return response;
    }

    public void setResponse(List<FilterObject> response) {
        this.response = response;
    }

}
