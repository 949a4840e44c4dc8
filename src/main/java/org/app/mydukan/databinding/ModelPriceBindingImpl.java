/*
 * Concrete binding for ModelPriceBinding. It maps four text views plus the root, hands them to the
 * parent in parameter order and schedules a first rebind. With no variables or observed fields,
 * rebinding only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModelPriceBindingImpl extends ModelPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * The four ids take slots 1 to 4, and slot 0 is the root LinearLayout. The resource class is
     * referenced by its full package name because it is not imported.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.modelNameTv, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.productPriceTv, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.pricePerUnitTv, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.numUnitsTv, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ModelPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModelPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. Slot 4 (numUnitsTv) becomes quantityText, slot 3
        // (pricePerUnitTv) becomes priceText and slot 2 (productPriceTv) becomes totalPriceText.
        // Because all four are the same type, a mismatch here would not fail at run time.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings call resets the flag.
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
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock so that an invalidation during this call is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
