// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.components;

/** A text drawn in the chart's lower right corner. */
public class Description extends ComponentBase {
    /**
     * The text is empty by default here, so nothing is drawn, while MPAndroidChart starts with
     * "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
