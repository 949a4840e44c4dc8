/*
 * Binds the post likes list. A static id table slots the progress bar and list, the library fills
 * a 3-entry array, and the private constructor passes both to PostLikesBinding while keeping the
 * root privately. A dirty-flag word guarded by this object's lock is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PostLikesBindingImpl extends PostLikesBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;
    // widgets
    private final ConstraintLayout rootLayout;

    public PostLikesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 for the root, 1 for the progress bar and 2 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likeListPb, 1);
        sViewsWithIds.put(R.id.postLikesRv, 2);
    }

    private PostLikesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (likeListPb) becomes likeListProgress and slot 2 (postLikesRv) becomes
        // postLikesList.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2]);
        // The root is kept only so its layout tag can be cleared before setRootTag attaches this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to the single bit 0x1 and schedules one rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings turns false; no view is written.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
