/*
 * Binds a sell-out row layout using a sixteen-slot array built by mapBindings, with fifteen ids
 * filling slots 1 to 15. The constructor casts each slot to its view type and passes them to the
 * base class in alphabetical field order, while the root LinearLayout from slot 0 is kept
 * privately. The views include a move-to-sell-out checkbox, stock days, IMEI colour, purchase date
 * and price, a date picker, the sell-out date and price with an edit box, and an invoice control.
 * No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear one dirty flag.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SellOutBinding extends SellOutBindingBase {

    /**
     * No layouts are included, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots count up from 1 because slot 0 holds the root. The highest slot, 15, is why the
        // array size is 16.
        sViewsWithIds.put(R.id.cbMoveToSellOut, 1);
        sViewsWithIds.put(R.id.stockdaysly, 2);
        sViewsWithIds.put(R.id.text_view_days, 3);
        sViewsWithIds.put(R.id.imeiColorHolder, 4);
        sViewsWithIds.put(R.id.ivImeiColor, 5);
        sViewsWithIds.put(R.id.imei_textview, 6);
        sViewsWithIds.put(R.id.txtPurchaseDate, 7);
        sViewsWithIds.put(R.id.txtPurchasePrice, 8);
        sViewsWithIds.put(R.id.rlDatePicker, 9);
        sViewsWithIds.put(R.id.txtSellOutdate, 10);
        sViewsWithIds.put(R.id.distributorly, 11);
        sViewsWithIds.put(R.id.txtSelloutPrice, 12);
        sViewsWithIds.put(R.id.enterSelloutPrice, 13);
        sViewsWithIds.put(R.id.editSellOutPrice, 14);
        sViewsWithIds.put(R.id.btnGenerateInvoice, 15);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public SellOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SellOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot. For example, enterSelloutPrice at slot 13 is
        // an AppCompatEditText and editSellOutPrice at slot 14 is an AppCompatImageView; swapping
        // their slots would throw ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[15]
                , (AppCompatCheckBox) bindings[1]
                , (LinearLayout) bindings[11]
                , (AppCompatImageView) bindings[14]
                , (AppCompatEditText) bindings[13]
                , (RelativeLayout) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll sets this to 1 when construction ends, and it stays non-zero until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Nullable
    private final LinearLayout mRootLayout;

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
        // Reads and zeroes the flags inside the same lock used by invalidateAll and
        // hasPendingBindings, so the pending state is cleared in one step. No view values are set.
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
