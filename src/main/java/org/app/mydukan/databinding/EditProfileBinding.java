/*
 * Binds a profile edit form: a LinearLayout root with a close icon, seven AppCompatEditText fields
 * each paired with a TextInputLayout, and a save button. ViewDataBinding.mapBindings fills a
 * 17-slot array from the id table. The private constructor casts each slot into the base class's
 * parameter order, and invalidateAll schedules the first rebind. No variables or observable fields
 * are bound, so a rebind only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;

public class EditProfileBinding extends EditProfileBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Each input layout takes an even slot and its edit field the next odd one, for example
        // name_input_layout 2 and name_ed 3; slot 0 is left for the root.
        sViewsWithIds.put(R.id.close_alert_iv, 1);
        sViewsWithIds.put(R.id.name_input_layout, 2);
        sViewsWithIds.put(R.id.name_ed, 3);
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.email_ed, 5);
        sViewsWithIds.put(R.id.contact_number_input_layout, 6);
        sViewsWithIds.put(R.id.contact_number_ed, 7);
        sViewsWithIds.put(R.id.address_input_layout, 8);
        sViewsWithIds.put(R.id.address_ed, 9);
        sViewsWithIds.put(R.id.city_input_layout, 10);
        sViewsWithIds.put(R.id.city_ed, 11);
        sViewsWithIds.put(R.id.pincode_input_layout, 12);
        sViewsWithIds.put(R.id.pincode_ed, 13);
        sViewsWithIds.put(R.id.gst_number_input_layout, 14);
        sViewsWithIds.put(R.id.gst_ed, 15);
        sViewsWithIds.put(R.id.save_changes_btn, 16);
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is one past the highest slot, which is 16 for save_changes_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects address, city, close, contact, email, gst, name, pincode, save; so
        // bindings[9] (address_ed) goes first as addressEdit, and bindings[8]
        // (address_input_layout) second as addressLayout.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[9], (TextInputLayout) bindings[8], (AppCompatEditText) bindings[11], (TextInputLayout) bindings[10], (AppCompatImageView) bindings[1], (AppCompatEditText) bindings[7], (TextInputLayout) bindings[6], (AppCompatEditText) bindings[5], (TextInputLayout) bindings[4], (AppCompatEditText) bindings[15], (TextInputLayout) bindings[14], (AppCompatEditText) bindings[3], (TextInputLayout) bindings[2], (AppCompatEditText) bindings[13], (TextInputLayout) bindings[12], (AppCompatButton) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every view field is set.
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
