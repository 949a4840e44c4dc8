// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Makes the selection italic. */
public class ARE_ToolItem_Italic extends ToolItem {
    @Override
    public String getLabel() {
        return "I";
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    @Override
    protected boolean isSame(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
    }
}
