/*
 * Binds a layout whose RelativeLayout root holds nine views found by id, including a RecyclerView
 * in the last slot, and hands them to the InvoiceListBinding3 superclass. No layouts are included
 * and no fields are observed. The only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandsFilterBinding extends InvoiceListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ten slots in all: slot 0 is the root and slots 1 to 9 come from these ids, so the count
        // passed to mapBindings must be 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.close_popup, 2);
        sViewsWithIds.put(R.id.goal_layout, 3);
        sViewsWithIds.put(R.id.start_date, 4);
        sViewsWithIds.put(R.id.start_year, 5);
        sViewsWithIds.put(R.id.end_date, 6);
        sViewsWithIds.put(R.id.end_year, 7);
        sViewsWithIds.put(R.id.goal_amount, 8);
        sViewsWithIds.put(R.id.brands_rv, 9);
    }

    public BrandsFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BrandsFilterBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: the
        // RecyclerView from slot 9 goes first and the top bar from slot 1 last. A local field
        // count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0, (RecyclerView) bindings[9], (LinearLayout) bindings[2],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1, replacing the initial -1, so hasPendingBindings reports true until the
            // next executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock; afterward hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

}
