/*
 * Binds a layout whose root view is itself a single text view: the public constructor lets
 * mapBindings collect that one view, hands it to AmountTextBindingBase and marks everything dirty.
 * invalidateAll and executeBindings share mDirtyFlags under this object's lock. executeBindings
 * only clears the flags, so no view content is set here.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class AmountTextBinding extends AmountTextBindingBase {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;


    public AmountTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 1 slot and given no id table, so the array holds only slot 0,
        // the root, which is the text view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AmountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        this.amountText.setTag(null);
        View view = root;
        setRootTag(view);
        // Runs last so that the rebind is requested only after amountText and the root tag are in
        // place.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
