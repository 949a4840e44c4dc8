/*
 * Opens a popup menu anchored at an EditText. Choosing its paste item replaces the field's whole
 * text with the clipboard's first item and moves the cursor to the end. A missing clipboard, an
 * empty clipboard or any failure shows a "nothing to paste" toast instead.
 */
package org.app.mydukan.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import org.app.mydukan.R;

public class PasteMenuHelper {
    public static void showPasteMenu(Context context, EditText editTextView){
        PopupMenu popupMenu = new PopupMenu(context, editTextView);
        popupMenu.inflate(R.menu.paste_option_menu);
        popupMenu.setOnMenuItemClickListener(item -> {
            return onPasteMenuItemClicked(context, editTextView, item);
        });

        if(context != null)
            popupMenu.show();
    }

    private static boolean onPasteMenuItemClicked(Context context, EditText editTextView, MenuItem item) {
        int id = item.getItemId();
        // Returning false leaves items other than paste to be handled elsewhere.
        if (id != R.id.action_paste) {
            return false;
        }
        pasteFromClipboard(context, editTextView);
        return true;
    }

    private static void pasteFromClipboard(Context context, EditText editTextView) {
        try {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboard != null) {
                if(clipboard.hasPrimaryClip()) {
                    if (clipboard.getPrimaryClip() != null) {
                        // Only the first clip item is used, and it replaces the text rather than
                        // inserting at the cursor. A clip item with no text throws on toString,
                        // and the catch below turns that into the toast.
                        editTextView.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                        // Moves the cursor after the pasted text.
                        editTextView.setSelection(editTextView.getText().length());
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.nothing_to_paste), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showPasteOption(Context context, EditText editTextView) {
        showPasteMenu(context, editTextView);
    }
}
