/*
 * Gives typed access to a navigation item row: a root ConstraintLayout, one image view and two
 * text views, located through a static table of view ids and handed to NavItemBindingBase. No
 * variables or observable fields are bound, so setVariable stores nothing and executeBindings only
 * clears the dirty flag. The constructor maps the views, tags the root, then calls invalidateAll,
 * which marks the binding dirty and schedules a rebind.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class NavItemBinding extends NavItemBindingBase {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings; slot 0 has no entry
        // because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navItemIv, 1);
        sViewsWithIds.put(R.id.navItemHeadingTv, 2);
        sViewsWithIds.put(R.id.navItemSubHeadingTv, 3);
    }
    public NavItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root in slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The casts follow the base constructor's parameter order, not
        // slot order: slot 2 (navItemHeadingTv) becomes titleTv and slot 1 (navItemIv) becomes
        // iconIv.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // itemCl is slot 0, the only view not looked up by id; its tag is cleared once mapping is
        // done.
        this.itemCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only dirty bit this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the same lock as invalidateAll, so an invalidation during
            // the bind sets a fresh flag; the copy is never read because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
