/*
 * Binds the invoice form layout: the root view contains an included toolbar, and thirty-eight more
 * views are found by resource id. The public constructor maps the view tree into a forty-slot
 * array. The private constructor casts each slot into the base class's typed fields, then marks
 * all bindings dirty. Dirty state lives in one flag word under this object's lock: bit 0x2 is set
 * by invalidateAll, and bit 0x1 records a change reported by the toolbar binding, which is the
 * single observed local field. executeBindings clears the word and then runs any pending toolbar
 * bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class InvoiceFormBinding extends InvoiceFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Forty slots: 0 is the root, 1 the toolbar included from layout_new_toolbar, and 2 to 39
        // the views listed below. A new view needs a new index below the count given to
        // mapBindings, or it would fall outside the array that call fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {org.app.mydukan.R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.gstChallanSwitch, 3);
        sViewsWithIds.put(R.id.gstChallanTv, 4);
        sViewsWithIds.put(R.id.dateLt, 5);
        sViewsWithIds.put(R.id.dateTv, 6);
        sViewsWithIds.put(R.id.calender, 7);
        sViewsWithIds.put(R.id.invoiceId, 8);
        sViewsWithIds.put(R.id.helptextTv, 9);
        sViewsWithIds.put(R.id.customerNameEd, 10);
        sViewsWithIds.put(R.id.phoneNumberEd, 11);
        sViewsWithIds.put(R.id.emailEd, 12);
        sViewsWithIds.put(R.id.gstTv, 13);
        sViewsWithIds.put(R.id.gstNo, 14);
        sViewsWithIds.put(R.id.customerAddress, 15);
        sViewsWithIds.put(R.id.selectBrandSpinner, 16);
        sViewsWithIds.put(R.id.productModelTv, 17);
        sViewsWithIds.put(R.id.invoiceProductsSearchRl, 18);
        sViewsWithIds.put(R.id.selectedModelNameTxt, 19);
        sViewsWithIds.put(R.id.searchProductsIv, 20);
        sViewsWithIds.put(R.id.searchModelSpinner, 21);
        sViewsWithIds.put(R.id.amountEd, 22);
        sViewsWithIds.put(R.id.remove_qty_btn, 23);
        sViewsWithIds.put(R.id.quantityTv, 24);
        sViewsWithIds.put(R.id.add_qty_btn, 25);
        sViewsWithIds.put(R.id.imeiTv, 26);
        sViewsWithIds.put(R.id.imeiSingleLayout, 27);
        sViewsWithIds.put(R.id.imeiEd, 28);
        sViewsWithIds.put(R.id.scanImeiIv, 29);
        sViewsWithIds.put(R.id.imeiRecyclerview, 30);
        sViewsWithIds.put(R.id.productListRecyclerview, 31);
        sViewsWithIds.put(R.id.addMoreTv, 32);
        sViewsWithIds.put(R.id.generateInvoiceBtn, 33);
        sViewsWithIds.put(R.id.search_layout, 34);
        sViewsWithIds.put(R.id.close_search_layout, 35);
        sViewsWithIds.put(R.id.mainSearch_layout, 36);
        sViewsWithIds.put(R.id.searchModelEd, 37);
        sViewsWithIds.put(R.id.progressBar, 38);
        sViewsWithIds.put(R.id.model_searchRecyclerview, 39);
    }

    
    public InvoiceFormBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // mapBindings returns the slot array used by the private constructor; the count of 40 is
        // the highest slot, 39, plus one.
        this(bindings, root, mapBindings(bindings, root, 40, sIncludes, sViewsWithIds));
    }

    private InvoiceFormBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the number of observed local fields, which is the toolbar binding at field id
        // 0. Arguments follow the base constructor's parameter order, not slot order, so slot 32
        // (R.id.addMoreTv) comes first and slot 1 (the toolbar) last. Each cast must match the
        // view's real class, or construction throws ClassCastException.
        super(bindings, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[7]
            , (android.widget.ImageView) bindingComponents[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[12]
            , (androidx.appcompat.widget.AppCompatButton) bindingComponents[33]
            , (androidx.appcompat.widget.SwitchCompat) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[28]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindingComponents[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[8]
            , (android.widget.RelativeLayout) bindingComponents[18]
            , (android.widget.LinearLayout) bindingComponents[36]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[39]
            , (androidx.core.widget.NestedScrollView) bindingComponents[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindingComponents[11]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[17]
            , (android.widget.ProgressBar) bindingComponents[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[29]
            , (android.widget.RelativeLayout) bindingComponents[34]
            , (android.widget.EditText) bindingComponents[37]
            , (android.widget.Spinner) bindingComponents[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindingComponents[16]
            , (android.widget.TextView) bindingComponents[19]
            , (org.app.mydukan.databinding.AbstractToolbarBinding) bindingComponents[1]
            );
        // Slot 0 is the root view itself, and only this class holds it.
        this.rootLayout = (android.widget.RelativeLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x2. The toolbarBinding field
        // that invalidateAll uses is already set by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 toolbar bit is dropped and
                // 0x2 becomes the whole word.
                dirtyFlags = 0x2L;
        }
        // Passes invalidation to the included toolbar so both rebind in one pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then the toolbar's without
            // holding the lock. Either one being pending returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, but stores nothing, so the views are
        // unaffected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the toolbar binding, the one local field counted by the 1 in the super
            // call.
            case 0 :
                return onChangeToolbar((org.app.mydukan.databinding.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(org.app.mydukan.databinding.AbstractToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other id counts as no change.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this binding's pass.
        executeBindingsOn(toolbarBinding);
    }
    private  @NonNull
    final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    
}
