/*
 * Holds references to fourteen launch-screen views plus the mActivity variable; a subclass such as
 * LaunchBinding fills them through the protected constructor. setActivity is abstract, so the
 * subclass both stores the activity and marks its own dirty state.
 */
package org.app.mydukan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract  class LaunchBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appLogoImage;
    @NonNull
    public final android.widget.TextView appTitleText;
    @NonNull
    public final android.widget.TextView languageButton;
    @NonNull
    public final android.widget.TextView loginButton;
    /**
     * Set through setActivity and read by LaunchBinding's executeBindings. A null value means no
     * click listeners are attached.
     */
    protected org.app.mydukan.activites.launch.LaunchActivity mActivity;
    @NonNull
    public final android.widget.TextView ornamentText;
    @NonNull
    public final android.widget.TextView privacyPolicyLink;
    @NonNull
    public final android.widget.TextView privacyPolicyText;
    @NonNull
    public final android.widget.TextView registerButton;
    @NonNull
    public final android.widget.RelativeLayout termsLayout;
    @NonNull
    public final android.widget.TextView termsText1;
    @NonNull
    public final android.widget.TextView termsText2;
    @NonNull
    public final android.widget.TextView welcomeText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton whatsAppButton;
    /**
     * LaunchBinding's cast list follows this parameter order. For example, ornamentText is slot 10
     * (id OrText), appLogoImage is slot 7 (id applogo), welcomeText is slot 14 (id textView2), and
     * the two terms texts are slots 12 and 13.
     */
    protected LaunchBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
        , android.widget.TextView ornamentText, android.widget.ImageView appLogoImage
        , android.widget.TextView registerButton, android.widget.TextView loginButton
        , com.google.android.material.floatingactionbutton.FloatingActionButton whatsAppButton
        , android.widget.TextView appTitleText, android.widget.TextView privacyPolicyText
        , android.widget.TextView subTitleText, android.widget.RelativeLayout termsLayout
        , android.widget.TextView termsText1, android.widget.TextView termsText2
        , android.widget.TextView privacyPolicyLink, android.widget.TextView languageButton
        , android.widget.TextView welcomeText) {
        super(bindingComponent, root_, localFieldId);
        this.ornamentText = ornamentText;
        this.appLogoImage = appLogoImage;
        this.registerButton = registerButton;
        this.loginButton = loginButton;
        this.whatsAppButton = whatsAppButton;
        this.appTitleText = appTitleText;
        this.privacyPolicyText = privacyPolicyText;
        this.subTitleText = subTitleText;
        this.termsLayout = termsLayout;
        this.termsText1 = termsText1;
        this.termsText2 = termsText2;
        this.privacyPolicyLink = privacyPolicyLink;
        this.languageButton = languageButton;
        this.welcomeText = welcomeText;
    }
    /**
     * Declared after the constructor but still assigned in it; in LaunchBinding it is slot 9, id
     * subTitle.
     */
    @NonNull
    public final android.widget.TextView subTitleText;

    public abstract void setActivity(@Nullable org.app.mydukan.activites.launch.LaunchActivity activity);
}
