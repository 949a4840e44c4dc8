/*
 * Concrete binding for InvoiceItemBinding. It maps three id-bearing views plus the root from the
 * inflated tree, casts them into the parent's fields and requests a first rebind. There are no
 * bindable variables, so a rebind only resets the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class InvoiceItemBindingImpl extends InvoiceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * Three ids take slots 1 to 3, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_item, 1);
        sViewsWithIds.put(R.id.invoiceId, 2);
        sViewsWithIds.put(R.id.invoice_arrow, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped to parameters out of order. Slot 3 (invoice_arrow) becomes
        // ivInvoiceArrow, slot 2 (invoiceId) becomes tvInvoiceId and slot 1 (invoice_item) becomes
        // rlInvoiceItem.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets callers retrieve it from the view after the root's
        // own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1. Both values count as pending bindings.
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
        // With a local field count of 0 nothing is observed, so there are no cases and the method
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock pairs with invalidateAll, so a flag set during execution is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
