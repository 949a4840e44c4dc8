/*
 * Binds a ConstraintLayout holding a RecyclerView and an empty-text TextView, both found by id and
 * handed to RecyclerBindingBase. One lock-guarded flag records whether a rebind is pending:
 * invalidateAll sets it and schedules executeBindings, which clears it. With no variables bound,
 * the views are never written here.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class RecyclerEmptyBinding extends RecyclerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // R.id.recyclerView goes to slot 1 and R.id.tv_empty_txt to slot 2, with the root at 0,
        // hence the size 3 below.
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.tv_empty_txt, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public RecyclerEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // A root of any other type would make this cast throw while the binding is built.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so hasPendingBindings is true from here until the
        // first rebind.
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
            // Cleared under the lock, so an invalidateAll from another thread sets the flag again
            // afterwards instead of being overwritten.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
