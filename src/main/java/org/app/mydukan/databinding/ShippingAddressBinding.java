/*
 * Builds the binding for a shipping address form: toolbar, address text, editable name, email,
 * contact, city and GST fields, an order summary and an included progress_view binding.
 * mapBindings fills a 27-slot array, with the root in slot 0, the include in slot 1 and 25 mapped
 * views in slots 2 to 26, and the private constructor casts them into the superclass parameters.
 * The included binding is reached as includedContent, and invalidation, pending checks and
 * rebinding all pass through to it. dirtyFlags uses 2 for a full invalidation and 1 for a child
 * change.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ShippingAddressBinding extends ActivityMallDeliveryLocationBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        // The progress_view layout is included under the root and lands in slot 1, the slot the
        // constructor casts to SingleConstraintBindingBase.
        INCLUDES.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.back_arrow, 3);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 4);
        VIEW_ID_MAP.put(R.id.txt_address1, 5);
        VIEW_ID_MAP.put(R.id.txt_address2, 6);
        VIEW_ID_MAP.put(R.id.btn_change_address, 7);
        VIEW_ID_MAP.put(R.id.nameTv, 8);
        VIEW_ID_MAP.put(R.id.et_name, 9);
        VIEW_ID_MAP.put(R.id.emailTv, 10);
        VIEW_ID_MAP.put(R.id.et_email, 11);
        VIEW_ID_MAP.put(R.id.contactNumberTv, 12);
        VIEW_ID_MAP.put(R.id.et_contact_no, 13);
        VIEW_ID_MAP.put(R.id.cityTv, 14);
        VIEW_ID_MAP.put(R.id.et_city, 15);
        VIEW_ID_MAP.put(R.id.gstNumberTv, 16);
        VIEW_ID_MAP.put(R.id.et_gstn, 17);
        VIEW_ID_MAP.put(R.id.cl_place_order, 18);
        VIEW_ID_MAP.put(R.id.imageView2, 19);
        VIEW_ID_MAP.put(R.id.tv_no_of_models, 20);
        VIEW_ID_MAP.put(R.id.tv_no_of_pcs, 21);
        VIEW_ID_MAP.put(R.id.tv_price_value, 22);
        VIEW_ID_MAP.put(R.id.textView6, 23);
        VIEW_ID_MAP.put(R.id.textView7, 24);
        VIEW_ID_MAP.put(R.id.imageView3, 25);
        VIEW_ID_MAP.put(R.id.textView8, 26);
    }

    public ShippingAddressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, INCLUDES, VIEW_ID_MAP));
    }

    private ShippingAddressBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order. The five EditText fields come from
        // slots 15, 13, 11, 17 and 9 in that order, so a new view needs its slot added to the map
        // and its cast placed at the matching parameter.
        super(bindingComponent, view, 1, (ImageView) objects[3], (Button) objects[7], (TextView) objects[14], (ConstraintLayout) objects[18], (TextView) objects[12], (TextView) objects[10], (EditText) objects[15], (EditText) objects[13], (EditText) objects[11], (EditText) objects[17], (EditText) objects[9], (TextView) objects[16], (ImageView) objects[19], (ImageView) objects[25], (TextView) objects[8], (SingleConstraintBindingBase) objects[1], (TextView) objects[23], (TextView) objects[24], (TextView) objects[26], (RelativeLayout) objects[2], (TextView) objects[20], (TextView) objects[21], (TextView) objects[22], (TextView) objects[5], (TextView) objects[6], (TextView) objects[4]);
        // Starts with all bits set; invalidateAll below sets it to 2.
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) objects[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Also invalidates the included binding held in includedContent, so a full rebind covers
        // the progress view.
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the included binding makes this binding
        // pending too.
        if (this.includedContent.hasPendingBindings()) {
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
                // Slot 0 is the only local field, matching the count of 1 passed to the
                // superclass.
                return onChangeProgressView((SingleConstraintBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgressView(SingleConstraintBindingBase includedContent, int fieldId) {
        // Only field id 0 sets bit value 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of the included binding; nothing in this layout is set from
        // data.
        executeBindingsOn(this.includedContent);
    }
}
