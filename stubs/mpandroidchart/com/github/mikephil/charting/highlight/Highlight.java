// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.highlight;

/** A highlighted entry (the same as {@link com.github.mikephil.charting.c.d}, under its plain name). */
public class Highlight extends com.github.mikephil.charting.c.d {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
