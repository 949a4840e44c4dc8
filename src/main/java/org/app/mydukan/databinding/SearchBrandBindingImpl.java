/*
 * Binds the brand search screen. mapBindings fills four slots: the ConstraintLayout root at 0,
 * then close, searchBrandEv and brandRecyclerView at 1–3. The private constructor hands slots 1–3
 * to SearchBrandBinding and keeps the root itself. Rebinding only sets and clears dirtyFlags under
 * the instance lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchBrandBindingImpl extends SearchBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.searchBrandEv is put at slot 2 and is read back as the AppCompatEditText searchEt.
        // R.id.close is put at slot 1 and becomes closeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.searchBrandEv, 2);
        sViewsWithIds.put(R.id.brandRecyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 3 is passed first because it is the superclass's first
        // parameter.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[2]
            );
        // The root is kept in this subclass field, and its tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so that one pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing makes hasPendingBindings return false. Nothing else happens in the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
