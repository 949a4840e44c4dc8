/*
 * Binds a price-drop layout with a FrameLayout root to PriceDropBinding2. It locates five
 * id-tagged views, casts them and passes them up, then tags the root and calls invalidateAll. No
 * variables are bound, so passes only clear mDirtyFlags.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceDropFragmentBinding extends PriceDropBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the five views take slots 1 to 5 and the array needs 6
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_nodata, 1);
        sViewsWithIds.put(R.id.download_pricedrop, 2);
        sViewsWithIds.put(R.id.table_header, 3);
        sViewsWithIds.put(R.id.layout_table, 4);
        sViewsWithIds.put(R.id.table, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PriceDropFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriceDropFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order versus slot: downloadPriceDrop from 2, layoutTable from 4 as a ScrollView,
        // table from 5, tableHeader from 3 and viewNoData from 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.TableLayout) bindings[5]
                , (android.widget.TableLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // The root FrameLayout in slot 0 has no parent parameter and is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit and schedules a pass; the lock orders this write against the
     * read-and-clear in executeBindings.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole pass, which makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound in this layout; the pending flags are only cleared
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
