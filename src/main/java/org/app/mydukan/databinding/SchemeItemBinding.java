/*
 * Binds a scheme list card whose root CardView the base class exposes as rootCard. Ids for the
 * item container, name, validity and favourite image fill slots 1 to 4, the root fills slot 0, and
 * the constructor hands all five to the base. No variables are bound, so the dirty flag only
 * tracks the pass that invalidateAll schedules on construction.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SchemeItemBinding extends SchemeItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scheme_item, 1);
        sViewsWithIds.put(R.id.scheme_name, 2);
        sViewsWithIds.put(R.id.scheme_validity, 3);
        sViewsWithIds.put(R.id.scheme_fav, 4);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public SchemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SchemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the favourite image (slot 4) first, then the container (1), the root card
        // (0), the name (2) and the validity (3).
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the root's layout tag through rootCard, which holds slot 0, before setRootTag.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * A non-zero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * clears it.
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
        // Zeroes the flags under the lock; nothing is bound to the views.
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
