/*
 * Holds the OTP screen's seven views as public final fields, stored once by the constructor and
 * not touched again here; OtpVerifyBinding2 fills them from its mapped slots.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class OtpVerifyBindingBase extends ViewDataBinding {
    public final ImageView backArrow;

    /**
     * Filled from R.id.btn_resend (slot 6); verifyButton comes from R.id.btn_verify (slot 7), and
     * both are plain TextViews.
     */
    public final TextView resendButton;

    public final TextView verifyButton;

    /**
     * PinView from com.chaos.view, filled from R.id.pin_otpView (slot 5).
     */
    public final PinView pinView;

    public final TextView phoneNumberText;

    public final TextView subTitle;

    public final TextView title;

    /**
     * Five of the seven parameters are TextViews, so swapping two still compiles but fills the
     * wrong fields.
     */
    protected OtpVerifyBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow, TextView resendButton, TextView verifyButton, PinView pinView,
            TextView phoneNumberText, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.pinView = pinView;
        this.phoneNumberText = phoneNumberText;
        this.subTitle = subTitle;
        this.title = title;
    }
}
