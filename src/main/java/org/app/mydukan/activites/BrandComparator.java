/*
 * Case-insensitive name order; String.valueOf turns a null name into the text "null", so such
 * brands sort as that word instead of throwing.
 */
package org.app.mydukan.activites;

import java.util.Comparator;

import org.app.mydukan.models.BrandModel;

/**
 * Orders brands by name, lowest first.
 */
public class BrandComparator implements Comparator<BrandModel> {
    @Override
    public int compare(BrandModel o1, BrandModel o2) {
        return String.valueOf(o1.getName()).compareToIgnoreCase(String.valueOf(o2.getName()));
    }
}
