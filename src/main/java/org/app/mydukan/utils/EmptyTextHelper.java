/*
 * Sets a TextView to the app's empty-list string resource, and does nothing when the view is null.
 */
package org.app.mydukan.utils;

import android.content.Context;

import android.widget.TextView;

import org.app.mydukan.R;

public class EmptyTextHelper {
    public static void setEmptyText(Context context, TextView txtEmptyText){
        if (txtEmptyText != null)
            txtEmptyText.setText(context.getString(R.string.empty_textview_text));
    }
}
