// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Makes the selection bold. */
public class ARE_ToolItem_Bold extends ToolItem {
    @Override
    public String getLabel() {
        return "B";
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    protected boolean isSame(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
    }
}
