// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.Spanned;

/** One style button of the toolbar: its label and how it styles a range of the text. */
public abstract class ToolItem {
    public abstract String getLabel();

    /** A new span of this style. */
    protected abstract Object newSpan();

    /** Whether the span is of this style. */
    protected abstract boolean isSame(Object span);

    /** Styles [start, end), or removes the style there when the whole range already has it. */
    public void apply(Editable text, int start, int end) {
        if (start >= end) {
            return;
        }
        boolean covered = false;
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (isSame(span)) {
                int s = text.getSpanStart(span);
                int e = text.getSpanEnd(span);
                if (s <= start && e >= end) {
                    covered = true;
                    text.removeSpan(span);
                    if (s < start) text.setSpan(newSpan(), s, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (e > end) text.setSpan(newSpan(), end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (!covered) {
            text.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
