/*
 * Binds a model row layout whose root RelativeLayout the base class also exposes as rootLayout, so
 * no separate private root field is kept. Four child ids fill slots 1 to 4, and the root fills
 * slot 0 of the five-slot array. There are no variables, so the dirty flag only records that the
 * first pass from invalidateAll is still pending.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ModelItemBinding extends ModelItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtModelName, 1);
        sViewsWithIds.put(R.id.txtTotalCount, 2);
        sViewsWithIds.put(R.id.imgRightArrow, 3);
        sViewsWithIds.put(R.id.txtModelTotalAmt, 4);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public ModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself and becomes the second argument, rootLayout.
        // imgRightArrow from slot 3 comes first because the base takes its views in alphabetical
        // order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tag through the base field, since the root is reachable there; the tag must
        // be cleared before setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any non-zero value means a rebind is pending: invalidateAll sets it to 1 and executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1;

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
    protected void executeBindings() {
        // Only clears the flags under the lock, since no values are bound to the views.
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
