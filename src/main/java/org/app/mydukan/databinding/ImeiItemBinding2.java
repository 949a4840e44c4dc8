/*
 * Binds an IMEI list item layout. Four child views are mapped into slots 1 to 4 of a five-slot
 * array, cast and handed to the base class, while the root LinearLayout is kept privately. The
 * layout declares no variables, so the dirty-flag methods only track whether the pass scheduled by
 * invalidateAll at construction has run.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ImeiItemBinding2 extends ImeiItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers index the array from mapBindings. Slot 0 is reserved for the root, hence
        // the size 5 below.
        sViewsWithIds.put(R.id.cbClaims, 1);
        sViewsWithIds.put(R.id.txtModelName, 2);
        sViewsWithIds.put(R.id.txtImeiNo, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public ImeiItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImeiItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the checkbox from slot 1, then date (4),
        // IMEI number (3) and model name (2). A slot mismatch would cast the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag associates the root view with this
        // binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts non-zero and is set to 1 by invalidateAll, so hasPendingBindings reports true until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Nullable
    private final LinearLayout mRootLayout;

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
        // Swaps the flags to 0 under the lock; with no variables there is nothing else to write to
        // the views.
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
        return false;
    }

}
