/*
 * Lets a staff member enter the access code an owner sent and, on success, sign in again with the
 * stored contact details. Submit stamps the stored user id and the typed code onto the SubUsers
 * argument and asks StaffPresenter to validate it. onAccessValid then triggers presenter.login,
 * and onLoginSuccess saves the returned token, phone and email before telling the optional
 * AccessRequestCallback. The underlined subtitle instead sends an access request through
 * updateAccess, which is answered in onAccessUpdated. Outside taps, cancels and back presses do
 * not close the dialog, and most other StaffView callbacks are left empty.
 */
package org.app.mydukan.growbiz.subuser;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.CardItemBinding;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

public class AccessRequestDialog extends DialogFragment implements StaffPresenter.StaffView {
    private CardItemBinding binding;
    private AccessRequestCallback callback;
    private StaffPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach, before any view exists, so both button handlers can rely on it; the
        // presenter reports back through the StaffView methods below.
        presenter = new StaffPresenter(context, getLifecycle(), this, ApiClient.getArtifactApi(context));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_corner_white));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public static AccessRequestDialog newInstance(String parent) {
        AccessRequestDialog frag = new AccessRequestDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", parent);
        frag.setArguments(bundle);
        return (frag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.access_request_popup, container, false);
        // Both flags keep the dialog open on outside taps and cancels, so it closes only through
        // the secondary button or after a validated code.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Bundle bundle = getArguments();
        final SubUsers subUsers = bundle.getParcelable("subUsers");
        final String parentUserName = bundle.getString("parentUserName");
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accessCode = binding.inputField.getText().toString();
                // An empty entry is ignored without any message. A non-empty one is sent with the
                // signed-in user's stored "userId" as the sub-user id.
                if (accessCode != null && !accessCode.equals("")) {
                    subUsers.setSubUserId(AppPreferences.getString2(getActivity(), "userId", ""));
                    subUsers.setAccessCode(accessCode);
                    presenter.validateAccess(subUsers);
                }
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.detailText.setText(parentUserName + " has sent Access Request");
        // Underlines the subtitle so it reads as a link; tapping it sends an access request
        // instead of validating a code.
        binding.subtitleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.subtitleText.setOnClickListener(v -> sendAccessRequest(v));
        return binding.getRoot();
    }

    /**
     * Builds a fresh SubUsers from the stored user's parent id, own id and access code, then asks
     * the presenter to update access with true as its flag. If no user is stored, the request goes
     * out with all of those fields unset.
     */
    private void sendAccessRequest(View v) {
        SubUsers requestedUser = new SubUsers();
        if(AppPreferences.getUser(getContext()) != null) {
            requestedUser.setParentUserId(AppPreferences.getUser(getContext()).getParentUserId());
            requestedUser.setSubUserId(AppPreferences.getUser(getContext()).getUserId());
            requestedUser.setAccessCode(AppPreferences.getUser(getContext()).getAccessCode());
        }
        presenter.updateAccess(requestedUser, true);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Back press keeps the dialog shown instead of closing it
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                show();
            }
        };
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showStaffList(List<SubUsers> staffList) {

    }

    @Override
    public void showValidationError(String error) {
        // Shows the presenter's message as a toast and leaves the dialog open, so the code can be
        // entered again.
        DialogHelper.showToast(getActivity(), error);
    }

    @Override
    public void showAddStaffError(String error) {

    }

    @Override
    public void onAccessGranted(SubUserAccessResponse response) {

    }

    @Override
    public void showGrantError(String error) {

    }

    @Override
    public void onAccessRevoked(SubUserAccessResponse response) {

    }

    @Override
    public void showRevokeError(String error) {

    }

    /**
     * Answers sendAccessRequest's update. It only notifies the callback, and the dialog itself
     * stays open.
     */
    @Override
    public void onAccessUpdated(SubUserAccessResponse response) {
        if (callback != null)
            callback.onRequestComplete();
    }

    @Override
    public void showUpdateError(String error) {

    }

    /**
     * After a valid code, logs in again with the stored phone and email so fresh login data can be
     * saved in onLoginSuccess. Without a stored phone the login is skipped and only a warning is
     * logged. The toast and the dismissal happen either way.
     */
    @Override
    public void onAccessValid(SubUserAccessResponse response) {
        String phoneNumber = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
        String email = AppPreferences.getString2(getActivity(), "AccountEmail", "");
        if (!StringUtils.isEmpty(phoneNumber)) {
            presenter.login(email, phoneNumber);
        } else {
            Logger.warn("phone number empty in call login mobile services");
        }
        // The delay is in milliseconds, so 5000 cancels the toast after five seconds.
        showToast(5000, response.getMessage());
        getDialog().dismiss();
    }

    @Override
    public void showLoginError(String error) {

    }

    /**
     * Reads only the first entry of the login status list and overwrites the stored token, phone
     * number and email with it. These are the same keys onAccessValid reads.
     */
    @Override
    public void onLoginSuccess(LoginResponse response) {
        AppPreferences.putString2(getContext(), "loginToken", response.getUserLogInStatus().get(0).getUser_accessToken());
        AppPreferences.putString2(getContext(), "USER_PHONE_NUMBER", response.getUserLogInStatus().get(0).getUser_contactNumber());
        AppPreferences.putString2(getContext(), "AccountEmail", response.getUserLogInStatus().get(0).getUser_email());
        if (callback != null)
            callback.onLoginComplete();
    }

    @Override
    public void showStocksError(String error) {

    }

    @Override
    public void onStaffAdded(AddStaffRequest requestedUser, String mobileNumber) {

    }

    /**
     * The Handler is bound to the calling thread's looper and cancels the toast once postDelayed's
     * delay, in milliseconds, has passed.
     */
    public void showToast(int delaySecond, String message) {
        final Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, delaySecond);

    }


    public interface AccessRequestCallback {
        void onLoginComplete();

        void onRequestComplete();
    }

    /**
     * The callback is optional, and both notifications check it for null before calling it.
     */
    public void setCallback(AccessRequestCallback accessRequestCallback) {
        this.callback = accessRequestCallback;
    }
}
