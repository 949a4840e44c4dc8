/*
 * Turns the wrapped adapter's N items into Integer.MAX_VALUE positions when N is above 1. Each
 * position maps back by modulo, so views and view types still come from the wrapped adapter. The
 * adapter keeps the RecyclerView it is attached to and scrolls it to firstPosition on attach. It
 * scrolls there again when a data change makes a non-looping list start looping. setCurrentItem
 * reads the current item from a DiscreteScrollView to stay in the same cycle.
 */
package org.app.mydukan.customView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so that a DiscreteScrollView loops: the wrapped items repeat without end and
 * the list starts at a copy of the first item far from both ends.
 */
public class DiscreteAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * A start point in the middle of the int range, so the list can be scrolled about a billion
     * items either way before it reaches an end.
     */
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;
    private boolean looping;

    private DiscreteAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Looping needs at least two items; with one or none, positions pass through unchanged.
        this.looping = wrapped.getItemCount() > 1;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only a change from not looping to looping triggers a scroll, because position 0
                // would then sit at the very start of the huge range.
                boolean wasLooping = looping;
                looping = loops();
                notifyDataSetChanged();
                if (!wasLooping && looping && recyclerView != null) {
                    recyclerView.scrollToPosition(firstPosition());
                }
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> DiscreteAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new DiscreteAdapter<>(adapter);
    }

    private boolean loops() {
        return wrapped.getItemCount() > 1;
    }

    /**
     * The position in the wrapped adapter of the item shown at adapterPosition.
     */
    public int getRealPosition(int adapterPosition) {
        return loops() ? adapterPosition % wrapped.getItemCount() : adapterPosition;
    }

    /**
     * Scrolls to the copy of the wrapped item at realPosition that is nearest to the current item.
     */
    public void setCurrentItem(int realPosition) {
        if (recyclerView == null) {
            return;
        }
        int target = realPosition;
        if (loops()) {
            int current = recyclerView instanceof DiscreteScrollView ? ((DiscreteScrollView) recyclerView).getCurrentItem() : CENTER;
            if (current == RecyclerView.NO_POSITION) {
                current = firstPosition();
            }
            // Example with 3 items: current 1073741823 has real position 0, since 1073741823 % 3 =
            // 0. A realPosition of 2 then gives target 1073741825, two items on in the same cycle.
            target = current - getRealPosition(current) + realPosition;
        }
        recyclerView.smoothScrollToPosition(target);
    }

    int firstPosition() {
        // Rounds CENTER down to a multiple of N so the first shown item is real item 0. With 4
        // items, 1073741823 % 4 = 3, which gives 1073741820.
        return loops() ? CENTER - CENTER % wrapped.getItemCount() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.scrollToPosition(firstPosition());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // When looping, getRealPosition folds each of these positions back into 0 to N-1.
        return loops() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }
}
