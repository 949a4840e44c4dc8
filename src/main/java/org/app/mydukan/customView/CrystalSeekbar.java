/*
 * Adds no behaviour of its own. Each constructor passes its arguments straight to
 * AppCompatSeekBar, so it acts exactly like that seek bar, including when inflated from XML with
 * attributes.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the filter and earnings panels.
 */
public class CrystalSeekbar extends AppCompatSeekBar {

    public CrystalSeekbar(Context context) {
        super(context);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
