/*
 * Binds a layout with a LinearLayout root, six views found by resource id and no included layouts,
 * and passes the views to the ItemBaseBinding constructor. The public constructor maps seven
 * slots. The private constructor casts them, keeps the root, clears its tag, records this binding
 * on it and marks it dirty. executeBindings resets the flag word without any view update.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class StorePriceBinding extends ItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and the ids below take slots 1 to 6, which gives the seven slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.serierName_title, 3);
        sViewsWithIds.put(R.id.store_brand_list, 4);
        sViewsWithIds.put(R.id.view_nodata, 5);
        sViewsWithIds.put(R.id.storePrice_listview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public StorePriceBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private StorePriceBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields. Arguments follow the superclass's parameter order, starting with
        // slot 2 (R.id.back) and ending with slot 5 (R.id.view_nodata).
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[3]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[4]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[6]
            , (android.widget.LinearLayout) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the 0x1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock. Nothing else runs, so each pass only resets the pending
            // state.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id with true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
