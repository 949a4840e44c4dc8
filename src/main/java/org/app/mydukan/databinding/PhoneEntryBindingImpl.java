/*
 * Finds the back arrow, phone number field and continue button by id, passes them to
 * PhoneEntryBinding and keeps the root RelativeLayout itself. Construction tags the root and calls
 * invalidateAll. Because nothing is bound, the rebind pass only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for the mobile number entry screen.
 */
public class PhoneEntryBindingImpl extends PhoneEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * back_arrow, edit_phonenumber and btn_continue take slots 1 to 3 and slot 0 is the root,
     * which makes the array size 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.edit_phonenumber, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PhoneEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhoneEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]);
        // Here the root is a RelativeLayout, and the cast throws ClassCastException if the
        // inflated layout's root is anything else.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Any nonzero value means pending, including the starting -1 before invalidateAll sets
            // it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
