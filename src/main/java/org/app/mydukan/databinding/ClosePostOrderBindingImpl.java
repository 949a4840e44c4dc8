/*
 * Maps the post order layout's views by id and hands them to ClosePostOrderBinding. The static
 * table assigns each id an index from 1 to 7, and mapBindings fills an 8-slot array with the root
 * at slot 0. The private constructor casts each slot to its view type and passes it on in order.
 * After that, the binding only tracks a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for the order of a post.
 */
public class ClosePostOrderBindingImpl extends ClosePostOrderBinding {

    /**
     * Null as the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array, e.g. R.id.order_amount to slot 5, which
     * becomes orderAmount.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once, in the static initializer, before any instance can call mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_name, 1);
        sViewsWithIds.put(R.id.place_order_table, 2);
        sViewsWithIds.put(R.id.discount_amount_layout, 3);
        sViewsWithIds.put(R.id.rupee_symbol, 4);
        sViewsWithIds.put(R.id.order_amount, 5);
        sViewsWithIds.put(R.id.order_post, 6);
        sViewsWithIds.put(R.id.close_post_order, 7);
    }

    /**
     * All bits set at start, so pending bindings read true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ClosePostOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClosePostOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts must match the layout's view types, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Button) bindings[6]
                , (ImageView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind that only clears the flag.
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
        // Returns true for any id and stores nothing.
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
