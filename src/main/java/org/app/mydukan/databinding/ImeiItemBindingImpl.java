/*
 * Concrete binding for the item layout behind ImeiItemBinding3. It finds the layout's views once,
 * casts them into the parent's fields, tags the root and schedules a rebind. No variables or
 * observable fields take part in binding. After that, the only state it keeps is a dirty flag, and
 * executeBindings clears it without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ImeiItemBindingImpl extends ImeiItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * LinearLayout, so the six ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSno, 1);
        sViewsWithIds.put(R.id.imeiColorHolder, 2);
        sViewsWithIds.put(R.id.ivImeiColor, 3);
        sViewsWithIds.put(R.id.txtImeiNo, 4);
        sViewsWithIds.put(R.id.txtPurchaseDate, 5);
        sViewsWithIds.put(R.id.txtStockSince, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ImeiItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the six mapped ids plus the root. mapBindings returns an array of that
        // length, which the private constructor indexes directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImeiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor. For example, slot 2 (imeiColorHolder)
        // becomes rlImeiColorHolder, the first argument, and slot 1 (txtSno) becomes tvSno, the
        // fifth. A cast throws ClassCastException if the layout's views are of other types.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it. setRootTag then stores this binding on
        // the root view, so the binding can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets the flag.
                mDirtyFlags = 1L;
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
        // Reads and zeroes the flags under the same lock invalidateAll uses, so an invalidation
        // that runs concurrently cannot be lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
