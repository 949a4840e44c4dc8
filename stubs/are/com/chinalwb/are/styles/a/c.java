// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.a;

import android.text.style.UnderlineSpan;

/** ARE_ToolItem_Underline */
public class c extends ToolItem {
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
