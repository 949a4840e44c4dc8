/*
 * Looks up nine views of the order cart's empty-state layout by id, casts them to their widget
 * types and passes them to AbstractEmptyStateBinding. It keeps the root LinearLayout in its own
 * field. The binding has no variables, so after the constructor calls invalidateAll the only work
 * left is executeBindings clearing the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;
import org.app.mydukan.customView.FontAwesomeTextView;

/**
 * Binding for the order cart's empty state.
 */
public class OrderFilterBindingImpl extends AbstractEmptyStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow this table, not the id names. layout_one is 2 and layout_two is 6, because
     * order_container, order_received_post and order_sent_post take slots 3 to 5 between them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.font_icon, 1);
        sViewsWithIds.put(R.id.layout_one, 2);
        sViewsWithIds.put(R.id.order_container, 3);
        sViewsWithIds.put(R.id.order_received_post, 4);
        sViewsWithIds.put(R.id.order_sent_post, 5);
        sViewsWithIds.put(R.id.layout_two, 6);
        sViewsWithIds.put(R.id.layout_three, 7);
        sViewsWithIds.put(R.id.layout_four, 8);
        sViewsWithIds.put(R.id.layout_five, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order from 1 to 9, so the superclass constructor's
        // parameters must line up with the table. Position 3 expects the FrameLayout at
        // order_container, and positions 4 and 5 expect the two TextViews.
        super(bindingComponent, root, 0
                , (FontAwesomeTextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
