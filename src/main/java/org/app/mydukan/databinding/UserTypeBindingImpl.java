/*
 * Binds a layout with a RelativeLayout root. It walks the tree once, puts eight views into
 * numbered slots by id, and passes them to UserTypeBinding in that class's parameter order. No
 * variables or observed fields exist, so mDirtyFlags only tracks a pending pass. executeBindings
 * clears that flag without writing to any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class UserTypeBindingImpl extends UserTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Eight ids fill slots 1 to 8 and the root fills slot 0, giving the size 9 used by the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalising_layout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.user_location_layout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.business_list, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.progress_usertypes, 8);
    }

    public UserTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 9-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. For example, slot 4 (R.id.back) comes
        // first as backButton, slot 2 (R.id.progressBar) becomes progressBar, and slot 8
        // (R.id.progress_usertypes) becomes usertypesProgressBar.
        super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (ProgressBar) bindings[8]
        , (RelativeLayout) bindings[3]
        );
        // Slot 0 is the root and is not listed in sViewsWithIds.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so an invalidateAll during the pass
            // leaves a bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
