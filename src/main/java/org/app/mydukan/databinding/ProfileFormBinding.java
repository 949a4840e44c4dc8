/*
 * Stores typed references for a form of labels, text inputs, icons and buttons (25 views) plus one
 * included binding, all as public final fields set once by the protected constructor. A concrete
 * subclass must find the views, pass them in the constructor's parameter order, which differs from
 * the field order, and supply the ViewDataBinding methods that do the actual binding. The included
 * SingleConstraintBindingBase is registered as a contained binding, so its rebind requests go
 * through this one.
 */
package org.app.mydukan.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.EditText confirmInput;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.TextView emailLabel;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.ImageView eyeIcon;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final android.widget.TextView forgotText;
    @NonNull
    public final android.widget.TextView helpText1;
    @NonNull
    public final android.widget.TextView helpText2;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * This is a binding, not a view, for an included layout. Its rebinds are routed through this
     * binding once the constructor registers it.
     */
    @NonNull
    public final SingleConstraintBindingBase includedContent;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.EditText mobileInput;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.TextView signupText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * localFieldId is handed to ViewDataBinding as the count of observed local fields. The
     * arguments run backImage, submitButton, titleText, formLayout and so on; swapping two of the
     * same type, such as nameInput and emailInput, compiles but stores the wrong view.
     */
    protected ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
        , android.widget.ImageView backImage, android.widget.Button submitButton
        , android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout formLayout
        , android.widget.TextView nameLabel, android.widget.TextView emailLabel
        , android.widget.EditText nameInput, android.widget.EditText emailInput
        , android.widget.EditText mobileInput, android.widget.EditText passwordInput
        , android.widget.EditText confirmInput, android.widget.TextView errorText
        , android.widget.ImageView eyeIcon, android.widget.ImageView checkIcon
        , android.widget.TextView statusText, SingleConstraintBindingBase includedContent
        , android.widget.TextView hintText, android.widget.TextView infoText
        , android.widget.TextView noteText, android.widget.RelativeLayout footerLayout
        , android.widget.TextView linkText, android.widget.TextView forgotText
        , android.widget.TextView signupText, android.widget.TextView actionText
        , android.widget.TextView helpText1, android.widget.TextView helpText2) {
        super(bindingComponent, root_, localFieldId);
        this.backImage = backImage;
        this.actionText = actionText;
        this.checkIcon = checkIcon;
        this.confirmInput = confirmInput;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.errorText = errorText;
        this.eyeIcon = eyeIcon;
        this.footerLayout = footerLayout;
        this.formLayout = formLayout;
        this.forgotText = forgotText;
        this.helpText1 = helpText1;
        this.helpText2 = helpText2;
        this.hintText = hintText;
        this.includedContent = includedContent;
        // Must follow the assignment, since it reads this.includedContent. From here on, the
        // child's requestRebind goes through this binding.
        setContainedBinding(this.includedContent);
        this.infoText = infoText;
        this.linkText = linkText;
        this.mobileInput = mobileInput;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.noteText = noteText;
        this.passwordInput = passwordInput;
        this.signupText = signupText;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
