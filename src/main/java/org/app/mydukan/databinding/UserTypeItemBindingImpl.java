/*
 * Binds one user type row. setUser stores the value and marks the row dirty, and requestRebind
 * schedules executeBindings, which writes the type's name into the tagged TextView. A single dirty
 * bit, guarded by the instance lock, links the setter to the rebind, so a rebind with no pending
 * change writes nothing.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.app.mydukan.BR;
import org.app.mydukan.R;
import org.app.mydukan.models.response.UserType;

/**
 * Binding for a user type row.
 */
public class UserTypeItemBindingImpl extends UserTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view that has an id to its slot in the bindings array; slots 0 and 4 are filled
     * from binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.select_checkbox_layout, 2);
        sViewsWithIds.put(R.id.unselect_checkbox_img, 3);
    }

    private final LinearLayout mboundView0;
    /** The type's name, found by its tag (binding_4). */
    private final TextView mboundView4;
    /**
     * Starts with all bits set, so the row counts as pending until its first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public UserTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: the root (0), the logo, select layout and unselect image (1 to 3),
        // and the name TextView (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to locate these views; they are cleared once the views are
        // found.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.user == variableId) {
            setUser((UserType) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(UserType user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setUser that arrives during the write sets
            // the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(mboundView4, mUser == null ? null : mUser.getName());
        }
    }
}
