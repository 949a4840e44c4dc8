/*
 * Binds the sell-in and sell-out layout: a LinearLayout root and nine views found by id, unpacked
 * into the SellInOutBaseBinding fields. There are no includes or observed fields, so the binding
 * cycle only sets and clears one dirty bit.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellInOutBinding2 extends SellInOutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 4 are the sell-in container, icon, texts and arrow, slot 5 is the lower view,
        // and slots 6 to 9 are the same four for sell-out. Slot 0 is the root, giving the 10
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellin, 1);
        sViewsWithIds.put(R.id.update_sellin_icon, 2);
        sViewsWithIds.put(R.id.update_sellin_texts, 3);
        sViewsWithIds.put(R.id.update_sellin_arrow, 4);
        sViewsWithIds.put(R.id.lowerview, 5);
        sViewsWithIds.put(R.id.sellout, 6);
        sViewsWithIds.put(R.id.update_sellout_icon, 7);
        sViewsWithIds.put(R.id.update_sellout_texts, 8);
        sViewsWithIds.put(R.id.update_sellout_arrow, 9);
    }

    public SellInOutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SellInOutBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Order follows the base constructor: slot 5 (lowerview) comes first, then the two
        // containers (slots 1 and 6). Next come the sell-in arrow, icon and texts (slots 4, 2, 3),
        // then the sell-out arrow, icon and texts (slots 9, 7, 8).
        super(bindingComponent, root, 0, (View) bindings[5], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[6], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[3],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit used, so hasPendingBindings reports true until executeBindings
            // zeroes it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no id matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

}
