/*
 * Binds a form layout with a ConstraintLayout root. It collects the root and thirty-nine views by
 * id (a toolbar area, an image preview popup, title, brand and model fields, sell-in and sell-out
 * radio buttons, date fields, a file picker and payout buttons) and passes them to
 * FormFieldsBinding. The public constructor fills a 40-element slot array through mapBindings. The
 * private constructor casts each slot to the type the superclass parameter expects, then tags the
 * root and schedules a first pass. No variables or observable fields are tracked, so the dirty
 * flag only records whether a pass is pending.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SchemeConfigBindingImpl extends FormFieldsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts. The toolbar views are found by id like any other view, so null is
        // passed to mapBindings.
        sIncludes = null;
        // Thirty-nine ids fill slots 1 to 39 and the root fills slot 0. Each slot number appears
        // once and must stay below 40 to fit the array; adding an id means raising the 40 in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 5 are later passed as plain View, so any view type at those ids fits the
        // cast.
        sViewsWithIds.put(R.id.layoutNewToolBarAppBar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.popupImagePreviewLayout, 4);
        sViewsWithIds.put(R.id.popupToolbar, 5);
        sViewsWithIds.put(R.id.closePreviewImageIcon, 6);
        sViewsWithIds.put(R.id.previewImageIv, 7);
        sViewsWithIds.put(R.id.configureSchemeTextTitle, 8);
        sViewsWithIds.put(R.id.schemeTitleEv, 9);
        sViewsWithIds.put(R.id.selectBrandTitle, 10);
        sViewsWithIds.put(R.id.brandTv, 11);
        sViewsWithIds.put(R.id.modelTv, 12);
        sViewsWithIds.put(R.id.incentiveTypeTitle, 13);
        sViewsWithIds.put(R.id.radioTitle, 14);
        sViewsWithIds.put(R.id.sellInRadio, 15);
        sViewsWithIds.put(R.id.sellOutRadio, 16);
        sViewsWithIds.put(R.id.selectDateTitleText, 17);
        sViewsWithIds.put(R.id.datePartLayout, 18);
        sViewsWithIds.put(R.id.fromDateEv, 19);
        sViewsWithIds.put(R.id.toDateEv, 20);
        sViewsWithIds.put(R.id.selectedImageView, 21);
        sViewsWithIds.put(R.id.updateSchemeTextView, 22);
        sViewsWithIds.put(R.id.selectedViewDocumentTv, 23);
        sViewsWithIds.put(R.id.selectFileLayout, 24);
        sViewsWithIds.put(R.id.attachDocumentTextView, 25);
        sViewsWithIds.put(R.id.targetTypeTitle, 26);
        sViewsWithIds.put(R.id.targetTypeLinearLayout, 27);
        // The value and number-of-units pairs (slots 28 to 31) and the percentage and amount pairs
        // (slots 33 to 36) each pair a RelativeLayout button with an AppCompatTextView.
        sViewsWithIds.put(R.id.valueBtn, 28);
        sViewsWithIds.put(R.id.valueTv, 29);
        sViewsWithIds.put(R.id.noOfUnitsBtn, 30);
        sViewsWithIds.put(R.id.noOfUnitTv, 31);
        sViewsWithIds.put(R.id.payoutAmountTitle, 32);
        sViewsWithIds.put(R.id.percentageBtn, 33);
        sViewsWithIds.put(R.id.percentageTv, 34);
        sViewsWithIds.put(R.id.amountBtn, 35);
        sViewsWithIds.put(R.id.amountTv, 36);
        sViewsWithIds.put(R.id.sumbitBtn, 37);
        sViewsWithIds.put(R.id.cancleSchemeBtn, 38);
        sViewsWithIds.put(R.id.updateSchemeBtn, 39);
    }

    public SchemeConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the array indexed by the slot numbers in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private SchemeConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormFieldsBinding's parameter order, not slot order. For example, the
        // first argument is slot 35 (R.id.amountBtn) as a RelativeLayout, the second is slot 36
        // (R.id.amountTv), and the last is slot 29 (R.id.valueTv). Moving an entry in either list
        // breaks the match between view, cast and superclass field.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[35]
        , (AppCompatTextView) bindings[36]
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[11]
        , (AppCompatButton) bindings[38]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (LinearLayoutCompat) bindings[18]
        , (AppCompatEditText) bindings[19]
        , (AppCompatTextView) bindings[13]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[31]
        , (RelativeLayout) bindings[30]
        , (AppCompatTextView) bindings[32]
        , (RelativeLayout) bindings[33]
        , (AppCompatTextView) bindings[34]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (RadioGroup) bindings[14]
        , (AppCompatEditText) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[17]
        , (LinearLayoutCompat) bindings[24]
        , (AppCompatImageView) bindings[21]
        , (AppCompatTextView) bindings[23]
        , (AppCompatRadioButton) bindings[15]
        , (AppCompatRadioButton) bindings[16]
        , (AppCompatButton) bindings[37]
        , (LinearLayoutCompat) bindings[27]
        , (AppCompatTextView) bindings[26]
        , (AppCompatEditText) bindings[20]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatButton) bindings[39]
        , (AppCompatTextView) bindings[22]
        , (RelativeLayout) bindings[28]
        , (AppCompatTextView) bindings[29]
        );
        // The root is slot 0, which is not in sViewsWithIds. It is cast to ConstraintLayout, so
        // the layout's root must be one.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the flags started at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any previous bits are replaced by 0x1.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock. Nothing is written to the views
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
