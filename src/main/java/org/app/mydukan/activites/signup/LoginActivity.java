/*
 * Hosts the login flow in one frame container. On a fresh start it shows LoginEmailFragment with
 * an empty phone number and a "login" source, and a back press while an OTP fragment exists goes
 * to mobile verification instead of leaving.
 */
package org.app.mydukan.activites.signup;

import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.LoginEmailFragment;
import org.app.mydukan.fragments.MobileVerificationFragment;
import org.app.mydukan.fragments.OtpVerificationFragment;
import org.app.mydukan.utils.StringUtils;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // that was shown, and adding one here would replace it.
        if (savedInstanceState == null) {

            LoginEmailFragment loginFragment = new LoginEmailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("USER_PHONE_NUMBER", "");
            // The "login" source is how LoginEmailFragment can tell this flow from registration,
            // which uses the same fragment.
            bundle.putString(StringUtils.KEY_SOURCE, "login");

            loginFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.frameContainer, loginFragment, LoginEmailFragment.class.getSimpleName()).
                    commit();
        }
    }

    protected void showMobileVerification() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.left_enter, R.anim.right_out)
                .replace(R.id.frameContainer, new MobileVerificationFragment(), MobileVerificationFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onBackPressed() {

        // The OTP fragment is looked up by its class-name tag and is not checked for visibility,
        // so while one is attached, back always returns to mobile verification; otherwise the
        // activity closes.
        OtpVerificationFragment verificationFragment = (OtpVerificationFragment) getSupportFragmentManager().findFragmentByTag(OtpVerificationFragment.class.getSimpleName());
        if (verificationFragment != null) {

            showMobileVerification();

        } else {
            finish();
            super.onBackPressed();
        }
    }
}
