/*
 * Connects the OTP verification screen's views to OtpVerifyBindingBase and tracks pending rebinds.
 * mapBindings fills 8 slots, the root in slot 0 and seven ids in slots 1 to 7, and the constructor
 * casts each into the base. The class holds no variables or observed fields. Its other methods
 * only set, test and clear dirtyFlags under a lock on this.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import org.app.mydukan.R;

public class OtpVerifyBinding2 extends OtpVerifyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay below the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textSubTitle, 3);
        sViewsWithIds.put(R.id.text_phonenumber, 4);
        sViewsWithIds.put(R.id.pin_otpView, 5);
        sViewsWithIds.put(R.id.btn_resend, 6);
        sViewsWithIds.put(R.id.btn_verify, 7);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;


    public OtpVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is root slot 0 plus the ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: slot 1 (back_arrow), then 6 (btn_resend), 7
        // (btn_verify), 5 (pin_otpView), 4, 3 and 2; slot 5 must hold a PinView or the cast
        // throws.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (PinView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 so the first pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock so an invalidateAll racing this pass is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
