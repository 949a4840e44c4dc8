/*
 * Adds fixed spacing around RecyclerView items: left and right in both orientations, plus a bottom
 * gap on one item in vertical mode. The orientation must be LinearLayout.HORIZONTAL or VERTICAL,
 * or the constructor throws.
 */
package org.app.mydukan.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacing in pixels, applied unchanged to every side it is used on.
     */
    private int spacing;
    private int orientation;

    public SpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.setOrientation(orientation);
    }

    private void setOrientation(int orientation) {
        if (orientation != LinearLayout.HORIZONTAL
                && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid mOrientaion. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayout.VERTICAL) {
            outRect.right = outRect.left = spacing;

            // getChildCount counts attached views, so with 5 children attached the item at adapter
            // position 4 gets the bottom gap.
            if (parent.getChildAdapterPosition(view) == parent.getChildCount() - 1) {
                outRect.bottom = spacing;
            }
        } else {
            // In horizontal mode no top or bottom spacing is added.
            outRect.left = outRect.right = spacing;
        }
    }
}
