/*
 * Binds a search layout to FollowSearchBaseBinding. mapBindings locates the views once into a
 * 9-slot array, the root RelativeLayout at slot 0 is kept here, and slots 1 to 8 go to the base.
 * With no variables and no observed fields, the dirty flag only tracks a requested rebind, which
 * executeBindings clears.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class FollowSearchBinding extends FollowSearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 8, plus the root at 0, hence the 9 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frag_search, 3);
        sViewsWithIds.put(R.id.search_follow, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.follow_done, 6);
        sViewsWithIds.put(R.id.user_list_rv, 7);
        sViewsWithIds.put(R.id.noDataImg, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * mDirtyFlags
     * This is used internally to ensure that we don't schedule any unnecessary
     * invalidations
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings fills 9 slots from sViewsWithIds; no layouts are included.
     */
    public FollowSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FollowSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Casts follow sViewsWithIds: for
        // example, bindings[8] is noDataImg and bindings[2] is back, both as ImageView, so their
        // positions must not be swapped.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (SearchView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
        );

        // bind views
        rootLayout = (RelativeLayout) bindings[0];
        // Frees the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view for later lookup. The invalidateAll call that
        // follows schedules the first pass.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, meaning rebind everything. requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run, because the flag starts at -1 and invalidateAll
            // sets 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock shared with
            // invalidateAll, so a request arriving now is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
