/*
 * Attaches click handling for a launch screen to a LaunchActivity. setActivity stores the activity
 * in mActivity and marks bit 0 dirty, and executeBindings wraps it in five OnClickListener classes
 * and sets them on six views. mapBindings fills 15 slots with no includes: slot 0 is the root
 * RelativeLayout, slots 1 to 6 are the clickable views found by their binding tags, and slots 7 to
 * 14 are looked up by id. The listener objects are created on first use, kept in fields and
 * retargeted with withActivity on each pass; a null activity leaves every listener null, which
 * removes the clicks.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.R;
import org.app.mydukan.activites.launch.LaunchActivity;

public class LaunchBinding extends LaunchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts, so mapBindings only handles tagged views and id-mapped views.
        INCLUDES = null;
        // Only the eight non-clickable views are listed. The root and the six clicked views take
        // slots 0 to 6 through their tags instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.applogo, 7);
        VIEW_IDS.put(R.id.myDukanTitle, 8);
        VIEW_IDS.put(R.id.subTitle, 9);
        VIEW_IDS.put(R.id.OrText, 10);
        VIEW_IDS.put(R.id.termsandconditionLayout, 11);
        VIEW_IDS.put(R.id.termsandcondition_text1, 12);
        VIEW_IDS.put(R.id.termsandcondition_text2, 13);
        VIEW_IDS.put(R.id.textView2, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: activity changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Each of these stays null until the first pass with a non-null activity, then is reused on
     * later passes.
     */
    private LaunchBinding.LanguageClickListener languageListener;
    private LaunchBinding.RegisterClickListener registerListener;
    private LaunchBinding.PrivacyPolicyClickListener privacyListener;
    private LaunchBinding.WhatsAppClickListener whatsAppListener;
    private LaunchBinding.LoginClickListener loginListener;
    public LaunchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
    }
    private LaunchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false. The casts follow
        // LaunchBindingBase's parameter order: for example, the first is slot 10 (id OrText) and
        // the last is slot 14 (id textView2).
        super(bindingComponent, view, 0
                , (TextView) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FloatingActionButton) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                );
        // Clears the binding tags on the seven tagged views, root included, after the base
        // constructor stored them.
        this.registerButton.setTag(null);
        this.loginButton.setTag(null);
        this.whatsAppButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.privacyPolicyLink.setTag(null);
        this.languageButton.setTag(null);
        setRootTag(view);
        // Flags become 2, so the first pass sets listeners if mActivity is already set and clears
        // them otherwise.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (org.app.mydukan.BR.activity == variableId) {
            setActivity((org.app.mydukan.activites.launch.LaunchActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable org.app.mydukan.activites.launch.LaunchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        org.app.mydukan.activites.launch.LaunchActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickPravecyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickRegisterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickWhatsAppBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickLanguageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickLoginAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the activity bit and the full-rebind bit. After the constructor
        // the flags are 2, and 2 & 3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the five locals stay null and no wrapper is created.
                if (activity != null) {
                    // read activity::onClickPravecyPolicy
                    LaunchBinding.PrivacyPolicyClickListener activityOnClickPravecyPolicyAndroidViewViewOnClickListener1 = (privacyListener == null) ? (privacyListener = new LaunchBinding.PrivacyPolicyClickListener()) : privacyListener;
                    activityOnClickPravecyPolicyAndroidViewViewOnClickListener = activityOnClickPravecyPolicyAndroidViewViewOnClickListener1.withActivity(activity);
                    // read activity::onClickRegister
                    LaunchBinding.RegisterClickListener activityOnClickRegisterAndroidViewViewOnClickListener1 = (registerListener == null) ? (registerListener = new LaunchBinding.RegisterClickListener()) : registerListener;
                    activityOnClickRegisterAndroidViewViewOnClickListener = activityOnClickRegisterAndroidViewViewOnClickListener1.withActivity(activity);
                    // read activity::onClickWhatsAppBtn
                    LaunchBinding.WhatsAppClickListener activityOnClickWhatsAppBtnAndroidViewViewOnClickListener1 = (whatsAppListener == null) ? (whatsAppListener = new LaunchBinding.WhatsAppClickListener()) : whatsAppListener;
                    activityOnClickWhatsAppBtnAndroidViewViewOnClickListener = activityOnClickWhatsAppBtnAndroidViewViewOnClickListener1.withActivity(activity);
                    // read activity::onClickLanguage
                    LaunchBinding.LanguageClickListener activityOnClickLanguageAndroidViewViewOnClickListener1 = (languageListener == null) ? (languageListener = new LaunchBinding.LanguageClickListener()) : languageListener;
                    activityOnClickLanguageAndroidViewViewOnClickListener = activityOnClickLanguageAndroidViewViewOnClickListener1.withActivity(activity);
                    // read activity::onClickLogin
                    LaunchBinding.LoginClickListener activityOnClickLoginAndroidViewViewOnClickListener1 = (loginListener == null) ? (loginListener = new LaunchBinding.LoginClickListener()) : loginListener;
                    activityOnClickLoginAndroidViewViewOnClickListener = activityOnClickLoginAndroidViewViewOnClickListener1.withActivity(activity);
                }

        }
        // privacyPolicyText and privacyPolicyLink share one listener, so both call
        // onClickPravecyPolicy. Passing null removes a listener set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.registerButton.setOnClickListener(activityOnClickRegisterAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(activityOnClickLoginAndroidViewViewOnClickListener);
            this.whatsAppButton.setOnClickListener(activityOnClickWhatsAppBtnAndroidViewViewOnClickListener);
            this.privacyPolicyText.setOnClickListener(activityOnClickPravecyPolicyAndroidViewViewOnClickListener);
            this.privacyPolicyLink.setOnClickListener(activityOnClickPravecyPolicyAndroidViewViewOnClickListener);
            this.languageButton.setOnClickListener(activityOnClickLanguageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to onClickLanguage on the activity given by the latest withActivity call.
     * withActivity returns null for a null activity, so nothing gets attached.
     */
    public static class LanguageClickListener implements android.view.View.OnClickListener{
        private LaunchActivity value;
        public LaunchBinding.LanguageClickListener withActivity(LaunchActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLanguage(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickRegister; the single instance is kept in
     * registerListener.
     */
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private LaunchActivity value;
        public LaunchBinding.RegisterClickListener withActivity(LaunchActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickRegister(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLogin; the single instance is kept in loginListener.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private LaunchActivity value;
        public LaunchBinding.LoginClickListener withActivity(LaunchActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLogin(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickWhatsAppBtn; it is set on the FloatingActionButton.
     */
    public static class WhatsAppClickListener implements android.view.View.OnClickListener{
        private LaunchActivity value;
        public LaunchBinding.WhatsAppClickListener withActivity(LaunchActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickWhatsAppBtn(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPravecyPolicy; one instance serves both privacy views.
     */
    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener{
        private LaunchActivity value;
        public LaunchBinding.PrivacyPolicyClickListener withActivity(LaunchActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPravecyPolicy(view); 
        }
    }
}
