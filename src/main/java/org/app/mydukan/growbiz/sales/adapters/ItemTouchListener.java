/*
 * Detects single taps on RecyclerView rows without consuming any touches. Each event is fed to a
 * gesture detector, and when it reports a completed single tap, the row under the finger is passed
 * to the callback with its position. Scrolling and the rows' own handling continue as usual.
 */
package org.app.mydukan.growbiz.sales.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a row of the RecyclerView it is added to, with the row's view and
 * position.
 */
public class ItemTouchListener implements RecyclerView.OnItemTouchListener {

    private ItemClickCallback callback;
    private GestureDetector gestureDetector;

    public ItemTouchListener(Context context, ItemClickCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returns true only on the up event of a single tap, which is what lets the
                // callback fire.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION if the row is being removed.
            callback.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Never intercepts, so the event still reaches the row and the list.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }
}
