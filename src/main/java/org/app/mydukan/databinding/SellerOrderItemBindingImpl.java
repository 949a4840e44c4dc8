/*
 * Resolves the order row's eight id-tagged views from the inflated root and passes them to the
 * base class. It keeps one dirty-flag word under the instance lock. With no variables or observed
 * fields, executeBindings has nothing to set and only marks the binding clean.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for a mall order row.
 */
public class SellerOrderItemBindingImpl extends SellerOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings-array slots, and the slot numbers must match the casts in the
     * private constructor. For example, new_status_indicator in slot 3 is cast to View and passed
     * as newStatusIndicator.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name_text, 1);
        sViewsWithIds.put(R.id.order_date_text, 2);
        sViewsWithIds.put(R.id.new_status_indicator, 3);
        sViewsWithIds.put(R.id.new_status_text, 4);
        sViewsWithIds.put(R.id.packed_status_text, 5);
        sViewsWithIds.put(R.id.dispatch_status_text, 6);
        sViewsWithIds.put(R.id.shipped_status_text, 7);
        sViewsWithIds.put(R.id.product_recycler_view, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SellerOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SellerOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be traced back to this binding.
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
        // Returns true for any id without storing the value, so callers cannot tell from the
        // result whether a variable exists.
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
