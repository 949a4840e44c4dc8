/*
 * Binds a payment option row. Ids for the primary and secondary names, a checkbox and a
 * description fill slots 1 to 4, and the root LinearLayout fills slot 0. The constructor passes
 * all five to the base class, where the root becomes optionLayout. With no variables declared,
 * binding only clears the dirty flag that construction sets through invalidateAll.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class PaymentItemBinding extends PaymentItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primaryNameTv, 1);
        sViewsWithIds.put(R.id.secondaryNameTv, 2);
        sViewsWithIds.put(R.id.paymentCheckBox, 3);
        sViewsWithIds.put(R.id.descriptionTv, 4);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: descriptionTv (slot 4) comes first, then
        // paymentCheckBox (3) as radioButton, the root (0) as optionLayout, and finally
        // primaryNameTv (1) and secondaryNameTv (2).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatCheckBox) bindings[3]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The root's layout tag is cleared through optionLayout, since slot 0 was stored there,
        // before setRootTag links the root to this binding.
        this.optionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll sets this to 1, and only executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Zeroes the flags under the same lock as invalidateAll so that hasPendingBindings turns
        // false; no view values are assigned.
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
