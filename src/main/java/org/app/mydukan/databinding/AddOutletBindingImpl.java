/*
 * Builds the outlet entry binding from an inflated view tree and keeps its toolbar child in step.
 * The public constructor has mapBindings collect the views into a 17-slot array, using the static
 * include table and id-to-slot map, and the private constructor casts each slot into the field it
 * feeds. Dirty state lives in mDirtyFlags, guarded by this object's monitor: invalidateAll and
 * toolbar changes set bits, and hasPendingBindings reads them. executeBindings clears them before
 * running the toolbar's own bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class AddOutletBindingImpl extends AddOutletBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // Slot 0 holds the root; setIncludes says the layout_new_toolbar include inside it is
        // stored at slot 1, so the toolbar binding lands at bindings[1].
        includes = new IncludedLayouts(17);
        includes.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_new_toolbar});
        // Maps each view id to its array slot, covering slots 2 to 16; slots 0 and 1 are the root
        // and the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.userDetailsCv, 3);
        viewIds.put(R.id.etOutletName, 4);
        viewIds.put(R.id.etGSTN, 5);
        viewIds.put(R.id.phoneNumberLt, 6);
        viewIds.put(R.id.etPhoneNumber1, 7);
        viewIds.put(R.id.etPhoneNumber2, 8);
        viewIds.put(R.id.emailLt, 9);
        viewIds.put(R.id.etEmailId, 10);
        viewIds.put(R.id.addressLt, 11);
        viewIds.put(R.id.etAddressLine1, 12);
        viewIds.put(R.id.etAddressLine2, 13);
        viewIds.put(R.id.etAddressLineOptional, 14);
        viewIds.put(R.id.etPinCode, 15);
        viewIds.put(R.id.btnSave, 16);
    }

    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, and the constructor's invalidateAll call then sets it to 2.
     */
    private long mDirtyFlags = -1;

    public AddOutletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private AddOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the toolbar, which onFieldChange
        // sees as local field 0. Slots follow viewIds, e.g. R.id.addressLt was put at 11, so
        // bindings[11] becomes addressLt.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[11],
                (AppCompatButton) bindings[16],
                (LinearLayout) bindings[9],
                (AppCompatEditText) bindings[12],
                (AppCompatEditText) bindings[13],
                (AppCompatEditText) bindings[14],
                (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[15],
                (AbstractToolbarBinding) bindings[1],
                (LinearLayout) bindings[6],
                (ScrollView) bindings[2],
                (CardView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            case 0:
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so bits set during the pass remain for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
