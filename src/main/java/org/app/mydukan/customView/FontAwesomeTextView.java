/*
 * Adds nothing to AppCompatTextView: its three constructors pass their arguments straight through
 * and set no typeface or other state, so it renders as that class would.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the layouts use for icon glyphs. No icon font ships with the app, so it shows its
 * text in the default typeface.
 */
public class FontAwesomeTextView extends AppCompatTextView {

    public FontAwesomeTextView(Context context) {
        super(context);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
