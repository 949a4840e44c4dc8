/*
 * Fills the SortOptionsBinding fields from one inflated layout and tracks a pending rebind.
 * mapBindings collects 8 slots, and slot 0 is the root LinearLayout, which becomes sortGroup
 * directly. The constructor then stores this binding on the root and calls invalidateAll, which
 * sets mDirtyFlags and requests a rebind. executeBindings only clears the flags, and each method
 * touches them under this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SortOptionsBindingImpl extends SortOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven RadioButton ids take slots 1 to 7. For example, R.id.sort_none_rb is slot 1, which
     * is cast and passed as sortNoneRadio.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sort_none_rb, 1);
        sViewsWithIds.put(R.id.sort_fav_rb, 2);
        sViewsWithIds.put(R.id.sort_drop_rb, 3);
        sViewsWithIds.put(R.id.sort_popular_rb, 4);
        sViewsWithIds.put(R.id.sort_new_rb, 5);
        sViewsWithIds.put(R.id.sort_high_rb, 6);
        sViewsWithIds.put(R.id.sort_low_rb, 7);
    }

    public SortOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the seven radio ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SortOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as sortGroup, so this class needs no separate root
        // field. The rest follow the superclass's alphabetical order, for example bindings[3] as
        // sortDropRadio.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        // The root's tag is cleared through sortGroup because the root is that field.
        this.sortGroup.setTag(null);
        setRootTag(root);
        // This leaves the flags at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are 1 after construction and 0 after executeBindings.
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
            // The flags are read and cleared in one locked step so a concurrent invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this never marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
