/*
 * Shared chart-screen fields: six fixed labels that sample entries cycle through, and a default
 * typeface that subclasses can replace.
 */
package org.app.mydukan.activites;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chart screens: the labels that sample chart entries cycle through and the typeface
 * for chart values.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected final String[] entryLabels = {"Party A", "Party B", "Party C", "Party D", "Party E", "Party F"};

    protected Typeface chartTypeface = Typeface.DEFAULT;
}
