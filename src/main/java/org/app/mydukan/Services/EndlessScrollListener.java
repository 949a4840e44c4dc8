/*
 * Turns downward scrolling of a RecyclerView into at most one onLoadMore call per list size;
 * subclasses supply the load, and lists without a LinearLayoutManager never trigger it.
 */
package org.app.mydukan.Services;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the last row of a linear list scrolls into view while scrolling down.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * -1 can never equal an item count, so the first time the end is reached always triggers.
     */
    private int requestedAt = -1;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Example: with 20 rows and row 19 visible, the load fires and requestedAt becomes 20;
        // more scrolling stays quiet until the count changes, so a page that adds no rows stops
        // further loads.
        if (dy > 0 && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1
                && manager.getItemCount() != requestedAt) {
            // Once per list size, so a page is not asked for again while it loads.
            requestedAt = manager.getItemCount();
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
