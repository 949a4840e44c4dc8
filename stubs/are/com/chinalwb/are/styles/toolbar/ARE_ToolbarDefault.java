// Stand-in for the rich-text editor (com.chinalwb.are, not served here): only the members this app calls.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

/** A row of style buttons; each styles the selection of the editor it is attached to. */
public class ARE_ToolbarDefault extends LinearLayout {
    private AREditText editor;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a button for the item. */
    public void addToolbarItem(final ToolItem item) {
        Button button = new Button(getContext());
        button.setText(item.getLabel());
        button.setAllCaps(false);
        button.setOnClickListener(v -> {
            if (editor != null && editor.getText() != null) {
                item.apply(editor.getText(), editor.getSelectionStart(), editor.getSelectionEnd());
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEditText(AREditText editor) {
        this.editor = editor;
    }
}
