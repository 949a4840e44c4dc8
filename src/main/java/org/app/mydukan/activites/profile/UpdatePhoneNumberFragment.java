/*
 * Collects a phone number and asks the backend for an OTP. Once the OTP is sent, it hands off to
 * VerifyOtpFragment with the number, the returned verification id and whether the user already
 * exists. A continue click runs submitPhoneNumber, which checks the number locally before calling
 * sendOtp, and sendOtp retries itself on failure until resendCount reaches four. The shake
 * animation is loaded in onActivityCreated and must exist before a failed check plays it.
 */
package org.app.mydukan.activites.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PhoneNumberBindingBase;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class UpdatePhoneNumberFragment extends BaseFragment implements
        View.OnClickListener {

    private View rootView;
    private String phoneNumber;
    /**
     * Taken from the OTP response and forwarded to the next fragment in its arguments.
     */
    private boolean isExistingUser;
    private PhoneNumberBindingBase binding;
    /**
     * Static, so it is shared by all instances and replaced on each onActivityCreated() call.
     */
    private static Animation shakeAnimation;
    /**
     * Counts every send attempt for this instance and is never reset, so it limits retries across
     * all taps rather than for each tap.
     */
    private int resendCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_phone_number,
                container, false);
        rootView = binding.getRoot();
        binding.backArrow.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            shakeAnimation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.shake);

        } catch (Exception e3) {
            e3.printStackTrace();
        }

    }

    /**
     * Phone verification..
     */
    private void submitPhoneNumber() {
        this.phoneNumber = this.binding.phoneNumberEdit.getText().toString();
        // Only the length is checked: exactly ten characters passes, and anything else shakes the
        // field and shows an error.
        if (phoneNumber.equals("") || phoneNumber.length() != 10) {
            this.binding.phoneNumberEdit.startAnimation(shakeAnimation);
            this.binding.phoneNumberEdit.setError("Please enter your valid phone number");
        } else {
            sendOtp(true);
        }
    }

    private void sendOtp(boolean isRetry) {
        // SHOW PROGRESS
        if (NetworkUtils.isConnected(getActivity())) {
            showLoader();
            // Incremented before the call, so the first attempt makes it 1. Failures at counts 1,
            // 2 and 3 each trigger another send, and the failure at count 4 shows the alert, so at
            // most four requests go out.
            resendCount++;
            ApiClient.getArtifactApi(getContext()).sendOtp(true,
                    buildOtpRequest()).enqueue(new BaseRetrofitCallback<SendOTPResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<SendOTPResponse> response,
                                      boolean isError, String errorMessage) {
                    hideLoader();
                    SendOTPResponse otpResponse = response
                            .body();
                    // Only a body status of 200 counts as sent; any other status goes down the
                    // same retry path as a network error.
                    if (otpResponse.getStatus() == 200) {
                        hideLoader();
                        onOtpSent(otpResponse);
                    } else {
                        if (resendCount < 4) {
                            sendOtp(false);
                            DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                        } else {
                            hideLoader();
                            DialogHelper.showAlert(getActivity(), "Please try after sometime", UpdatePhoneNumberFragment.this.getString(R.string.ok));
                        }
                    }

                }

                @Override
                public void handleError(boolean isError, String errorMessage) {
                    // HIDE PROGRESS
                    hideLoader();
                    if (resendCount < 4) {
                        sendOtp(false);
                        DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                    } else {
                        DialogHelper.showAlert(getActivity(), "Please try after sometime", UpdatePhoneNumberFragment.this.getString(R.string.ok));
                    }
                }
            });
        }
    }

    /**
     * Also saves the number in preferences under the same key the bundle uses. The bundle keys
     * must match the ones VerifyOtpFragment reads.
     */
    private void onOtpSent(SendOTPResponse response) {
        isExistingUser = response.getData().isExists();
        AppPreferences.putString(getActivity(),
                "USER_PHONE_NUMBER", phoneNumber);
        String verifyId = response.getData().getValifyId();

        VerifyOtpFragment verfiyOtpFragment = new VerifyOtpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("USER_PHONE_NUMBER", phoneNumber);
        bundle.putString("USER_OTP_VALIFYID", verifyId);
        bundle.putBoolean("user_exists", isExistingUser);
        verfiyOtpFragment.setArguments(bundle);
        openInLayout(verfiyOtpFragment);
    }

    /**
     * The message field carries the HTML-encoded app signature from AppSignatureHelper, sent
     * together with the entered number.
     */
    private OTPRequest buildOtpRequest() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMessage(HtmlUtils.encode(
                new AppSignatureHelper(getActivity())
                        .getAppSignature()));
        otpRequest.setContactNumber(phoneNumber);
        return otpRequest;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                submitPhoneNumber();
                break;

            case R.id.back_arrow:
                // Back closes the whole activity rather than returning from this fragment.
                Activity parent = getActivity();
                parent.finish();

        }

    }

}
