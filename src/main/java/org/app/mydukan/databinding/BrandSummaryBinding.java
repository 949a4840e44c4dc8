/*
 * Binds a summary screen layout that embeds a toolbar layout. The include table places the
 * toolbar's own binding in slot 1, and the id table puts six views in slots 2 to 7, which the
 * private constructor hands to the superclass. The toolbar binding is kept privately, and each
 * dirty-flag method also forwards to it, so invalidating, checking or executing this binding
 * covers the toolbar too. The toolbar must be assigned before invalidateAll runs at the end of
 * construction.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandSummaryBinding extends ReportsListBaseBinding {

    /**
     * Sized 8 to match the bindings array; only entry 0, the root, declares an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_new_toolbar, and its binding object is stored at slot
        // 1 instead of a plain view.
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {org.app.mydukan.R.layout.layout_new_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots follow the include, so the highest slot is 7 and the array size below stays
        // 8.
        sViewsWithIds.put(R.id.brandrecyclely, 2);
        sViewsWithIds.put(R.id.sideview, 3);
        sViewsWithIds.put(R.id.txtMonth, 4);
        sViewsWithIds.put(R.id.txtTotalCount, 5);
        sViewsWithIds.put(R.id.txtTotalAmt, 6);
        sViewsWithIds.put(R.id.rvBrand, 7);
    }

    @NonNull
    private final org.app.mydukan.databinding.AbstractToolbarBinding mToolbar;

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public BrandSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BrandSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed in the superclass's parameter order, not slot order. For example,
        // rvBrand at slot 7 is the second view argument, and sideview at slot 3, typed as a plain
        // View, is the third.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.mToolbar = (org.app.mydukan.databinding.AbstractToolbarBinding) bindings[1];
        // Marks this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding instead of being scheduled on their own.
        this.setContainedBinding(this.mToolbar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Must run after mToolbar is assigned in the constructor, or this call would throw
        // NullPointerException.
        mToolbar.invalidateAll();
        requestRebind();
    }
    @Nullable
    private final RelativeLayout mRootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar is dirty.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, since its rebind requests were
        // routed here.
        executeBindingsOn(mToolbar);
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
