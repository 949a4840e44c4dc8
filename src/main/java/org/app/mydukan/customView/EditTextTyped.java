/*
 * Adds no behaviour: each constructor forwards its arguments unchanged to AppCompatEditText, so
 * the widget acts exactly like that class while layouts name it on its own.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the product and model forms.
 */
public class EditTextTyped extends AppCompatEditText {

    public EditTextTyped(Context context) {
        super(context);
    }

    public EditTextTyped(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextTyped(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
