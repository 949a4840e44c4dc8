/*
 * Separate type from the front camera bound, with the same shape; both parts stay plain strings.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

/**
 * The low bound of a rear camera filter range: a value and its unit, shown as "<value> <unit>".
 */
public class LowCamera_ implements Serializable {

    /**
     * Accepts any text, including null; nothing converts it to a number here.
     */
    private String value;
    private String unit;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
