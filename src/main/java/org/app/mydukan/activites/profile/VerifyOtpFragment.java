/*
 * Verifies the OTP sent for a phone change. It reads the number, the verification id and the
 * existing-user flag from its arguments, accepts a six-digit code that is typed or filled in from
 * an SMS, and posts the code with the current verification id. The result goes to the host
 * activity, which must be EditProfileActivity, through onPhoneUpdated. Resend asks for a new OTP
 * and replaces verifyId, so later checks use the new id. An SMS receiver is registered from
 * onStart to onStop and fills in the pin field when a message arrives.
 */
package org.app.mydukan.activites.profile;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.OtpVerifyBindingBase;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.request.VerifyOTPRequest;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.models.response.VerifyOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.sms.SmsBroadcastReceiver;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class VerifyOtpFragment extends BaseFragment
        implements View.OnClickListener, SmsBroadcastReceiver.OtpListener {

    private View rootView;
    private String phoneNumber;
    /**
     * Identifies the OTP request on the server. It starts with the value from the arguments and is
     * replaced after each successful resend.
     */
    private String verifyId;
    private boolean isExistingUser;
    private OtpVerifyBindingBase binding;
    private SmsBroadcastReceiver smsHelper;
    /**
     * Makes unregistering happen only once per registration, whether it is triggered by a timeout
     * or by onStop.
     */
    private boolean isSmsReceiverRegistered;
    private static Animation shakeAnimation;
    /**
     * Counts resend attempts for this instance; it starts at 0 and is never reset.
     */
    private int resendCount = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        rootView = binding.getRoot();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.backArrow.setOnClickListener(this);
        binding.verifyButton.setOnClickListener(this);
        binding.resendButton.setOnClickListener(this);
        // The retriever starts listening before the receiver exists; it is registered in onStart() and
        // is created here first, so it is never null at that point.
        startSmsRetriever();
        smsHelper = new SmsBroadcastReceiver();
        smsHelper.setListener(this);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        // Arguments must be set, and their keys match the ones written by
        // UpdatePhoneNumberFragment. A missing value falls back to an empty string or false.
        Bundle bundle = getArguments();
        try {
            phoneNumber = bundle.getString("USER_PHONE_NUMBER", "");
            // Shows the number after the prefix from the _91 string resource.
            binding.phoneNumberText.setText(getResources().
                    getString(R.string._91) +  phoneNumber);

        } catch (Resources.NotFoundException e) {
             e.printStackTrace();
        }
        verifyId = bundle.getString(
                "USER_OTP_VALIFYID", "");
        isExistingUser = bundle.getBoolean(
                "user_exists", false);

        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Verifies on its own once the sixth character is entered, whether it was typed or
                // set by onOtpReceived.
                if (editable.toString().length() == 6)
                    validateOtp();
            }
        });
        return rootView;
    }

    private void validateOtp() {
        String otp = binding.pinView.getText().toString();
        // The verify button can reach this with shorter input; any length other than six shakes
        // the field.
        if (otp.equals("") || otp.length() != 6) {
            binding.pinView.startAnimation(shakeAnimation);
            binding.pinView.setError("Please enter OTP");
        } else {
            verifyOtp();
        }
    }

    /**
     * Otp verification
     */
    private void verifyOtp() {
        showLoader();
        ApiClient.getArtifactApi(getContext())
                .verifyOtp(
                        buildVerifyRequest()).enqueue(new BaseRetrofitCallback<VerifyOTPResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<VerifyOTPResponse> response,
                                  boolean isError, String errorMessage) {
                hideLoader();
                try {
                    VerifyOTPResponse otpResponse = response
                            .body();
                    // On status 200 the number is saved and reported. Any other status reports an
                    // empty string and shows the server's message, and so does an exception during
                    // handling, such as a null body.
                    if (otpResponse.getStatus() == 200) {
                        AppPreferences.putString(getContext(),
                                "USER_PHONE_NUMBER", phoneNumber);
                        ((EditProfileActivity) getActivity()).onPhoneUpdated(phoneNumber);
                    } else {
                        ((EditProfileActivity) getActivity()).onPhoneUpdated("");
                        DialogHelper.showAlert(getActivity(), otpResponse.getMessage(), VerifyOtpFragment.this.getString(R.string.ok));
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    ((EditProfileActivity) getActivity()).onPhoneUpdated("");
                }

            }

            @Override
            public void handleError(boolean isError,
                                      String errorMessage) {
                // A network failure only shows the alert; the host is not told through
                // onPhoneUpdated.
                hideLoader();
                Logger.log("VeiyfyOTPServiceFailure:" + errorMessage);
                DialogHelper.showAlert(getActivity(), errorMessage, VerifyOtpFragment.this.getString(R.string.ok));
            }
        });

    }

    private VerifyOTPRequest buildVerifyRequest() {
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        verifyOTPRequest.setOtp(binding.pinView.getText()
                .toString());
        verifyOTPRequest.setValifyId(verifyId);
        return verifyOTPRequest;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                validateOtp();
                break;

            case R.id.btn_resend:
                resendOtp(true);
                break;

            case R.id.back_arrow:
                 // Back goes to the number entry screen as a new fragment instance.
                 openInLayout(new UpdatePhoneNumberFragment());
                break;
        }
    }

    /**
     * Uses the same retry rule as the first send: with the count starting at 0, up to four
     * requests go out before the alert. Because the count persists, a later tap after four
     * attempts makes one request and alerts if it fails.
     */
    private void resendOtp(boolean isRetry) {
        // SHOW PROGRESS
        if (NetworkUtils.isConnected(getActivity())) {
            showLoader();
            resendCount++;
            ApiClient.getArtifactApi(getContext()).sendOtp(true,
                    buildResendRequest()).enqueue(new BaseRetrofitCallback<SendOTPResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<SendOTPResponse> response,
                                      boolean isError, String errorMessage) {
                    hideLoader();
                    SendOTPResponse otpResponse = response
                            .body();
                    // On success only the stored id and flag change, and no message is shown.
                    if (otpResponse.getStatus() == 200) {
                        storeOtpResponse(otpResponse);
                    } else{
                        if(resendCount < 4){
                            resendOtp(false);
                            DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                        }else
                            DialogHelper.showAlert(getActivity(), otpResponse.getMessage(), VerifyOtpFragment.this.getString(R.string.ok));

                    }
                }

                @Override
                public void handleError(boolean isError, String errorMessage) {
                    if(resendCount < 4){
                        resendOtp(false);
                        DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                    }else {
                        hideLoader();
                        DialogHelper.showAlert(getActivity(), errorMessage, VerifyOtpFragment.this.getString(R.string.ok));
                    }
                }
            });
        }
    }

    private OTPRequest buildResendRequest() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMessage(HtmlUtils.encode(
                new AppSignatureHelper(getActivity())
                        .getAppSignature()));
        otpRequest.setContactNumber(phoneNumber);
        return otpRequest;
    }


    /**
     * Keeps the new verification id so the next verifyOtp call pairs the code with the latest OTP,
     * and saves the number again.
     */
    private void storeOtpResponse(SendOTPResponse response) {
        this.isExistingUser = response.getData().isExists();
        AppPreferences.putString(getActivity(),
                "USER_PHONE_NUMBER", phoneNumber);
        this.verifyId = response.getData().getValifyId();
    }

    /**
     * Registers the receiver in onStart() and unregisters it in onStop(), so SMS is caught only between them.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterSmsReceiver();
    }

    /**
     * Starts the SMS Retriever, which delivers a matching SMS as an SMS_RETRIEVED_ACTION broadcast
     * to the receiver registered in onStart. Neither success nor failure is acted on.
     */
    private void startSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void avoid) {
                // retriever started
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // retriever could not be started
            }
        });
    }

    @Override
    public void onOtpReceived(String message) {
        // Keeps only the digits of the message. For example, "Code: 482913" becomes 482913, which
        // has six digits and so triggers verification through the text watcher. Any other digits
        // in the message are kept as well and change the length.
        String number = message.replaceAll("\\D+", "");
        if (binding.pinView != null) {
            binding.pinView.setText(number);
        }
    }

    /**
     * Unregisters on timeout; onStop() then skips it, since the receiver is no longer registered.
     */
    @Override
    public void onTimeout(String timeOutMessage) {
        unregisterSmsReceiver();
    }

    private void registerSmsReceiver() {
        // Listens only for the SMS Retriever broadcast action.
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        getActivity().registerReceiver(smsHelper, intentFilter);
        isSmsReceiverRegistered = true;
    }

    /**
     * Also clears the receiver's listener, so no OTP reaches this fragment after unregistering.
     */
    private void unregisterSmsReceiver() {
        if (smsHelper !=  null && isSmsReceiverRegistered) {
            getActivity().unregisterReceiver(smsHelper);
            isSmsReceiverRegistered = false;
            smsHelper.clearListener();
        }
    }

}
