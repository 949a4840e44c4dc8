/*
 * Fills the SellOutImeiPriceBinding fields from one inflated layout and keeps a single dirty flag.
 * The public constructor has mapBindings collect 29 slots using sViewsWithIds. The private
 * constructor casts the slots into the superclass parameters, stores this binding on the root and
 * calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. executeBindings only
 * takes and clears the flags, since nothing is bound to variables or observed fields. Each access
 * to mDirtyFlags inside the methods holds this object's lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellOutImeiPriceBindingImpl extends SellOutImeiPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 28, with 0 for the root. Several ids differ from the field they feed:
     * R.id.editSellOutPrice (slot 22) becomes editSellOutPriceIcon, R.id.sellout_date (18) becomes
     * selloutDateIcon, R.id.txtSellOutdate (17) becomes txtSellOutDate, and R.id.distributorly
     * (19) becomes distributorLayout.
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
        sViewsWithIds.put(R.id.sell_out_imei_textview, 13);
        sViewsWithIds.put(R.id.sellOutTxtPurchaseDate, 14);
        sViewsWithIds.put(R.id.sellOutTxtPurchasePrice, 15);
        sViewsWithIds.put(R.id.rlDatePicker, 16);
        sViewsWithIds.put(R.id.txtSellOutdate, 17);
        sViewsWithIds.put(R.id.sellout_date, 18);
        sViewsWithIds.put(R.id.distributorly, 19);
        sViewsWithIds.put(R.id.sellInTxtPrice, 20);
        sViewsWithIds.put(R.id.enterSelloutPrice, 21);
        sViewsWithIds.put(R.id.editSellOutPrice, 22);
        sViewsWithIds.put(R.id.btnGenerateInvoice, 23);
        sViewsWithIds.put(R.id.upload_invoice, 24);
        sViewsWithIds.put(R.id.lowerview, 25);
        sViewsWithIds.put(R.id.cancel, 26);
        sViewsWithIds.put(R.id.verticalview, 27);
        sViewsWithIds.put(R.id.done, 28);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public SellOutImeiPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: the 28 ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SellOutImeiPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the superclass's alphabetical parameter order, so the slot numbers jump
        // around. For example, bindings[4] comes first as applyFilter and bindings[23] comes
        // second as btnGenerateInvoice. A cast that does not match the view type at its slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root RelativeLayout, stored here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializers have already run, so this leaves the flags at 1 and a rebind
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind; any nonzero value is treated as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the lock so the rebind can take it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This returns true from construction until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared in the same locked step that reads them, so a concurrent
            // invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, so this affects neither views nor flags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched (the local field count is 0), so this never marks the binding
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
