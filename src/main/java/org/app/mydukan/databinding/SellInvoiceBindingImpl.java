/*
 * Concrete binding for SellInvoiceBinding, whose root is a RelativeLayout. It maps fourteen
 * id-bearing views plus the root in one pass, casts each into the parent's fields and schedules a
 * first rebind. No variables or observed fields exist, so the only state is a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SellInvoiceBindingImpl extends SellInvoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * Each of the fourteen ids gets a slot from 1 to 14, and slot 0 holds the root RelativeLayout.
     * Slot numbers follow this table, not the order of the parent's parameters.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productNameTv, 1);
        sViewsWithIds.put(R.id.viewInvoiceTv, 2);
        sViewsWithIds.put(R.id.layout_1, 3);
        sViewsWithIds.put(R.id.datePickerTv, 4);
        sViewsWithIds.put(R.id.purchasePriceEd, 5);
        sViewsWithIds.put(R.id.sellPriceTv, 6);
        sViewsWithIds.put(R.id.sellDateTv, 7);
        sViewsWithIds.put(R.id.imeiColorsRv, 8);
        sViewsWithIds.put(R.id.imeiSnoTv, 9);
        sViewsWithIds.put(R.id.layout_2, 10);
        sViewsWithIds.put(R.id.lowerview, 11);
        sViewsWithIds.put(R.id.cancelTv, 12);
        sViewsWithIds.put(R.id.verticalview, 13);
        sViewsWithIds.put(R.id.doneTv, 14);
    }
    // views
    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1L;

    public SellInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the fourteen mapped ids plus the root. An id missing from the layout leaves its
        // slot null, and the matching field would then be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SellInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by number. For example, slot 12 (cancelTv) becomes
        // tvCancel, the first argument; slot 5 (purchasePriceEd) becomes etPurchasePrice; and slot
        // 2 (viewInvoiceTv) becomes tvViewInvoice, the last. A cast throws ClassCastException if
        // the layout declares a view of another type.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[13]
            , (AppCompatTextView) bindings[2]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be retrieved from the view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial -1 to 1. Any nonzero value means bindings are pending.
                mDirtyFlags = 1L;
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
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock so that an invalidateAll racing with
            // this call is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
