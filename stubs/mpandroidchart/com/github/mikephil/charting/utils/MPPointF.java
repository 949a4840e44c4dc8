// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.utils;

/** A point in pixels (the same as {@link com.github.mikephil.charting.f.e}, under its plain name). */
public class MPPointF extends com.github.mikephil.charting.f.e {
    public MPPointF(float x, float y) {
        super(x, y);
    }
}
