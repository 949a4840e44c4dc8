/*
 * Binds a screen whose root view holds an included toolbar layout and five views found by resource
 * id, and gives those views to the superclass as typed fields. The public constructor maps the
 * view tree into a seven-slot array. The private constructor casts each slot to its view type,
 * links the toolbar binding and marks everything dirty. One flag word, guarded by this object's
 * lock, records pending work: invalidateAll sets it, executeBindings clears it and then runs the
 * toolbar's own pending bindings, and hasPendingBindings checks both.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class BrandsBinding extends SearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 2 the included toolbar, and slots 1 and 3 to 6 the views with
        // ids, so seven slots cover indices 0 through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {2}, new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_stocks, 1);
        sViewsWithIds.put(R.id.activationContainer, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.rvBrands, 5);
        sViewsWithIds.put(R.id.model_recycle, 6);
    }

    @Nullable
    private final AbstractToolbarBinding toolbarInclude;
    public BrandsBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }

    private BrandsBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed local fields. Arguments follow the superclass parameter order, not slot
        // order: slot 3 (R.id.activationContainer) comes first and slot 4 (R.id.search_bar) last,
        // cast to SearchView. A cast that does not match the real view class throws at
        // construction.
        super(bindings, root, 0
            , (android.widget.LinearLayout) bindingComponents[3]
            , (android.view.View) bindingComponents[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[6]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[5]
            , (androidx.appcompat.widget.SearchView) bindingComponents[4]
            );
        this.toolbarInclude = (org.app.mydukan.databinding.AbstractToolbarBinding) bindingComponents[2];
        // The toolbar must be assigned before invalidateAll below, because invalidateAll calls it
        // directly. Registering it as contained links the toolbar binding to this one.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout2 = (android.widget.RelativeLayout) bindingComponents[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Passes invalidation down so the included toolbar rebinds in the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the toolbar's without holding
            // the lock. Either one being pending returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while the pass runs is
            // kept for a later pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable leaves the
        // views unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    private  @NonNull
    final android.widget.RelativeLayout rootLayout2;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    
}
