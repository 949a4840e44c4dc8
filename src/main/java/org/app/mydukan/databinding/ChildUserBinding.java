/*
 * Binds a child-user row layout. On construction ViewDataBinding.mapBindings walks the inflated
 * tree once and fills a ten-slot array. The root goes in slot 0 and each view whose id appears in
 * sViewsWithIds goes in the slot mapped to it. The private constructor casts those slots into
 * AbstractChildUserBinding's fields, marks the binding dirty and asks for a rebind. No variables
 * or observed fields exist, so a rebind only clears the dirty flag, and all view content is
 * written by whoever holds the binding.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ChildUserBinding extends AbstractChildUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childUserRiv, 1);
        sViewsWithIds.put(R.id.childUserNameTv, 2);
        sViewsWithIds.put(R.id.pendingLabelTv, 3);
        sViewsWithIds.put(R.id.pendingCountTv, 4);
        sViewsWithIds.put(R.id.approvedLabelTv, 5);
        sViewsWithIds.put(R.id.approvedCountTv, 6);
        sViewsWithIds.put(R.id.rejectedLabelTv, 7);
        sViewsWithIds.put(R.id.rejectedCountTv, 8);
        sViewsWithIds.put(R.id.childUserIv, 9);
    }


    public ChildUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChildUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each cast must match both the slot filled from sViewsWithIds and the parameter's
        // position. For example, slot 6 comes from approvedCountTv and is the first view argument,
        // approvedCountText. A cast that disagrees with the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root's tag only served mapBindings in locating it, so it is cleared once the array
        // is filled.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so binding lookups on that view return this
        // object.
        setRootTag(root);
        // Comes last, after all fields are set, because it schedules executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs right after the superclass constructor
     * returns, and the constructor's invalidateAll then replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
