/*
 * Binds the sellers screen: an included progress_view layout inside the root, a toolbar with a
 * back arrow and title, and a RecyclerView. The public constructor maps six slots. The private
 * constructor casts them into the base class, keeps the root here and marks everything dirty. The
 * included binding is the one observed local field, and its change notices set bit 0x1, while
 * invalidateAll replaces the flag word with 0x2 and passes invalidation down. executeBindings
 * clears the word and runs the included binding's pending work.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellersBinding extends SellersBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included progress_view binding, and 2 to 5 the ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"progress_view"}, new int[] {1}, new int[] {R.layout.progress_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(R.id.sellersRv, 5);
    }

    
    public SellersBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private SellersBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // One observed local field, the progress view at field id 0. Slot 1 is cast to
        // SingleConstraintBindingBase, so the included layout's binding must be of that type.
        super(bindings, root, 1
            , (android.widget.ImageView) bindingComponents[3]
            , (org.app.mydukan.databinding.SingleConstraintBindingBase) bindingComponents[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[5]
            , (android.widget.RelativeLayout) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2. progressView, which invalidateAll uses,
        // is already set by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included progress view rebinds in the same pass as this binding.
        progressView
.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked under the lock, then progressView's outside it; either
        // being pending returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressView
.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is progressView, the one local field declared by the super call's count.
            case 0 :
                return onChangeProgressView((org.app.mydukan.databinding.SingleConstraintBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(org.app.mydukan.databinding.SingleConstraintBindingBase ProgressView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; any other id returns false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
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
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass mark the next one.
            this.dirtyFlags = 0;
        }
        // Runs progressView's pending bindings as part of this pass.
        executeBindingsOn(progressView);
    }
    private  @NonNull
    final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    
}
