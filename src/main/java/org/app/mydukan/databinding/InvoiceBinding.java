/*
 * Binds the invoice layout to InvoiceBaseBinding. mapBindings fills a 39-slot array: slot 0 is the
 * RelativeLayout holding the include, slot 1 is the included layout_new_toolbar binding, and slots
 * 2 to 38 are views found by id. The private constructor casts them into the base constructor.
 * Dirty state is a long bitmask guarded by synchronized(this): invalidateAll sets the full-rebind
 * bit and invalidates the toolbar, onFieldChange sets bit 0 when the toolbar object changes as a
 * whole, and executeBindings clears the bits and forwards the pass to the toolbar.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BR;
import org.app.mydukan.R;

public class InvoiceBinding extends InvoiceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 39 is slot 0, plus the toolbar in slot 1, plus 37 id entries (slots 2 to 38). It must
        // equal the size passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // setIncludes(0, ...) puts the toolbar include directly inside the slot-0 view and stores
        // its binding in slot 1.
        INCLUDES.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {R.layout.layout_new_toolbar});
        // Ids often differ from the InvoiceBaseBinding field names, for example gstINEV becomes
        // buyerGstinEt. The constructor's cast list is the only link between them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.userDetailsCv, 2);
        VIEW_IDS.put(R.id.userNameEd, 3);
        VIEW_IDS.put(R.id.userMobileNumberEd, 4);
        VIEW_IDS.put(R.id.userEmailAddressEd, 5);
        VIEW_IDS.put(R.id.txtInvoiceNumber, 6);
        VIEW_IDS.put(R.id.helptextTv, 7);
        VIEW_IDS.put(R.id.invoiceDateCl, 8);
        VIEW_IDS.put(R.id.invoiceDateIv, 9);
        VIEW_IDS.put(R.id.invoiceDateLabelTv, 10);
        VIEW_IDS.put(R.id.invoiceDateTv, 11);
        VIEW_IDS.put(R.id.gstINEV, 12);
        VIEW_IDS.put(R.id.customerAddress, 13);
        VIEW_IDS.put(R.id.updateTermsAndCondBtn, 14);
        VIEW_IDS.put(R.id.txtNotes, 15);
        VIEW_IDS.put(R.id.imeiNo, 16);
        VIEW_IDS.put(R.id.chargetNumber, 17);
        VIEW_IDS.put(R.id.batteryNumber, 18);
        VIEW_IDS.put(R.id.rvTitle, 19);
        VIEW_IDS.put(R.id.gstChallanLt, 20);
        VIEW_IDS.put(R.id.gstChallanSwitch, 21);
        VIEW_IDS.put(R.id.gstChallanTv, 22);
        VIEW_IDS.put(R.id.productDetailsCv, 23);
        VIEW_IDS.put(R.id.productNameTv, 24);
        VIEW_IDS.put(R.id.productIMEITv, 25);
        VIEW_IDS.put(R.id.sellOutPriceEd, 26);
        VIEW_IDS.put(R.id.selectDateLt, 27);
        VIEW_IDS.put(R.id.sellOutDateTv, 28);
        VIEW_IDS.put(R.id.retailerDetailsCv, 29);
        VIEW_IDS.put(R.id.txtRetailerOutletName, 30);
        VIEW_IDS.put(R.id.txtRetailerGSTN, 31);
        VIEW_IDS.put(R.id.btnEditRetailerDetails, 32);
        VIEW_IDS.put(R.id.txtRetailerPhone1, 33);
        VIEW_IDS.put(R.id.txtRetailerPhone2, 34);
        VIEW_IDS.put(R.id.txtRetailerAddress, 35);
        VIEW_IDS.put(R.id.txtRetailerEmail, 36);
        VIEW_IDS.put(R.id.shareInvoiceBtn, 37);
        VIEW_IDS.put(R.id.generate_share_btn, 38);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public InvoiceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, INCLUDES, VIEW_IDS));
    }
    private InvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed field id, 0, used for the toolbar in onFieldChange. The casts
        // follow InvoiceBaseBinding's parameter order, so the first argument is slot 18
        // (batteryNumber) and the toolbar is the sixteenth.
        super(bindingComponent, view, 1
                , (AppCompatEditText) bindings[18]
                , (AppCompatButton) bindings[32]
                , (AppCompatEditText) bindings[17]
                , (AppCompatEditText) bindings[13]
                , (AppCompatButton) bindings[38]
                , (LinearLayoutCompat) bindings[20]
                , (SwitchCompat) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (AppCompatEditText) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[16]
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AbstractToolbarBinding) bindings[1]
                , (CardView) bindings[23]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[24]
                , (CardView) bindings[29]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[27]
                , (AppCompatTextView) bindings[28]
                , (AppCompatEditText) bindings[26]
                , (AppCompatButton) bindings[37]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[15]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[14]
                , (CardView) bindings[2]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings found on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full bind of this binding and the toolbar.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0, turning flags of 2 into 3; a single-property change returns false.
     */
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
