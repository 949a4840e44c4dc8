/*
 * Concrete binding for ImeiListBinding. It locates the layout's six id-bearing views plus the root
 * in one pass over the view tree, passes them to the parent and schedules an initial rebind. The
 * binding has no variables or observed fields. Its only state is a dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ImeiListBindingImpl extends ImeiListBinding  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * Each view id maps to an array slot. Slot 0 is left for the root LinearLayout, so the ids
     * fill slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtModelName, 1);
        sViewsWithIds.put(R.id.txtTotalImeisCount, 2);
        sViewsWithIds.put(R.id.btnEditImeis, 3);
        sViewsWithIds.put(R.id.txtMRPAmount, 4);
        sViewsWithIds.put(R.id.updateSellInSellOut, 5);
        sViewsWithIds.put(R.id.rvImei, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ImeiListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids plus the root. Removing an id from the layout leaves its slot null, and
        // the field that slot feeds would then hold null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImeiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's parameters, not slot numbers. For example, slot 3
        // (btnEditImeis) becomes ivEditImeis, the first argument, and slot 6 (rvImei) becomes the
        // second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after all fields are assigned, so the scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction, or from any invalidateAll call, until
            // executeBindings clears it.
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
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to zero happens under the lock so that a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
