/*
 * Binds a payment row. mapBindings fills a four-slot array with the root LinearLayout at slot 0
 * and the mode, amount and date text views at slots 1 to 3. The private constructor passes those
 * three slots to AbstractPaymentBinding in the same order, keeps the root in its own field, then
 * marks itself dirty and requests a rebind. With no variables or observed fields, the rebind only
 * resets the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PaymentBinding3 extends AbstractPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here run in the same order as the parent's parameters, so slot 1 feeds
        // paymentModeText, slot 2 paymentAmountText and slot 3 paymentDateText.
        sViewsWithIds.put(R.id.paymentModeTv, 1);
        sViewsWithIds.put(R.id.paymentTrackerAmountTv, 2);
        sViewsWithIds.put(R.id.paymentTrackerDateTv, 3);
    }

    /**
     * Held here because AbstractPaymentBinding has no field for the root.
     */
    private final LinearLayout rootLayout;
    public PaymentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each cast to AppCompatTextView throws ClassCastException if the layout uses a different
        // view type under that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on, then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once the fields are set; it turns the all-ones initial flags into 0x1 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; the lock is shared with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id with true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock ends the pass; no view values are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
