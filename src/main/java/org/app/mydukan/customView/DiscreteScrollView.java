/*
 * Builds a centred picker from a LinearLayoutManager and a PagerSnapHelper. The snap helper finds
 * the view nearest the centre, and updateCurrentItem turns that view's adapter position into
 * currentItem and notifies listeners when it changes. Every scroll and layout passes each child's
 * offset from the centre to the item transformer. After the first layout, a posted call moves the
 * first visible item into the centre. Smooth scrolls to a position use a scroller that also aims
 * at the centre, with a speed taken from transitionTimeMillis.
 */
package org.app.mydukan.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.customView.transform.Transformers;

/**
 * A list that settles one item in its centre, like a picker: the centred item is the current one,
 * and the listeners hear of each new current item once scrolling stops (and of the first one after
 * the first layout).
 */
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private Transformers itemTransformer;
    /**
     * The time, in milliseconds, to scroll across the list's full width or height, as turned into
     * a speed by calculateSpeedPerPixel.
     */
    private int transitionTimeMillis = 150;
    /**
     * Stays NO_POSITION until the first item is reported; onLayout relies on this to decide
     * whether to centre the first item.
     */
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout manager is set here; one set later through setLayoutManager lacks the
        // centring smooth scroller below.
        setOrientation(DSVOrientation.HORIZONTAL);
        // Makes flings and drags settle with one view centred, which the idle-state listener then
        // reads.
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation.recyclerOrientation, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        int size = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
                        // Example: a 1080-pixel list at 150 ms gives about 0.139 ms per pixel, so
                        // crossing the whole width takes 150 ms. Before the list is measured, the
                        // default speed is kept.
                        return size > 0 ? (float) transitionTimeMillis / size : super.calculateSpeedPerPixel(displayMetrics);
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Returns the gap between the view's centre and the list's centre, so the
                        // scroll ends with the target centred rather than merely visible. For a
                        // box of 0 to 1080 and a view from 100 to 400, this gives 540 - 250 = 290.
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    /**
     * Time the list takes to move by one item when it scrolls to an item by itself.
     */
    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(Transformers transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout as well as on scroll, because children can be added or rebound
        // without any scroll.
        applyItemTransformation();
        // Posted so the scroll happens after this layout pass. The checks skip it once an item is
        // known, before any child exists, or while a scroll is under way.
        if (currentItem == NO_POSITION && getChildCount() > 0 && getScrollState() == SCROLL_STATE_IDLE) {
            post(new Runnable() {
                @Override
                public void run() {
                    centreFirstItem();
                }
            });
        }
    }

    /**
     * The list starts with its first item at the edge; it is moved to the centre before it is
     * reported as the current item.
     */
    private void centreFirstItem() {
        LayoutManager layoutManager = getLayoutManager();
        // Checked again because repeated layouts can queue several posts; once one has set
        // currentItem, the others return here.
        if (currentItem != NO_POSITION || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        View first = layoutManager.findViewByPosition(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
        // Gives the x and y offsets that would bring this view's centre to the list's centre;
        // there is none if no view is found.
        int[] distance = first == null ? null : snapHelper.calculateDistanceToFinalSnap(layoutManager, first);
        if (distance != null) {
            scrollBy(distance[0], distance[1]);
        }
        // Runs even when no scroll was needed, so listeners always hear of the first item.
        updateCurrentItem();
    }

    private void updateCurrentItem() {
        LayoutManager layoutManager = getLayoutManager();
        View centred = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        int position = centred == null ? NO_POSITION : getChildAdapterPosition(centred);
        // Settling again on the same position does not notify listeners a second time; listeners
        // run in the order they were added.
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            ViewHolder holder = getChildViewHolder(centred);
            for (OnItemChangedListener listener : itemChangedListeners) {
                listener.onItemChanged(holder, position);
            }
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        // Anything other than a horizontal LinearLayoutManager is measured along the vertical
        // axis.
        boolean horizontal = getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).getOrientation() == HORIZONTAL;
        // Example: in a 1080-pixel list, a 300-pixel child centred at 840 gets (840 - 540) / 300 =
        // 1.0, one item to the right. The centred child gets 0, and a zero-size child also gets 0,
        // which avoids dividing by zero.
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            itemTransformer.transformItem(child, size > 0 ? (childCentre - centre) / size : 0f);
        }
    }

    public interface OnItemChangedListener {
        /**
         * adapterPosition is the position in this list's own adapter; with a DiscreteAdapter,
         * getRealPosition maps it to the wrapped item.
         */
        void onItemChanged(ViewHolder viewHolder, int adapterPosition);
    }
}
