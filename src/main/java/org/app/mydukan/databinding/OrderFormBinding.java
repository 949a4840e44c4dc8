/*
 * Looks up the order form views under a root view and hands them to the superclass fields. The
 * public constructor gets a fifteen-slot array from mapBindings, with the constraint layout root
 * in slot 0 and the fourteen ids of viewIds in slots 1 to 14. The private constructor casts each
 * slot and prepares the root for binding. With no variables or observed fields, a rebind only
 * resets the dirty flag, and hasPendingBindings reports whether that reset is still due.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class OrderFormBinding extends AbstractOrderFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots interleave layouts and edit texts in the order listed; for example,
     * R.id.txt_layout_city is slot 10 and R.id.et_Address is slot 11.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.textView9, 1);
        viewIds.put(R.id.btn_dismiss, 2);
        viewIds.put(R.id.txt_layout_name, 3);
        viewIds.put(R.id.et_name, 4);
        viewIds.put(R.id.txt_layout_email, 5);
        viewIds.put(R.id.txt_layout_mobile, 6);
        viewIds.put(R.id.et_email, 7);
        viewIds.put(R.id.txt_layout_address, 8);
        viewIds.put(R.id.et_mobile, 9);
        viewIds.put(R.id.txt_layout_city, 10);
        viewIds.put(R.id.et_Address, 11);
        viewIds.put(R.id.txt_layout_gstno, 12);
        viewIds.put(R.id.et_gstn, 13);
        viewIds.put(R.id.btn_place_order, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private OrderFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: bindings[2] and then bindings[14] fill the two
        // buttons, and slot 11 becomes etAddress. The slot numbers must stay in step with viewIds,
        // because mapBindings sizes the array from the 15 passed above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, so any variable id and value are accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
