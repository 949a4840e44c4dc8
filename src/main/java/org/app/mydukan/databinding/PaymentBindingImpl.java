/*
 * Binds a payment form layout with a LinearLayout root. It walks the view tree once, places twelve
 * views into numbered slots by id, and passes them to PaymentBinding2 in that class's parameter
 * order. No variables or observable fields are tracked. mDirtyFlags only records whether a pass is
 * pending, and executeBindings clears it without writing to any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PaymentBindingImpl extends PaymentBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // The twelve ids fill slots 1 to 12, and the root fills slot 0, giving the size 13 used by
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 1);
        sViewsWithIds.put(R.id.tableLayout2, 2);
        sViewsWithIds.put(R.id.invoiceNumberTv, 3);
        sViewsWithIds.put(R.id.amountTv, 4);
        sViewsWithIds.put(R.id.textView16, 5);
        sViewsWithIds.put(R.id.userAmountEd, 6);
        sViewsWithIds.put(R.id.textView17, 7);
        sViewsWithIds.put(R.id.paymentModesRv, 8);
        sViewsWithIds.put(R.id.creditNoteEd, 9);
        sViewsWithIds.put(R.id.creditNoteAmountEd, 10);
        sViewsWithIds.put(R.id.cancelBtn, 11);
        sViewsWithIds.put(R.id.submitBtn, 12);
    }

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 13-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, slot 11
        // (R.id.cancelBtn) is the second argument and becomes cancelButton, and slot 1
        // (R.id.textView15) becomes firstLabel.
        super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (LinearLayout) bindings[11]
        , (AppCompatEditText) bindings[10]
        , (AppCompatEditText) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[12]
        , (TableLayout) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatEditText) bindings[6]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Sets bit 0x1 and requests the first pass; the flags had started at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are overwritten by 0x1.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen under the lock, so a concurrent invalidateAll sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
