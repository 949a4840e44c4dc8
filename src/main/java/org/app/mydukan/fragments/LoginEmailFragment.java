/*
 * Runs a Google account sign-in the first time the screen resumes and saves the chosen account's
 * name, email, ID token and photo to AppPreferences. It then logs in as a retailer using that
 * email and the phone number from the arguments. A successful login stores the returned access
 * token and user id, calls subscribeMyNetwork with them and opens SelectIndustryFragment. A failed
 * sign-in still logs in, with an empty email that falls back to the stored AccountEmail. Login
 * errors are mailed as a report and lead to RegisterActivity, and a failed API connection leads
 * back to LaunchActivity.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.HashMap;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.HeadingBindingBase;
import org.app.mydukan.mail.SendMailTask;
import org.app.mydukan.models.UserLogInStatus;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * As the connection-failure listener, a failed Google API connection always ends in
 * navigateToLaunch.
 */
public class LoginEmailFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * onActivityResult uses this code to tell the account picker's result apart from any other
     * request.
     */
    private static final int REQ_SIGN_IN = 1;
    /**
     * Empty until onCreate reads the arguments. When it is empty, login and buildLoginParams read
     * the stored USER_PHONE_NUMBER instead.
     */
    private String phoneNumber = "";

    private String userEmail;
    /**
     * Set once saveAccount has run. It stops saveAccount from saving and logging in twice, and
     * stops onResume from reopening the picker.
     */
    private boolean accountSaved = false;
    /**
     * Set before the picker is launched, so onResume skips sign-in even while accountSaved is
     * still false.
     */
    private boolean signInRequested = false;
    private String accountName;
    private GoogleSignInAccount account;
    private GoogleSignInClient signInClient;
    private GoogleApiClient apiClient;
    HeadingBindingBase binding;
    /**
     * Filled from getFragmentCount() in onCreate and appended to mailed error reports. It stays 0
     * if that call throws.
     */
    double appVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are optional. Without them phoneNumber stays empty and is later filled from
        // preferences.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.phoneNumber = bundle.getString("USER_PHONE_NUMBER", "");
            // Stored so that the login fallback and both error reports can read the number from
            // preferences.
            AppPreferences.putString2(getActivity(), "USER_PHONE_NUMBER", this.phoneNumber);
            userEmail = bundle.getString(StringUtils.KEY_USER_EMAIL, "");
        }

        // A failure to fetch the token is only logged, so sign-in setup below still runs.
        try {
            String str_GoogleCloudFcmToken = FirebaseInstanceId.getInstance().getToken();
            AppPreferences.putString2(getActivity(), "FcmToken", str_GoogleCloudFcmToken);
            Logger.logDebug("FireBaseRefreshed token: " + str_GoogleCloudFcmToken);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("FireBaseRefreshed token ERROR: " + e.getMessage());
        }

        try {

            super.onCreate(savedInstanceState);
            // requestEmail makes the account carry an email address, which saveAccount stores and
            // passes to login.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().build();
            this.signInClient = GoogleSignIn.getClient(getActivity(), gso);
            try {
                appVersion = getFragmentCount();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back through onActivityResult with REQ_SIGN_IN and then goes to
     * handleSignInResult.
     */
    public void startSignIn() {
        resetSignIn();
        signInRequested = true;
        Intent signInIntent = this.signInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQ_SIGN_IN);
    }

    public void resetSignIn() {
        // nothing to reset before a new sign-in
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picked account arrives just before the screen resumes: ask once, not again after the picker returns.
        if (!accountSaved && !signInRequested) {
            startSignIn();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        navigateToLaunch();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the request code matches but no data Intent arrives, neither saveAccount nor login
        // runs.
        if (requestCode == REQ_SIGN_IN) {
            if (data != null) {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            }
        } else {
            Logger.logWarning("Google Sign In failed");
            // Any other request code counts as a failed sign-in. Login runs with an empty email,
            // which falls back to the stored AccountEmail.
            login("",this.phoneNumber);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the picker reports a failure. That path still
            // logs in, using the stored email.
            GoogleSignInAccount account2 = completedTask.getResult(ApiException.class);
            saveAccount(account2);
        } catch (ApiException e) {
            Logger.logError("signInResult:failed code= " + e.getStatusCode());
            Logger.logWarning("Google Sign In failed");
            login("",this.phoneNumber);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The current activity is finished, so pressing back does not return to this screen.
     */
    private void navigateToLaunch() {
        Intent launchIntent = new Intent(getActivity(), LaunchActivity.class);
         getActivity().startActivity(launchIntent);
        getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
         getActivity().finish();
    }

    private void saveAccount(GoogleSignInAccount account) {
        if (!this.accountSaved) {
            // Splits the display name on whitespace. "First Last" gives "First". A leading space
            // as in " Last" gives ["", "Last"], so the empty first part falls back to "Last".
            // Three or more words keep the whole display name.
            String[] fullName = account.getDisplayName().split("\\s+");
            if (fullName.length == 2) {
                String fstName = fullName[0];
                String lstName = fullName[1];
                accountName = fstName;
                if (StringUtils.isEmpty(accountName)) {
                    accountName = lstName;
                }
            } else {
                accountName = account.getDisplayName();
            }

            // String.valueOf turns a missing URL into the text "null", which is not empty, so the
            // first branch below stores it.
            String acct_photo_link = String.valueOf(account.getPhotoUrl());

            this.account = account;
            // If the parsed name is still empty, the full display name is stored instead.
            if (!StringUtils.isEmpty(accountName)) {
                AppPreferences.putString2(getContext(), "AccountName", accountName);
            } else {
                AppPreferences.putString2(getContext(), "AccountName", account.getDisplayName());
            }

            AppPreferences.putString2(getContext(), "AccountEmail", account.getEmail());
            AppPreferences.putString2(getContext(), "AccountToken", account.getIdToken());

            if (!StringUtils.isEmpty(acct_photo_link)) {
                AppPreferences.putString2(getContext(), "AccountPhoto", acct_photo_link);
            } else {
                AppPreferences.putString2(getContext(), "AccountPhoto", String.valueOf(account.getPhotoUrl()));
            }

            // Set before login starts, so a repeated result cannot trigger a second login.
            this.accountSaved = true;

            login(account.getEmail(), this.phoneNumber);
        }
    }

    /**
     * Sends the user id authorised by the loginToken that login stores, so it must run after a
     * successful login. Any response is only logged, and a failure is mailed together with the
     * phone, email and appVersion.
     */
    public void subscribeToMyNetwork(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", userId);

        Call<MyNetworkSubscriptionResponse> call = ApiClient.getArtifactApi(getActivity()).subscribeMyNetwork(AppPreferences.getString2(getActivity(), "loginToken", ""), params);
        call.enqueue(new BaseRetrofitCallback<MyNetworkSubscriptionResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<MyNetworkSubscriptionResponse> response, boolean isResponseSuccess, String errorMessage) {
                Logger.logError(response.message());
            }

            @Override
            public void handleError(boolean isResponseSuccess, String errorMessage) {
                try {
                    String errMessage = "SubscribeToMyNetwork failed for: " + AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " error:" + errorMessage + "AppVersion:" + appVersion;
                    // Wrapped so that a failure while sending the report cannot escape the
                    // callback.
                    new SendMailTask(getActivity()).execute("reports@mailer.example", "SubscribeToMyNetwork failed!", errMessage);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the loader, fills an empty email or phone from preferences, and posts the parameters
     * to loginRetailer. Every callback path hides the loader again.
     */
    private void login(String userEmail, String phNumber) {
        showLoader();

        if (StringUtils.isEmpty(phNumber)) {
            phNumber = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
        }

        if (StringUtils.isEmpty(userEmail)) {
            userEmail = AppPreferences.getString2(getActivity(), "AccountEmail", "");
        }

        HashMap<String, String> params = buildLoginParams("retailer", userEmail, phNumber);
        Call<LoginResponse> call = ApiClient.getArtifactApi(getContext()).loginRetailer(params);
        call.enqueue(new BaseRetrofitCallback<LoginResponse>(getActivity()) {
            @Override
            public void handleResponse(Response<LoginResponse> response, boolean isResponseSuccess, String errorMessage) {
                hideLoader();
                // Starts as an empty object, but response.body() may replace it with null. The
                // catch block therefore checks for null before reading the message.
                LoginResponse loginResponse = new LoginResponse();
                try {
                    loginResponse = response.body();
                    if (isResponseSuccess) {
                        List<UserLogInStatus> resUser = loginResponse.getUserLogInStatus();
                        // A null list skips everything, so the loader is hidden and the screen
                        // stays as it is. An empty list makes get(0) throw, which goes to the
                        // catch block.
                        if (resUser != null) {
                            // Only the first status entry is used, for both the token and the user
                            // id.
                            AppPreferences.putString2(getContext(), "loginToken", resUser.get(0).getUser_accessToken());
                            AppPreferences.putString2(getContext(), "userId", resUser.get(0).getUser_userId());

                            // Reads back the user id just written, so the subscription runs under
                            // the new loginToken.
                            subscribeToMyNetwork(AppPreferences.getString2(getActivity(), "userId", ""));
                            if (apiClient != null) {
                                apiClient.disconnect();
                            }
                            openInFrame(new SelectIndustryFragment());
                        }
                    } else {
                        Logger.logError("LoginServiceFailure:" + errorMessage);
                        DialogHelper.showAlert(getActivity(), "Login Failure", getString(R.string.ok));
                    }
                } catch (Exception e) {
                    Logger.logError("LoginServiceFailure:" + errorMessage);
                    Logger.logError("LoginServiceFailure:" + e);
                    DialogHelper.showAlert(getActivity(), loginResponse != null ? loginResponse.getMessage() : "", getString(R.string.ok));
                    final Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                }
            }

            @Override
            public void handleError(boolean isResponseSuccess, String errorMessage) {
                hideLoader();
                // A null error message ends here after the loader is hidden, with no report and no
                // navigation.
                if (errorMessage == null) {
                    return;
                }
                String errMessage = "LogIn failed in LoginEmailFragment for: " + AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " error:" + errorMessage + "AppVersion:" + appVersion;
                new SendMailTask(getActivity()).execute("reports@mailer.example", "LogIn Failed!", errMessage);
                // Any other error opens RegisterActivity and finishes the current one.
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                getActivity().finish();
            }
        });
    }


    // the password sent is the Base64-encoded phone number
    private HashMap<String, String> buildLoginParams(String role, String email, String phNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // If a phone number was given, it is used for both contactNumber and password.
        if (!StringUtils.isEmpty(phNumber)) {
            params.put("contactNumber", phNumber);
            params.put("password", HttpRequest.Base64.encodeBytes(phNumber.getBytes()));
        } else {
            // Otherwise the field itself is overwritten from preferences and used. With an empty
            // stored value, both contactNumber and password are empty-derived.
            this.phoneNumber = AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "");
            params.put("contactNumber", this.phoneNumber);
            params.put("password", HttpRequest.Base64.encodeBytes(this.phoneNumber.getBytes()));
        }
        return params;
    }

}
