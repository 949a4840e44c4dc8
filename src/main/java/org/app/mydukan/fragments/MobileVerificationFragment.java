/*
 * Collects a 10-digit phone number, enables Continue only when the number passes a first-digit
 * check, and requests an OTP for it. The request carries the encoded app signature. A status of
 * 200 opens OtpVerificationFragment with the number, the valifyId and whether the user exists.
 * Other statuses and errors retry, counted by otpAttempts. The number is stored as
 * USER_PHONE_NUMBER before the request, and the keyboard is raised just after the screen starts.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PhoneEntryBinding;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MobileVerificationFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private String phoneNumber;
    private PhoneEntryBinding binding;
    private boolean userExists;
    /**
     * Incremented on every request this instance sends. Nothing here resets it, so once it reaches
     * 4, a later Continue tap makes a single attempt before the alert.
     */
    private int otpAttempts = 0;
    /**
     * Static, so it is shared by all instances and reloaded by each onCreateView.
     */
    private static Animation shakeAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_verification, container, false);
        rootView = binding.getRoot();
        binding.backArrow.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        // onTextChanged disables Continue when the first digit is below 5. afterTextChanged
        // enables it only at exactly 10 characters with a first digit above 5. For example, a
        // 10-digit number starting with 9 enables it, and one starting with 5 gets the shake and
        // error instead.
        binding.editPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (!StringUtils.isEmpty(String.valueOf(charSequence))) {

                    try {
                        // A non-digit first character throws NumberFormatException, which is
                        // caught, so the button is left as it was.
                        int pNumbr = Integer.parseInt(String.valueOf(charSequence.charAt(0)));

                        if ((pNumbr) < 5) {
                            binding.btnContinue.setEnabled(false);
                            binding.btnContinue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tab_view_color));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(String.valueOf(editable))) {

                } else {
                    int length = editable.length();

                    if (length == 10) {
                        try {
                            int pNumbr = Integer.parseInt(String.valueOf(editable.charAt(0)));

                            if ((pNumbr) > 5) {
                                System.out.println("Phone Number Valid");
                                binding.btnContinue.setEnabled(true);
                                binding.btnContinue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.btn_countinue_color));
                            } else {
                                binding.editPhonenumber.startAnimation(shakeAnimation);
                                binding.editPhonenumber.setError("Please enter your valid phone number");
                            }
                        } catch (Exception e) {
                            // A non-digit first character at length 10 gets the same error as a
                            // low digit.
                            e.printStackTrace();
                            binding.editPhonenumber.startAnimation(shakeAnimation);
                            binding.editPhonenumber.setError("Please enter your valid phone number");
                        }
                    } else {
                        // Any length other than 10 disables Continue, so deleting one digit undoes
                        // the enable.
                        binding.btnContinue.setEnabled(false);
                        binding.btnContinue.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tab_view_color));
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //start keyboard
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() != null) {
                        InputMethodManager tm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (tm != null) {
                            tm.toggleSoftInputFromWindow(binding.editPhonenumber.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100L);
    }

    private void validateAndSendOtp() {
        phoneNumber = binding.editPhonenumber.getText().toString();

        // Only the length is checked here. The first-digit rule relies on the watcher having
        // disabled Continue.
        if (phoneNumber.equals("") || phoneNumber.length() != 10) {
            binding.editPhonenumber.startAnimation(shakeAnimation);
            binding.editPhonenumber.setError("Please enter your valid phone number");
        } else {
            // Saved before the request, so later screens can read the number from preferences.
            AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER", this.phoneNumber);
            requestOtp(true);
        }
    }

    // retries on failure until four attempts have been made
    private void requestOtp(boolean showLoader) {
        // Without a network nothing happens: no loader, no message and no attempt is counted.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showLoader();
            // Counted before the call. The first tap makes it 1, and failures at 1, 2 and 3 retry.
            // A failure at 4 shows the alert, so four requests are sent in total.
            otpAttempts++;
            Call<SendOTPResponse> call = ApiClient.getArtifactApi(getContext()).sendOtp(true, buildOtpRequest());
            call.enqueue(new BaseRetrofitCallback<SendOTPResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<SendOTPResponse> response, boolean isResponseSuccess, String errorMessage) {
                    hideLoader();
                    SendOTPResponse smsResponse = response.body();
                    // This checks the status field in the response body, not the HTTP code.
                    if (smsResponse.getStatus() == 200) {
                        hideLoader();
                        showOtpScreen(smsResponse);
                    } else {
                        if (otpAttempts < 4) {
                            // Retries at once, with no delay, while the counter is below 4.
                            requestOtp(false);
                            DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                        } else {
                            hideLoader();
                            DialogHelper.showAlert(getActivity(), "Please try after sometime", getString(R.string.ok));
                        }
                    }
                }

                @Override
                public void handleError(boolean isResponseSuccess, String errorMessage) {
                    hideLoader();
                    if (otpAttempts < 4) {
                        requestOtp(false);
                        DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                    } else {
                        DialogHelper.showAlert(getActivity(), "Please try after sometime", getString(R.string.ok));
                    }
                }
            });
        }
    }

    private void showOtpScreen(SendOTPResponse smsResponse) {
        // Both values come from the response data and are passed to the next screen together with
        // the number.
        userExists = smsResponse.getData().isExists();
        String valifyId = smsResponse.getData().getValifyId();
        OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("USER_PHONE_NUMBER", phoneNumber);
        bundle.putString("USER_OTP_VALIFYID", valifyId);
        bundle.putBoolean("user_exists", userExists);
        otpVerificationFragment.setArguments(bundle);
        openInFrame(otpVerificationFragment, true);
        DialogHelper.showToast(getActivity(), "Detecting OTP. Please wait.");
    }

    private OTPRequest buildOtpRequest() {
        OTPRequest otpRequest = new OTPRequest();
        // The message is the app signature from AppSignatureHelper, encoded by HtmlUtils. The
        // contact number is the one read by validateAndSendOtp.
        otpRequest.setMessage(HtmlUtils.encodeMessage(new AppSignatureHelper(getActivity()).getAppSignature()));
        otpRequest.setContactNumber(phoneNumber);
        return otpRequest;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes the whole hosting activity rather than popping this fragment.
            case R.id.back_arrow:
                getActivity().finish();
                break;
            case R.id.btn_continue:
                validateAndSendOtp();
                break;
        }
    }
}
