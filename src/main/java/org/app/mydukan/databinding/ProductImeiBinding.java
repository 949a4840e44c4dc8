/*
 * Binds a layout whose RelativeLayout root holds text views, image views, edit fields, a
 * ToggleButton, two RecyclerViews, several LinearLayouts and plain View elements.
 * ViewDataBinding.mapBindings fills a 30-slot array from the id table. The private constructor
 * casts 29 slots into the superclass constructor's parameter order and keeps slot 0 as the private
 * root, then invalidateAll schedules the first rebind. No variables or observable fields are
 * bound, so a rebind only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductImeiBinding extends FilterFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 29 in the order listed, with slot 0 left for the root; each slot
        // number here is the index the constructor reads back.
        sViewsWithIds.put(R.id.txtProductName, 1);
        sViewsWithIds.put(R.id.layout_1, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.applyFilter, 4);
        sViewsWithIds.put(R.id.minusImageView, 5);
        sViewsWithIds.put(R.id.txtImeiQty, 6);
        sViewsWithIds.put(R.id.plusImageView, 7);
        sViewsWithIds.put(R.id.txtPurchasePrice, 8);
        sViewsWithIds.put(R.id.enterPurchasePrice, 9);
        sViewsWithIds.put(R.id.editPurchasePrice, 10);
        sViewsWithIds.put(R.id.lnToggleHolder, 11);
        sViewsWithIds.put(R.id.btnToggle, 12);
        sViewsWithIds.put(R.id.txtMobile, 13);
        sViewsWithIds.put(R.id.rvImeiColor, 14);
        sViewsWithIds.put(R.id.rvImeiList, 15);
        sViewsWithIds.put(R.id.lnSingleImeiHolder, 16);
        sViewsWithIds.put(R.id.scanHolder, 17);
        sViewsWithIds.put(R.id.txtScanImei, 18);
        sViewsWithIds.put(R.id.imei_linear_layout, 19);
        sViewsWithIds.put(R.id.enter_imei, 20);
        sViewsWithIds.put(R.id.upload_invoice, 21);
        sViewsWithIds.put(R.id.upperview, 22);
        sViewsWithIds.put(R.id.or_text, 23);
        sViewsWithIds.put(R.id.upload_previous_invoice, 24);
        sViewsWithIds.put(R.id.layout_2, 25);
        sViewsWithIds.put(R.id.lowerview, 26);
        sViewsWithIds.put(R.id.cancel, 27);
        sViewsWithIds.put(R.id.verticalview, 28);
        sViewsWithIds.put(R.id.done, 29);
    }

    public ProductImeiBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is one past the highest slot, which is 29 for done.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ProductImeiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: applyFilter (slot 4) is passed
        // first and btnToggle (slot 12) second, then cancel (27), date_picker (3) and done (29).
        // Neighbouring parameters often share a type such as AppCompatTextView, so a wrong slot
        // still compiles and only shows up as the wrong view at run time.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ToggleButton) bindings[12], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[29], (AppCompatImageView) bindings[10], (AppCompatEditText) bindings[20], (AppCompatEditText) bindings[9], (LinearLayout) bindings[19], (LinearLayout) bindings[2], (LinearLayout) bindings[25], (LinearLayout) bindings[16], (LinearLayout) bindings[11], (View) bindings[26], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[23], (AppCompatImageView) bindings[7], (RecyclerView) bindings[14], (RecyclerView) bindings[15], (RelativeLayout) bindings[17], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[24], (View) bindings[22], (View) bindings[28]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Last step, after all fields are set: it marks the binding dirty and asks ViewDataBinding
        // to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // No variables are bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        // The read and reset share invalidateAll's lock, so an invalidateAll that races with a
        // rebind either lands before the reset or sets the flag again after it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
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
