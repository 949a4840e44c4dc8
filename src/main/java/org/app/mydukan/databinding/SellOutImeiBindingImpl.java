/*
 * Fills the SellOutImeiBinding fields from one inflated layout and tracks a pending rebind. The
 * public constructor has mapBindings gather 13 slots by the ids in sViewsWithIds. The private
 * constructor casts them into the superclass parameters, stores this binding on the root and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings only clears the
 * flags, and each access to them inside the methods holds this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellOutImeiBindingImpl extends SellOutImeiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 hold the id-mapped views and slot 0 the root. For example, R.id.cancel is slot
     * 10, which the private constructor passes first as cancel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.stockdaysly, 2);
        sViewsWithIds.put(R.id.text_view_days, 3);
        sViewsWithIds.put(R.id.imeiColorHolder, 4);
        sViewsWithIds.put(R.id.ivImeiColor, 5);
        sViewsWithIds.put(R.id.sell_out_imei_textview, 6);
        sViewsWithIds.put(R.id.sellOutTxtPurchaseDate, 7);
        sViewsWithIds.put(R.id.sellOutTxtPurchasePrice, 8);
        sViewsWithIds.put(R.id.lowerview, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.verticalview, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public SellOutImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the 12 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SellOutImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, not the slot order, so
        // each slot's cast has to match the view type at that slot or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root RelativeLayout, which has no id entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the flags end up at 1 and a rebind is pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock so the rebind can acquire it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means pending: 1 after construction or invalidateAll, and 0
                // after executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under one lock, so no invalidateAll is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; the views and flags are left as they are.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so this can never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
