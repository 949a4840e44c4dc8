/*
 * Maps the four views of a brand layout into BrandBindingBase fields: mapBindings fills a
 * four-slot array from the root, the private constructor casts each slot and marks the binding
 * dirty. No variable or observable field is bound, so a rebind pass only clears the dirty state.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BrandBinding extends BrandBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;


    public BrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: slot 0 is the root view, slots 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );
        // Slot 0, the root, becomes contentLayout; its tag is cleared before setRootTag attaches
        // this binding to root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Takes and zeroes the flags under the lock; no view is written, so the only effect is
        // that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // ly_brand_name fills slot 1, which the constructor passes as colorView.
        sViewsWithIds.put(org.app.mydukan.R.id.ly_brand_name, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.brand_name, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.model_rv, 3);
    }


}
