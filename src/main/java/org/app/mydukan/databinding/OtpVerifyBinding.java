/*
 * Exposes the views of an OTP verification screen as public final fields, assigned once through a
 * subclass's constructor call. The views are a back arrow, a title and subtitle, the phone number
 * text, a PinView for the code, and resend and verify controls.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backArrow;
    @NonNull
    public final android.widget.TextView btnResend;
    @NonNull
    public final android.widget.TextView btnVerify;
    @NonNull
    public final android.widget.LinearLayout otpLayout;
    /**
     * PinView comes from the com.chaos.view package, so that library must be on the classpath for
     * this class to load.
     */
    @NonNull
    public final com.chaos.view.PinView pinOtpView;
    @NonNull
    public final android.widget.TextView textPhoneNumber;
    @NonNull
    public final android.widget.TextView textSubTitle;
    @NonNull
    public final android.widget.TextView textTitle;

    protected OtpVerifyBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.ImageView backArrow
            , @NonNull android.widget.TextView btnResend
            , @NonNull android.widget.TextView btnVerify
            , @NonNull android.widget.LinearLayout otpLayout
            , @NonNull com.chaos.view.PinView pinOtpView
            , @NonNull android.widget.TextView textPhoneNumber
            , @NonNull android.widget.TextView textSubTitle
            , @NonNull android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.btnResend = btnResend;
        this.btnVerify = btnVerify;
        this.otpLayout = otpLayout;
        this.pinOtpView = pinOtpView;
        this.textPhoneNumber = textPhoneNumber;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }
}
