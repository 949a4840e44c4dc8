/*
 * Binds a LinearLayout root whose one named child is an ExpandableListView, passing that list to
 * PriceListBindingBase as priceList. A lock-guarded flag tracks a pending rebind: invalidateAll
 * sets it and schedules executeBindings, which clears it without touching any view, because no
 * variable is bound.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceListBinding3 extends PriceListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The list is slot 1 and the root slot 0, hence the size 2 below.
        viewsWithIds.put(R.id.listview_PriceList, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public PriceListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PriceListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the list goes to the base class; the root stays here in rootLayout.
        super(bindingComponent, root, 0
                , (ExpandableListView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, once all fields are set, so the scheduled rebind finds a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True until the first executeBindings, since the flag starts at -1.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
