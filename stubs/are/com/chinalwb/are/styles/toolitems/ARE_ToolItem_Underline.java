// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.style.UnderlineSpan;

/** Underlines the selection. */
public class ARE_ToolItem_Underline extends ToolItem {
    @Override
    public String getLabel() {
        return "U";
    }

    @Override
    protected Object newSpan() {
        return new UnderlineSpan();
    }

    @Override
    protected boolean isSame(Object span) {
        return span instanceof UnderlineSpan;
    }
}
