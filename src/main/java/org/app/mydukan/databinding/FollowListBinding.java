/*
 * Binds a follow-list layout to FollowListBaseBinding. mapBindings locates the views once into an
 * 8-slot array, the root RelativeLayout at slot 0 is kept privately, and the others go to the base
 * by slot. Nothing is observed and no variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single rebind flag.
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

public class FollowListBinding extends FollowListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 7, and with the root at 0 this gives the 8 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frag, 3);
        sViewsWithIds.put(R.id.search_follow, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.follow_done, 6);
        sViewsWithIds.put(R.id.user_list_rv, 7);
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

    public FollowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. mapBindings returns an 8-slot array laid out by sViewsWithIds; no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The order matches
        // FollowListBaseBinding: for example, bindings[4] is search_follow cast to SearchView, and
        // bindings[6] is follow_done as followDoneTv.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[5]
                , (SearchView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
        );

        // bind views
        rootLayout = (RelativeLayout) bindings[0];
        // Frees the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view for lookup from the view. The invalidateAll call
        // that follows schedules the first pass.
        setRootTag(root);
        // flush invalidations in case there is pending data

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single rebind-everything bit. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flag starts at -1 and then becomes 0x1, until
            // executeBindings resets it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock used by invalidateAll,
            // so a concurrent request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId with true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
