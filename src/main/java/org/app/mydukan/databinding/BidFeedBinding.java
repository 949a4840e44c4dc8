/*
 * Binds a feed card: a CardView root with a ConstraintLayout and a RecyclerView, which the base
 * class exposes as public fields. mapBindings fills a three-slot array, with the root at 0 and the
 * two ids at their mapped slots. The private constructor casts the slots and passes them on, and
 * invalidateAll schedules the first rebind, which only clears the dirty flag because nothing is
 * bound.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BidFeedBinding extends BidFeedBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CardView rootCardView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bid_feed_layout, 1);
        sViewsWithIds.put(R.id.artifacts_recyclerview, 2);
    }

    public BidFeedBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one past the highest slot in sViewsWithIds; the constructor reads
        // bindings[2], so a smaller count would fail there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BidFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, recycler before layout, not in slot
        // order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ConstraintLayout) bindings[1]);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // No variables are bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
