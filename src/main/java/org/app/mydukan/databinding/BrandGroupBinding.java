/*
 * Binds a brand group row layout by filling a view array and handing it to the base class. The
 * static id table tells mapBindings which array slot each child view fills, and the private
 * constructor casts those slots into the base class's view fields. The dirty-flag methods track
 * whether a rebind is pending. The layout declares no variables, so binding work only clears the
 * flag that invalidateAll sets at the end of construction.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandGroupBinding extends BrandGroupBindingBase {

    /**
     * No layouts are included, so mapBindings is handed null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots in the bindings array. Slot 0 is the root, so the ids fill 1 to 7 and the
     * array size passed below is 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.groupLayout, 1);
        sViewsWithIds.put(R.id.expandArrow, 2);
        sViewsWithIds.put(R.id.txtBrand, 3);
        sViewsWithIds.put(R.id.txtTotalCount, 4);
        sViewsWithIds.put(R.id.txtTotalAmt, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.model_recycle, 7);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public BrandGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the view array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in its slot. For example, txtBrand sits at slot 3, so
     * bindings[3] goes in as the fifth view argument; swapping slots would throw
     * ClassCastException or wire the wrong view.
     */
    private BrandGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the data binding layout tag on the root, then setRootTag links the root view back
        // to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll overwrites this with 1 at the end of the constructor; any non-zero value means
     * a pass is pending.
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
    private final LinearLayoutCompat mRootLayout;

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings resets the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock invalidateAll uses, so an invalidation
        // racing this pass is either consumed here or left for the next one. No view values are
        // set because the layout has no variables.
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
