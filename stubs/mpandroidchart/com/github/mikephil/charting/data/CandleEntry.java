// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.data;

/** High, low, open and close at x; its y is the close. */
public class CandleEntry extends Entry {
    private final float high;
    private final float low;
    private final float open;

    public CandleEntry(float x, float high, float low, float open, float close) {
        // Here y is the close, while MPAndroidChart's CandleEntry uses the midpoint of high and
        // low.
        super(x, close);
        this.high = high;
        this.low = low;
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    public float getOpen() {
        return open;
    }
}
