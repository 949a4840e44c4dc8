/*
 * Maps the profile view tree into seventeen slots: the root in slot 0, and sixteen id-bearing
 * views in slots 1 to 16, following the id table. The private constructor casts each slot to its
 * view type and passes them up in order. A dirty-flag long, guarded by the instance lock, records
 * a pending rebind. Because no variables or observed fields exist, executeBindings only clears
 * that flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the network tab's own profile.
 */
public class ProfileBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot number; the numbers must match the casts in the private
     * constructor, or a cast fails at construction.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.user_pic, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.follow_profile, 4);
        sViewsWithIds.put(R.id.sync_button, 5);
        sViewsWithIds.put(R.id.followers_layout, 6);
        sViewsWithIds.put(R.id.count_followers, 7);
        sViewsWithIds.put(R.id.following_layout, 8);
        sViewsWithIds.put(R.id.count_following, 9);
        sViewsWithIds.put(R.id.ly_hash_tag, 10);
        sViewsWithIds.put(R.id.tv_hash_tag_count, 11);
        sViewsWithIds.put(R.id.orders, 12);
        sViewsWithIds.put(R.id.search_user_layout, 13);
        sViewsWithIds.put(R.id.btn_dialog, 14);
        sViewsWithIds.put(R.id.pending_invitation, 15);
        sViewsWithIds.put(R.id.page_progress, 16);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: slot 0 for the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (Button) bindings[14]
                , (RecyclerView) bindings[15]
                , (ProgressBar) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding, after the root's plain tag was cleared on the line
        // above.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and executeBindings, so it never sees a
            // half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, because nothing here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes no view; a rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
