// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.style.QuoteSpan;

/** Quotes whole paragraphs. */
public class ARE_ToolItem_Quote extends ToolItem {
    @Override
    public String getLabel() {
        return "\u201C";
    }

    @Override
    protected Object newSpan() {
        return new QuoteSpan();
    }

    @Override
    protected boolean isSame(Object span) {
        return span instanceof QuoteSpan;
    }

    @Override
    public void apply(Editable text, int start, int end) {
        int paragraphStart = start;
        while (paragraphStart > 0 && text.charAt(paragraphStart - 1) != '\n') {
            paragraphStart--;
        }
        int paragraphEnd = end;
        while (paragraphEnd < text.length() && text.charAt(paragraphEnd) != '\n') {
            paragraphEnd++;
        }
        super.apply(text, paragraphStart, paragraphEnd);
    }
}
