// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/** An edit text whose styled content can be read back as HTML. */
public class AREditText extends AppCompatEditText {
    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToolbar(ARE_ToolbarDefault toolbar) {
        toolbar.setEditText(this);
    }

    public String getHtml() {
        return getText() == null ? "" : Html.toHtml(getText());
    }
}
