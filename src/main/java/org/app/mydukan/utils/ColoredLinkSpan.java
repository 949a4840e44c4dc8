/*
 * A clickable text span drawn in a fixed blue colour, underlined only when the constructor flag
 * says so; clicking it does nothing.
 */
package org.app.mydukan.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColoredLinkSpan extends ClickableSpan {
    private boolean underlined = true;
    public ColoredLinkSpan(boolean underlined) {
        this.underlined = underlined;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underlined);
        ds.setColor(Color.parseColor("#1b76d3"));
    }
    @Override
    public void onClick(View widget) {

    }
}
