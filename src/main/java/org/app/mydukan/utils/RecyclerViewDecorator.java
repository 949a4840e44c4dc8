/*
 * Adds a divider between the rows of the given RecyclerView. Each call adds one more decoration,
 * so calling it twice draws two dividers.
 */
package org.app.mydukan.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecorator {
    public static void addDivider(Context context, RecyclerView rvItems) {
        rvItems.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
