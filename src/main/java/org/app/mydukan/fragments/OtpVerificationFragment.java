/*
 * Runs the phone-number OTP screen: it reads the phone number, verify id and existing-user flag
 * from the arguments, then takes a six-digit code either typed by the user or filled in from an
 * SMS Retriever broadcast, and submits it once all six digits are present. A verified code
 * triggers a register call. The register response either leads to a login that stores loginToken
 * and userId and starts HomeActivity2, or stores the register credentials and opens
 * LoginEmailFragment. Every failing stage shows an alert or toast and usually mails a report
 * through SendMailTask. verifyId and userExists can be replaced by a successful resend, and
 * accessToken is set by register and read by the media fetch. The SMS receiver is registered in
 * onStart and released in onStop or on timeout.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.HashMap;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.OtpVerifyBinding;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.request.OTPRequest;
import org.app.mydukan.models.request.RegisterRequest;
import org.app.mydukan.models.request.VerifyOTPRequest;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.models.response.RegisterResponse;
import org.app.mydukan.models.response.SendOTPResponse;
import org.app.mydukan.models.response.VerifyOTPResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.sms.AppSignatureHelper;
import org.app.mydukan.sms.SmsBroadcastReceiver;
import org.app.mydukan.mail.SendMailTask;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OtpListener so the SmsBroadcastReceiver created in onCreateView can push a received
 * code straight into the pin field. onClick serves the back arrow, verify and resend buttons.
 */
public class OtpVerificationFragment extends BaseFragment implements View.OnClickListener, SmsBroadcastReceiver.OtpListener {
    /**
     * Static, so it is shared by every instance; it is loaded only when an activity is attached in
     * onCreateView and is played by validateOtpInput on bad input.
     */
    private static Animation shakeAnimation;
    /**
     * Starts from the "user_exists" argument, is overwritten by saveSendOtpResponse after a
     * successful resend, and is passed on to registerUser.
     */
    boolean userExists;
    private View rootView;
    private OtpVerifyBinding binding;
    /**
     * verifyId is sent with the typed code in the verify request; accessToken comes from the
     * register response and is used by fetchMediaData; gcmToken is fetched again each time a
     * register request or its report text is built.
     */
    private String verifyId, accessToken, gcmToken;
    private String phoneNumber;
    /**
     * Counts every resend call, including the automatic retries, and is never reset; retries
     * continue while it is below 4.
     */
    private int resendAttempts = 0;
    /**
     * Decremented before it is checked, so from 3 the first two taps resend (2 left, then 1 left)
     * and the third tap reaches 0, shows the limit alert and disables the button.
     */
    private int resendsLeft = 3;
    private SmsBroadcastReceiver smsReceiver;
    /**
     * Filled from getFragmentCount() in onCreateView and appended to every report mail.
     */
    private double appVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verification, container, false);
        rootView = binding.getRoot();
        // Starts the retriever before the receiver exists; the receiver is only registered for
        // SMS_RETRIEVED_ACTION later, in onStart.
        startSmsRetriever();
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.setListener(OtpVerificationFragment.this);
        binding.backArrow.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);
        // If getFragmentCount or the transformation call throws, the error is printed and the rest
        // of view setup still runs.
        try {
            appVersion = getFragmentCount();
            // Clearing the transformation method shows the code digits as typed instead of masking
            // them.
            binding.pinOtpView.setTransformationMethod(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != getActivity()) {
            shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        }
        // getArguments() must be non-null here; a fragment opened without arguments throws at this
        // line.
        phoneNumber = getArguments().getString("USER_PHONE_NUMBER", "");

        // The shown number is the phone argument prefixed with the R.string._91 text.
        binding.textPhoneNumber.setText(getResources().getString(R.string._91) + phoneNumber);
        verifyId = getArguments().getString("USER_OTP_VALIFYID", "");
        userExists = getArguments().getBoolean("user_exists", false);

        binding.pinOtpView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verify automatically once all six digits are entered
                if (s.toString().length() == 6) {
                    // Also fires when onOtpReceived writes six digits, so a code delivered by SMS
                    // is verified without a tap. Editing the field back to six characters fires it
                    // again.
                    validateOtpInput();
                }
            }
        });
        return rootView;
    }

    /**
     * Without an activity or network the call returns silently and neither the counter nor the
     * loader changes. On failure it calls itself again, showing the loader once more and bumping
     * resendAttempts each time.
     */
    private void resendOtp(boolean showToast) {
        if (getActivity() == null || !NetworkUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        showLoader(
                "Resending the OTP");
        resendAttempts++;
        Call<SendOTPResponse> _response = ApiClient.getArtifactApi(getContext()).sendOtp(true, buildOtpRequest());
        _response.enqueue(new BaseRetrofitCallback<SendOTPResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<SendOTPResponse> response, boolean success, String serverMessage) {
                hideLoader();
                SendOTPResponse sendOTPResponse = response.body();
                // Success requires a parsed body whose status field is 200; an HTTP success with
                // another status goes to the retry path.
                if (sendOTPResponse != null && sendOTPResponse.getStatus() == 200) {
                    DialogHelper.showToast(getActivity(), "Resend OTP successful.");
                    // Replaces verifyId, so a code typed after this is checked against the id from
                    // the newest send.
                    saveSendOtpResponse(sendOTPResponse);
                } else {
                    // Trace from resendAttempts 0: the first call makes it 1, failures retry at 2,
                    // 3 and 4, and at 4 the alert is shown. Because the counter is never reset, a
                    // later tap that fails once goes straight to the alert.
                    if (resendAttempts < 4) {
                        resendOtp(false);
                        DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                    } else {
                        // Prefers the message from the response body and falls back to
                        // serverMessage when the body is null.
                        DialogHelper.showAlert(getActivity(), sendOTPResponse != null ? sendOTPResponse.getMessage() : serverMessage, getString(R.string.ok));
                    }
                }
            }

            @Override
            public void handleError(boolean isConnected, String errorMessage) {
                // Transport errors share the same counter as bad responses. The loader is only
                // hidden when retries stop, because each retry shows it again.
                if (resendAttempts < 4) {
                    resendOtp(false);
                    DialogHelper.showToast(getActivity(), "Trying to send the OTP again.");
                } else {
                    hideLoader();
                    DialogHelper.showAlert(getActivity(), errorMessage, getString(R.string.ok));
                }
            }
        });
    }

    /**
     * Expects getData() to be non-null. It also stores the phone number under USER_PHONE_NUMBER,
     * which the register and login builders read back from preferences.
     */
    private void saveSendOtpResponse(SendOTPResponse sendOTPResponse) {
        userExists = sendOTPResponse.getData().isExists();
        AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER", phoneNumber);
        verifyId = sendOTPResponse.getData().getValifyId();
    }

    /**
     * The SMS Retriever API only hands the app messages that carry its signature hash, so the
     * request carries that hash, HTML-encoded, in its message field alongside the number.
     */
    private OTPRequest buildOtpRequest() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMessage(HtmlUtils.encode(new AppSignatureHelper(getActivity()).getAppSignature()));
        otpRequest.setContactNumber(phoneNumber);
        return otpRequest;
    }

    private void validateOtpInput() {
        String otpReceived = binding.pinOtpView.getText().toString();
        // Any length other than exactly six, for example "12345", shakes the field and sets the
        // error instead of calling the server.
        if (otpReceived.equals("") || otpReceived.length() != 6) {
            binding.pinOtpView.startAnimation(shakeAnimation);
            binding.pinOtpView.setError("Please enter OTP");
        } else {
            verifyOtp();
        }
    }

    /**
     * The code is read from the field when the request is built, so whatever is in the field at
     * that moment is sent.
     */
    private void verifyOtp() {
        if (getActivity() == null) {
            return;
        }
        showLoader();
        Call<VerifyOTPResponse> _response = ApiClient.getArtifactApi(getContext()).verifyOtp(buildVerifyOtpRequest());
        _response.enqueue(new BaseRetrofitCallback<VerifyOTPResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<VerifyOTPResponse> response, boolean success, String serverMessage) {
                hideLoader();
                try {
                    VerifyOTPResponse verifyResponse = response.body();
                    // A null body or a status other than 200 mails a report and shows the support
                    // alert. The typed code is left in the field here, unlike in handleError.
                    if (verifyResponse == null || verifyResponse.getStatus() != 200) {
                        String userName = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                        String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                        String altogether = " error:OTP Verification failed for: " + userName + "AppVersion:" + appVersion;
                        new SendMailTask(getActivity()).execute("reports@store-alerts.example", "Registration Failed!", altogether);
                        DialogHelper.showAlert(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100100/support@store-help.example", getString(R.string.ok));
                        return;
                    }
                    // Written before registering because buildRegisterRequest reads the contact
                    // number from preferences, not from the field.
                    AppPreferences.putString2(getContext(), "USER_PHONE_NUMBER", phoneNumber);
                    // The empty name makes the register request carry an empty email.
                    registerUser("", "retailer", userExists);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(boolean isConnected, String errorMessage) {
                hideLoader();
                Logger.log("VeiyfyOTPServiceFailure:" + errorMessage);
                DialogHelper.showAlert(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100100/support@store-help.example", getString(R.string.ok));
                // Clearing the field gives the user a fresh entry. An empty string has length 0,
                // so the watcher does not re-submit.
                binding.pinOtpView.setText("");
            }
        });
    }

    /**
     * Shows no loader of its own; verifyOtp has already hidden its loader before this is called.
     */
    private void registerUser(String name, String mobileNumber, boolean userExists) {
        if (getActivity() == null) {
            return;
        }
        Call<RegisterResponse> _response = ApiClient.getArtifactApi(getActivity()).register(buildRegisterRequest(name, mobileNumber, userExists));
        _response.enqueue(new BaseRetrofitCallback<RegisterResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<RegisterResponse> response, boolean success, String serverMessage) {
                RegisterResponse myResponse = response.body();
                try {
                    // Requires both the callback's success flag and a parsed body; anything else
                    // mails a report and toasts the body message, or an empty string.
                    if (success && myResponse != null) {
                        OtpVerificationFragment.this.accessToken = myResponse.getAccessToken();
                        // Runs in parallel with whichever branch follows, using the access token
                        // just stored.
                        fetchMediaData();
                        // Onboarded users go through loginUser to HomeActivity2. Others keep the
                        // register userId and token in preferences and continue in
                        // LoginEmailFragment via navigateToHome.
                        if (myResponse.isUserOnboarded()) {
                            loginUser("", phoneNumber, myResponse);
                        } else {
                            AppPreferences.putString2(getActivity(), "userId", myResponse.getUserId());
                            AppPreferences.putString2(getActivity(), "loginToken", myResponse.getAccessToken());
                            Toast.makeText(getActivity(), "Registered Successfully", Toast.LENGTH_SHORT).show();
                            navigateToHome();
                        }
                    } else {
                        String uName = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                        String uEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                        String altog = "Registration failed for: " + uName + " & " + uEmail + " error:" + (myResponse != null ? myResponse.getMessage() : "") + "AppVersion:" + appVersion;
                        new SendMailTask(getActivity()).execute("reports@store-alerts.example", "Registration Failed!", altog);
                        DialogHelper.showToast(getActivity(), myResponse != null ? myResponse.getMessage() : "");
                    }
                } catch (Throwable exception) {
                    exception.printStackTrace();
                    String userName = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                    String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                    String altogether = "Registration failed for: " + userName + " & " + userEmail + " error:" + (myResponse != null ? myResponse.getMessage() : "") + "AppVersion:" + appVersion;
                    new SendMailTask(getActivity()).execute("reports@store-alerts.example", "Registration Failed!", altogether);
                    DialogHelper.showAlertWithCallback(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100100/support@store-help.example", "Ok", new DialogHelper.ClickCallback() {
                        @Override
                        public void onClick(int id) {
                            // Only button id 0 is handled; it opens MobileVerificationFragment so
                            // the user can enter a number again. Any other id closes the dialog
                            // without navigating.
                            switch (id) {
                                case 0:
                                    try {
                                        openInFrame(new MobileVerificationFragment());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.log(e.getMessage());
                                    }

                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void handleError(boolean isConnected, String errorMessage) {
                hideLoader();
                String userName = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                // This report also carries the text from describeRegistrationPayload, which
                // rebuilds the request fields for the mail.
                String altogether = "We regret the inconvenience msg displayed to user. Registration failed for: " + userName + " & " + userEmail + " error:" + errorMessage
                        + "AppVersion:" + appVersion + "PayloadData: " + describeRegistrationPayload(name, mobileNumber, userExists);
                new SendMailTask(getActivity()).execute("reports@store-alerts.example", "Registration Failed!", altogether);
                DialogHelper.showAlertWithCallback(getActivity(), "We regret the inconvenience, we shall call you or you can reach us on 5550100100/support@store-help.example", "Ok", new DialogHelper.ClickCallback() {
                    @Override
                    public void onClick(int id) {
                        switch (id) {
                            case 0:
                                try {
                                    openInFrame(new MobileVerificationFragment());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                                break;
                        }
                    }
                });
            }

        });
    }

    /**
     * Rebuilds the same fields as buildRegisterRequest, but only to produce report text. The
     * payload is assigned last, so any Throwable before that returns an empty string.
     */
    private String describeRegistrationPayload(String name, String mobileNumber, boolean userExists) {
        RegisterRequest registerRequest = new RegisterRequest();
        String payload = "";
        try {
            if (StringUtils.isNullOrEmpty(name)) {
                name = "";
            }
            String MobileNum = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
            // The phone number's bytes are Base64-encoded; for example, "12" becomes "MTI=".
            String password = HttpRequest.Base64.encodeBytes(MobileNum.getBytes());
            registerRequest.setContactNumber(AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", ""));
            registerRequest.setName(AppPreferences.getString2(getActivity(), "AccountName", ""));
            registerRequest.setPassword(password);
            registerRequest.setEmail(name);
            registerRequest.setAccessToken("");
            registerRequest.setRefreshToken("");
            gcmToken = FirebaseInstanceId.getInstance().getToken();
            payload = "AccessToken: RefreshToken: GcmToken: " + gcmToken + "Email:" + name + "MobileNum:" + MobileNum + "Password:" + password + "Name:";
        } catch (Throwable exception) {
            exception.printStackTrace();
            Logger.log(exception.getMessage());
        }
        return payload;
    }

    private RegisterRequest buildRegisterRequest(String name, String mobileNumber, boolean userExists) {
        RegisterRequest registerRequest = new RegisterRequest();
        try {
            if (StringUtils.isNullOrEmpty(name)) {
                name = "";
            }
            // The password sent to the server is the Base64-encoded phone number
            String password = HttpRequest.Base64.encodeBytes(AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "").getBytes());
            registerRequest.setContactNumber(AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", ""));
            registerRequest.setName(AppPreferences.getString2(getActivity(), "AccountName", ""));
            registerRequest.setPassword(password);
            registerRequest.setEmail(name);
            registerRequest.setAccessToken("");
            registerRequest.setRefreshToken("");
            // The token is stored under FcmToken and then read back into the request, so the
            // request takes whatever value preferences hold after the write.
            gcmToken = FirebaseInstanceId.getInstance().getToken();
            AppPreferences.putString2(getActivity(), "FcmToken", gcmToken);
            registerRequest.setGcmToken(AppPreferences.getString2(getActivity(), "FcmToken", ""));

        } catch (Throwable exception) {
            exception.printStackTrace();
            Logger.log(exception.getMessage());
        }
        return registerRequest;
    }

    /**
     * Opens LoginEmailFragment, not the home activity, tagged with source "registration". It
     * passes the stored phone number, or the field's number if the stored one is null or empty.
     */
    private void navigateToHome() {
        LoginEmailFragment fragment = new LoginEmailFragment();
        Bundle bundle = new Bundle();
        String phoneNumber = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
        if (!StringUtils.isNullOrEmpty(phoneNumber)) {
            bundle.putString("USER_PHONE_NUMBER", phoneNumber);
        } else {
            bundle.putString("USER_PHONE_NUMBER", this.phoneNumber);
        }
        bundle.putString(StringUtils.KEY_SOURCE, "registration");
        fragment.setArguments(bundle);
        openInFrame(fragment);
    }

    /**
     * Pairs the code in the field with the current verifyId, which a successful resend may have
     * replaced.
     */
    private VerifyOTPRequest buildVerifyOtpRequest() {
        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
        verifyOTPRequest.setOtp(binding.pinOtpView.getText().toString());
        verifyOTPRequest.setValifyId(verifyId);
        return verifyOTPRequest;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.btn_verify:
                validateOtpInput();
                break;
            case R.id.btn_resend:
                if (getActivity() != null) {
                    resendsLeft--;
                    if (resendsLeft > 0) {
                        // Keeps the button enabled while requests remain and clears the old code
                        // before the new send.
                        binding.btnResend.setEnabled(true);
                        binding.pinOtpView.setText("");
                        resendOtp(true);
                        // Shows the count after the decrement, so the first tap reports 2
                        // remaining.
                        DialogHelper.showToast(getActivity(), resendsLeft + " Resend OTP requests remaing.");
                    } else {
                        DialogHelper.showAlert(getActivity(), "You have tried maximum request,Please try later or try for other mobile number.", getString(R.string.ok));
                        binding.btnResend.setEnabled(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the userId with the stored loginToken. A response is only logged; an error mails a
     * report under the "LogIn Failed!" subject.
     */
    public void subscribeToNetwork(String userId) {
        if (null == getActivity())
            return;
        HashMap<String, String> userData = new HashMap<>();
        userData.put("id", userId);
        Call<MyNetworkSubscriptionResponse> _response = ApiClient.getArtifactApi(getActivity()).subscribeMyNetwork(AppPreferences.getString2(getActivity(), "loginToken", ""), userData);
        _response.enqueue(new BaseRetrofitCallback<MyNetworkSubscriptionResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<MyNetworkSubscriptionResponse> response, boolean success, String serverMessage) {
                Logger.log(response.message());
            }

            @Override
            public void handleError(boolean isConnected, String errorMessage) {
                try {
                    String userName = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                    String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                    String altogether = "MyNetwork Subscription failed for: " + userName + " & " + userEmail + " error:" + errorMessage
                            + "AppVersion:" + appVersion;
                    StringUtils.isNullOrEmpty(errorMessage);
                    new SendMailTask(getActivity()).execute("reports@store-alerts.example", "LogIn Failed!", altogether);
                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * The password is built the same way as in buildRegisterRequest, by Base64-encoding the
     * number, so login and register use the same value. The userType argument does not reach the
     * map.
     */
    private HashMap<String, String> buildLoginParams(String userType, String userName, String number) {
        HashMap<String, String> userData = new HashMap<>();
        userData.put("email", userName);
        userData.put("password", HttpRequest.Base64.encodeBytes(number.getBytes()));
        userData.put("contactNumber", number);
        return userData;
    }

    /**
     * An empty number falls back to the stored phone number, with the given number as default. An
     * empty name falls back to the stored AccountEmail; registerUser always passes an empty name,
     * so the stored email is what gets sent.
     */
    private void loginUser(String name, String number, RegisterResponse registerResponse) {
        if (getActivity() == null)
            return;
        showLoader();
        String mobileNumber = number;
        String userName = name;
        if (StringUtils.isNullOrEmpty(mobileNumber)) {
            mobileNumber = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", number);
        }
        if (StringUtils.isNullOrEmpty(userName)) {
            userName = AppPreferences.getString2(getActivity(), "AccountEmail", "");
        }
        Call<LoginResponse> _response = ApiClient.getArtifactApi(getContext()).login(buildLoginParams("retailer", userName, mobileNumber));
        _response.enqueue(new BaseRetrofitCallback<LoginResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<LoginResponse> response, boolean success, String serverMessage) {
                hideLoader();
                LoginResponse loginResponse = new LoginResponse();
                try {
                    loginResponse = response.body();
                    assert loginResponse != null;
                    if (loginResponse.getStatus() == 200) {
                        // Only the first entry of the login status list is used. A 200 status with
                        // a null list hides the loader and leaves the user on this screen with no
                        // message.
                        if (null != loginResponse.getUserLogInStatus()) {
                            AppPreferences.putString2(getContext(), "loginToken", loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                            AppPreferences.putString2(getContext(), "userId", loginResponse.getUserLogInStatus().get(0).getUser_userId());
                            // The userId is written just above, before the task starts, because
                            // the task reads it from preferences.
                            NetworkSubscriptionTask startSubscription = new NetworkSubscriptionTask();
                            startSubscription.execute();
                            KeyboardUtils.hideKeyboard(getActivity(), binding.pinOtpView);
                            Intent startActivity = new Intent(getActivity(), HomeActivity2.class);
                            startActivity.putExtra("FROM_ACTIVITY", true);
                            // NEW_TASK with CLEAR_TASK, plus finish(), removes the registration
                            // screens, so Back from home does not return here.
                            startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startActivity);
                            getActivity().finish();
                        }
                    } else {
                        Logger.log("LoginServiceFailure:" + serverMessage);
                        DialogHelper.showAlert(getActivity(), "Login Failure", getString(R.string.ok));
                        // With a null serverMessage only the generic alert is shown; no report
                        // mail or toast follows.
                        if (serverMessage == null) {
                            return;
                        }
                        String userName1 = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                        String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                        String altogether1 = "RegistrationPage LogIn Response actions Failed for: " + userName1 + " & " + userEmail + " error:" + serverMessage
                                + "AppVersion:" + appVersion;
                        new SendMailTask(getActivity()).execute("reports@store-alerts.example", "LogIn Response actions Failed!", altogether1);
                        DialogHelper.showToast(getActivity(), serverMessage);
                    }
                } catch (Exception e) {
                    String response1 = "";
                    Logger.log("LoginServiceFailure:" + serverMessage);
                    Logger.log("LoginServiceFailure:" + e);
                    if (serverMessage == null) {
                        return;
                    }
                    String userName32 = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                    String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                    String altogether1 = "RegistrationPage MyNetwork_Subscription failed for: " + userName32 + " & " + userEmail + " error:" + serverMessage
                            + "AppVersion:" + appVersion + "RegisterAPI Response:" + describeRegisterResponse(registerResponse) + "Exception:" + e;
                    new SendMailTask(getActivity()).execute("reports@store-alerts.example", "MyNetwork_Subscription Failed!", altogether1);
                    // loginResponse holds the body by now, so a null body leads to an alert with
                    // an empty message.
                    DialogHelper.showAlert(getActivity(), loginResponse != null ? loginResponse.getMessage() : response1, getString(R.string.ok));
                }
            }

            @Override
            public void handleError(boolean isConnected, String errorMessage) {
                hideLoader();
                // A null error message ends the handler with the loader hidden and no navigation.
                if (errorMessage == null) {
                    return;
                }
                String userName12 = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
                String userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
                String altogether11 = "RegistrationPage LogIn failed for: " + userName12 + " & " + userEmail + " error:" + errorMessage
                        + "AppVersion:" + appVersion + " RegisterAPI Response:" + describeRegisterResponse(registerResponse);
                new SendMailTask(getActivity()).execute("reports@store-alerts.example", "LogIn Failed!", altogether11);
                DialogHelper.showToast(getActivity(), errorMessage);
                KeyboardUtils.hideKeyboard(getActivity(), binding.pinOtpView);
                // A transport failure during login sends the user back to RegisterActivity with
                // the slide-out animation and closes this activity.
                Intent startActivity = new Intent(getActivity(), RegisterActivity.class);
                getActivity().startActivity(startActivity);
                getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                getActivity().finish();
            }
        });
    }

    /**
     * Gives an empty string for a null response and also for any exception while reading its
     * fields.
     */
    private String describeRegisterResponse(RegisterResponse registerResponse) {
        String response = "";
        try {
            if (null != registerResponse) {
                response = "AccessToken" + registerResponse.getAccessToken() + registerResponse.getUserId() + "Meaasage" + registerResponse.getMessage() + "Status" + registerResponse.getStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Runs only when the network is available. A non-null body is saved to preferences; errors and
     * empty bodies are ignored.
     */
    private void fetchMediaData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Call<MediaData> call = ApiClient.getArtifactApi(getActivity()).getMediaData(accessToken);
            call.enqueue(new BaseRetrofitCallback<MediaData>(getActivity()) {
                @Override
                public void handleResponse(Response<MediaData> response, boolean success, String serverMessage) {
                    MediaData mediaData = response.body();
                    if (null != mediaData) {
                        AppPreferences.saveMediaData(getActivity(), mediaData);
                    }
                }

                @Override
                public void handleError(boolean isConnected, String errorMessage) {
                }
            });
        }
    }

    // Subscribes the logged-in user to the network off the main thread
    private class NetworkSubscriptionTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Reads the userId that loginUser stored just before starting this task.
            subscribeToNetwork(AppPreferences.getString2(getActivity(), "userId", ""));
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and unregistered in onStop, so broadcasts are only handled
        // while the fragment is visible.
        registerSmsReceiver();
        OtpVerificationFragment fragment = this;
        // The focus call runs on the current thread's handler after 100 ms.
        new Handler().postDelayed(() -> fragment.focusOtpField(), 100);
    }

    /**
     * Gives the pin field focus and then hides the soft keyboard. An exception in either step is
     * printed and ignored.
     */
    private void focusOtpField() {
        try {
            if (null != getActivity()) {
                binding.pinOtpView.requestFocus();
                hideKeyboard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterSmsReceiver();
    }

    private void startSmsRetriever() {
        // Both listeners are empty, so whether the retriever started is not acted on. If it fails,
        // the code can still be typed by hand.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onOtpReceived(String otp) {
        // Removes every non-digit, so "Code: 123456." becomes "123456", and the text watcher then
        // verifies it. Every digit in the message is kept, so automatic verification only happens
        // when exactly six digits remain.
        final String cleanOtp = otp.replaceAll("\\D+", "");
        if (binding.pinOtpView != null) {
            binding.pinOtpView.setText(cleanOtp);
        }
    }

    @Override
    public void onTimeout(String message) {
        // Releases the receiver early. The later unregister in onStop then fails, and
        // unregisterSmsReceiver ignores that failure.
        unregisterSmsReceiver();
    }

    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Assumes an attached activity; this is only called from onStart.
        getActivity().registerReceiver(smsReceiver, intentFilter);
    }

    private void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            try {
                // The listener is detached before unregistering, so the receiver no longer calls
                // back into this fragment even if the unregister throws.
                smsReceiver.clearListener();
                getActivity().unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                // Receiver was not registered
            }
        }
    }
}
