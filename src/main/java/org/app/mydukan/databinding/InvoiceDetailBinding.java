/*
 * Binds the invoice detail card. viewIdMap gives each of 15 views a slot from 1 to 15, and
 * mapBindings fills a 16-entry array with the root CardView in slot 0. The private constructor
 * casts the slots into InvoiceDetailBindingBase and keeps the root itself. There are no variables,
 * includes or observed fields, so dirtyFlags alone tracks whether a pass is pending: invalidateAll
 * sets it to 1 and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class InvoiceDetailBinding extends InvoiceDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout ids to bindings-array slots. No id maps to 0, which is reserved for the root.
     */
    private static final SparseIntArray viewIdMap;

    private final CardView rootCard;

    /**
     * -1 sets all bits, so the binding counts as pending from construction.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.invoiceSerialNumberTv, 1);
        viewIdMap.put(R.id.invoiceDateTv, 2);
        viewIdMap.put(R.id.deleteInvoiceIcon, 3);
        viewIdMap.put(R.id.invoiceAmountTv, 4);
        viewIdMap.put(R.id.invoiceDistributorNameTv, 5);
        viewIdMap.put(R.id.invoiceCustomerNameTv, 6);
        viewIdMap.put(R.id.invoiceProductsRv, 7);
        viewIdMap.put(R.id.approvedNotApprovedTv, 8);
        viewIdMap.put(R.id.textView14, 9);
        viewIdMap.put(R.id.updateTv, 10);
        viewIdMap.put(R.id.tableLayout, 11);
        viewIdMap.put(R.id.totalPaidAmountTv, 12);
        viewIdMap.put(R.id.totalPendingAmountTv, 13);
        viewIdMap.put(R.id.paymentTrackerRv, 14);
        viewIdMap.put(R.id.viewPdfBtn, 15);
    }

    public InvoiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    private InvoiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's parameter order: slot 8, the approval text, comes first, and slot
        // 1, the serial number, is eighth.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[14]
                , (TableLayout) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[10]
                , (Button) bindings[15]
        );
        // The root card is kept here rather than in the base. Its tag is cleared after mapping,
        // and setRootTag links root to this binding before the first rebind is requested.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, as the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields (count 0), there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock used by invalidateAll and hasPendingBindings,
        // so a pass leaves the flags at 0.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
