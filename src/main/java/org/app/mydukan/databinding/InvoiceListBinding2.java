/*
 * Binds the invoice list screen, including a toolbar inflated from an included layout, to
 * InvoiceListBindingBase. mapBindings fills 12 slots from the include table and the id table, and
 * slot 1 holds the toolbar's own binding rather than a view. The toolbar binding is local field 0:
 * its changes set bit 0x1 and invalidateAll sets bit 0x2. Each bind pass clears both bits and then
 * runs the toolbar's pending bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class InvoiceListBinding2 extends InvoiceListBindingBase {

    // included layout variables
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout named layout_new_toolbar, inside the root (index 0), is stored in slot 1 as a
        // binding for R.layout.layout_new_toolbar.
        sIncludes.setIncludes(0
                , new String[]{"layout_new_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView4, 2);
        sViewsWithIds.put(R.id.new_invoice_btn, 3);
        sViewsWithIds.put(R.id.update_payment_btn, 4);
        sViewsWithIds.put(R.id.invoiceProgressBar, 5);
        sViewsWithIds.put(R.id.searchCl, 6);
        sViewsWithIds.put(R.id.recentInvoicesInfoTv, 7);
        sViewsWithIds.put(R.id.searchInvoiceEd, 8);
        sViewsWithIds.put(R.id.searchInvoiceIv, 9);
        sViewsWithIds.put(R.id.purchaseInvoiceRv, 10);
        sViewsWithIds.put(R.id.noInvoiceFoundTv, 11);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 records a toolbar change and bit 0x2 a full invalidate; any nonzero value means a
     * pass is pending.
     */
    private long dirtyFlags = -1L;


    public InvoiceListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvoiceListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, used by the toolbar in onFieldChange; slot 1 is
        // cast to AbstractToolbarBinding, not to a view.
        super(bindingComponent, root, 1
                , (CardView) bindings[2]
                , (ProgressBar) bindings[5]
                , (AbstractToolbarBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (AppCompatEditText) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit with 0x2; for example flags of 0x1 become 0x2, still
            // nonzero, so a pass still runs.
            dirtyFlags = 0x2L;
        }
        // Also marks the toolbar dirty, so the next pass covers its bindings too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so that lock isn't held while the toolbar
        // takes its own; pending work in the toolbar alone still counts as pending here.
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
            case 0:
                // Local field 0 is the toolbar; any other id falls through and returns false.
                return onChangeToolbar(
                        (AbstractToolbarBinding) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object change; it sets bit 0x1, and returning
            // true asks for a rebind, while other field ids return false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The toolbar is a contained binding whose rebind requests are forwarded to this binding,
        // so this call is where its pending bindings run.
        executeBindingsOn(toolbar);
    }
}
