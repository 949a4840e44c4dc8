/*
 * Binds the user orders layout, which includes a progress layout with its own nested binding. Each
 * lifecycle call is forwarded to that child: invalidateAll invalidates it, hasPendingBindings
 * reports its pending state, and executeBindings clears this binding's flag and then runs the
 * child's bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the user's mall orders.
 */
public class UserOrdersBindingImpl extends UserOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four entries, matching the four bindings slots. The progress_view include sits under the
        // root at index 0, and its binding is stored in slot 3, which the constructor casts to
        // SingleConstraintBindingBase.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"progress_view"}, new int[] {3}, new int[] {R.layout.progress_view});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.user_orders_rv, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UserOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root, the two mapped ids and the one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SingleConstraintBindingBase) bindings[3]);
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
        // Without this call, a full invalidation would not mark the included progress binding
        // dirty.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the progress binding is dirty, for example true when
        // only the child has work.
        if (progressView.hasPendingBindings()) {
            return true;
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
        // Runs after the flag is cleared, so the child rebinds even though this binding has no
        // values of its own to set.
        executeBindingsOn(progressView);
    }
}
