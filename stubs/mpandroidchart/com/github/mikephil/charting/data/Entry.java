// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.data;

/** A chart entry (the same as {@link n}, under its plain name). */
public class Entry extends n {
    public Entry(float x, float y) {
        super(x, y);
    }
}
