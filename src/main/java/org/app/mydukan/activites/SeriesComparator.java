/*
 * Ascending position order; Integer.compare gives the sign without the overflow that subtracting
 * two positions could cause.
 */
package org.app.mydukan.activites;

import java.util.Comparator;

import org.app.mydukan.models.SeriesModel;

/**
 * Orders series by position, lowest first.
 */
public class SeriesComparator implements Comparator<SeriesModel> {
    @Override
    public int compare(SeriesModel o1, SeriesModel o2) {
        return Integer.compare(o1.getPosition(), o2.getPosition());
    }
}
