/*
 * Binds a layout whose root is a NestedScrollView. It finds a RecyclerView, a no-data image and a
 * progress bar by id and passes them to SpecsBinding. There are no variables or observed fields.
 * The dirty flag only marks a pending pass, which executeBindings clears.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SpecsBindingImpl extends SpecsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView rootView;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Three ids take slots 1 to 3 and the root takes slot 0, giving the size 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_list, 1);
        sViewsWithIds.put(R.id.img_Nodata, 2);
        sViewsWithIds.put(R.id.specsProgressBar, 3);
    }

    public SpecsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpecsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order coincide: slot 1 is detailsList, slot 2 is
        // noDataImage, slot 3 is specsProgressBar.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[3]
        );
        // The root is cast to NestedScrollView, so the layout's root must be that type.
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and requests a rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock; no view is updated.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
