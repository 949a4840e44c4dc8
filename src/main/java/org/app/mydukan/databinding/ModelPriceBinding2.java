/*
 * Binds a model price row. mapBindings fills a six-slot array from the inflated tree, with the
 * root LinearLayout at slot 0 and the five id-tagged views at slots 1 to 5 from sViewsWithIds. The
 * private constructor casts those slots into AbstractModelPriceBinding's fields, keeps the root in
 * its own field, then invalidates and requests a rebind. No variables or observed fields exist, so
 * a rebind just clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ModelPriceBinding2 extends AbstractModelPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are not in field order: model_total_amount is slot 2 while
        // model_price_layout is slot 3. The constructor follows these numbers, not the declaration
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.model_name, 1);
        sViewsWithIds.put(R.id.model_total_amount, 2);
        sViewsWithIds.put(R.id.model_price_layout, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.qty_text, 5);
    }

    /**
     * The root is kept here because AbstractModelPriceBinding has no field for it.
     */
    private final LinearLayout rootLayout;
    public ModelPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // For example, priceLayout, the second view parameter, takes slot 3 (model_price_layout),
        // and qtyText takes slot 5 cast to EditText. A cast that disagrees with the layout's view
        // type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that marked the root for mapBindings is no longer needed once the array is
        // built.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set; it narrows the all-ones initial flags to 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; the lock matches the one executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means a bit is still set, that is, no executeBindings has run since the last
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports success for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass; it is what turns
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor, so this all-ones value never reaches
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
