/*
 * Fills the SellInImeiBinding fields from one inflated layout and keeps a dirty flag for
 * rebinding. The public constructor has mapBindings collect 21 slots using sViewsWithIds. The
 * private constructor casts each slot into the superclass parameter list, stores this binding on
 * the root and calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings only takes and clears the flags, because the layout has no bound variables or
 * observed fields. Each access to mDirtyFlags inside the methods holds this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellInImeiBindingImpl extends SellInImeiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a fixed slot from 1 to 20; slot 0 holds the root. For example,
     * R.id.sellInTxtPurchasePrice is slot 15, which the private constructor casts to EditText and
     * passes as sellInTxtPurchasePrice.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.totalImeisCount, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.applyFilter, 4);
        sViewsWithIds.put(R.id.minusImageView, 5);
        sViewsWithIds.put(R.id.qtyTextView, 6);
        sViewsWithIds.put(R.id.plusImageView, 7);
        sViewsWithIds.put(R.id.txtAmount, 8);
        sViewsWithIds.put(R.id.stockdaysly, 9);
        sViewsWithIds.put(R.id.text_view_days, 10);
        sViewsWithIds.put(R.id.imeiColorHolder, 11);
        sViewsWithIds.put(R.id.ivImeiColor, 12);
        sViewsWithIds.put(R.id.sell_in_imei_textview, 13);
        sViewsWithIds.put(R.id.sellInTxtPurchaseDate, 14);
        sViewsWithIds.put(R.id.sellInTxtPurchasePrice, 15);
        sViewsWithIds.put(R.id.upload_invoice, 16);
        sViewsWithIds.put(R.id.lowerview, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.verticalview, 19);
        sViewsWithIds.put(R.id.done, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public SellInImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the 20 ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SellInImeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass's alphabetical parameter order, so the slot
        // numbers jump around. For example, bindings[4] comes first as applyFilter and
        // bindings[18] comes next as cancel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root RelativeLayout, kept in its own field because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this overwrites the all-ones start value with 1.
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every rebind is a full one; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The call is made outside the lock so the scheduled rebind can take the lock freely.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 1, so this returns true; once executeBindings
            // zeroes them, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so an invalidateAll that
            // races with this either gets cleared here or is still pending afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any variable id, so the call leaves the views and the flags
        // untouched.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no watched fields, so no field change ever marks
        // this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
