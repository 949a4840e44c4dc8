/*
 * Connects an OTP entry layout to OtpVerifyBinding. mapBindings finds the root RelativeLayout and
 * eight id-tagged views, and the private constructor casts them and hands them to the parent.
 * invalidateAll then schedules a pass that only clears mDirtyFlags, since nothing is bound.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class OtpVerifyActivityBinding extends OtpVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 8, with slot 0 left for the root, so the array passed to mapBindings
        // needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textSubTitle, 3);
        sViewsWithIds.put(R.id.otp_lt, 4);
        sViewsWithIds.put(R.id.text_phonenumber, 5);
        sViewsWithIds.put(R.id.pin_otpView, 6);
        sViewsWithIds.put(R.id.btn_resend, 7);
        sViewsWithIds.put(R.id.btn_verify, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OtpVerifyActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OtpVerifyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: backArrow comes from slot 1, btnResend 7,
        // btnVerify 8, otpLayout 4 (otp_lt), pinOtpView 6, textPhoneNumber 5, textSubTitle 3 and
        // textTitle 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (com.chaos.view.PinView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 holds the root RelativeLayout, which the parent does not receive.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and requests the first pass, so
        // hasPendingBindings returns true until it runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and nothing is stored, so setting a variable on this binding has no
     * visible effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound in this layout; the pending flags are only cleared
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
