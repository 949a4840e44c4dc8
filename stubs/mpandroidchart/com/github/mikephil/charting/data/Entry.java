// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.data;

/** One value y at position x. */
public class Entry {
    private float x;
    /**
     * Final, with no setY, unlike MPAndroidChart's Entry.
     */
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
