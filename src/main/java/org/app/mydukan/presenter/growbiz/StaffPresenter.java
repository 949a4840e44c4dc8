/*
 * Manages a user's staff sub-accounts: it lists them, adds one, grants, revokes, updates and
 * validates their access, and logs a staff member in. Each method except login sends one RxJava
 * request carrying the token read from "loginToken". The request runs on the IO scheduler and is
 * delivered on the main thread, its subscription is added to the inherited disposables, and the
 * result goes to a StaffView success or error callback. login instead uses a Retrofit callback
 * from ApiClient.getArtifactApi, and on success stores the new access token under "loginToken".
 * Requests made after that read the key anew and carry that token. None of the methods checks the
 * network or shows a progress dialog.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.HashMap;
import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.AddStaffResponse;
import org.app.mydukan.models.business.MyStaffResponse;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class StaffPresenter extends BasePresenter {

    private StaffView view;
    private MydukanApiService api;
    private Context context;

    public StaffPresenter(Context context, Lifecycle lifecycle, StaffView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void fetchStaff() {
     // The token is read from preferences at call time, not cached in the presenter.
     disposables.add(api.getMyStaff(AppPreferences.getString(context, "loginToken", ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<MyStaffResponse>() {
                @Override
                public void onSuccess(MyStaffResponse myStaffResponse) {
                    handleResponse(myStaffResponse);
                }

                public void handleResponse(MyStaffResponse myStaffResponse) {
                    // A null response and a null list end in the same error callback as a failed
                    // request; an owner without staff gets an empty list.
                    if (myStaffResponse != null && myStaffResponse.getSubUsers() != null) {
                        view.showStaffList(myStaffResponse.getSubUsers());
                    } else {
                        view.showStocksError("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.showStocksError("Get stocks failed");
                }
            })
     );
    }

    /**
     * validateSubUsers is passed to the API unchanged. onStaffAdded receives the caller's own
     * request object, not the server reply, together with an empty message.
     */
    public void addStaff(final AddStaffRequest addStaffRequest, boolean validateSubUsers) {
        disposables.add(api.addStaff(AppPreferences.getString(context, "loginToken", ""), addStaffRequest, validateSubUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<AddStaffResponse>() {
                    @Override
                    public void onSuccess(AddStaffResponse addStaffResponse) {
                        handleResponse(addStaffResponse);
                    }

                    public void handleResponse(AddStaffResponse addStaffResponse) {
                        // The || short-circuits, so getExists is only read on a non-null response.
                        if (addStaffResponse == null || addStaffResponse.getExists()) {
                            view.onStaffAdded(addStaffRequest, "");
                        } else {
                            // The server's own message is passed through to the view unchanged.
                            view.showAddStaffError(addStaffResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onStaffAdded(addStaffRequest, "");
                    }
                })
        );
    }

    /**
     * Any non-null reply counts as granted, whatever it contains; the view receives the reply
     * itself.
     */
    public void grantAccess(SubUsers subUsers) {
        disposables.add(api.grantSubUserAccess(AppPreferences.getString(context, "loginToken", ""), subUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SubUserAccessResponse>() {
                    @Override
                    public void onSuccess(SubUserAccessResponse subUserAccessResponse) {
                        handleResponse(subUserAccessResponse);
                    }

                    public void handleResponse(SubUserAccessResponse subUserAccessResponse) {
                        if (subUserAccessResponse != null) {
                            view.onAccessGranted(subUserAccessResponse);
                        } else {
                            view.showGrantError("Grant Access failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGrantError("Grant Access failed");
                    }
                })
        );
    }

    /**
     * Same shape as grantAccess, against the revoke endpoint.
     */
    public void revokeAccess(SubUsers subUsers) {
        disposables.add(api.revokeSubUserAccess(AppPreferences.getString(context, "loginToken", ""), subUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SubUserAccessResponse>() {
                    @Override
                    public void onSuccess(SubUserAccessResponse subUserAccessResponse) {
                        handleResponse(subUserAccessResponse);
                    }

                    public void handleResponse(SubUserAccessResponse subUserAccessResponse) {
                        if (subUserAccessResponse != null) {
                            view.onAccessRevoked(subUserAccessResponse);
                        } else {
                            view.showRevokeError("Revoke Access failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRevokeError("Revoke Access failed");
                    }
                })
        );
    }

    /**
     * The API takes the flag before the sub-user, the reverse of this method's parameter order.
     */
    public void updateAccess(SubUsers subUsers, boolean updateSubAccessFlag) {
        disposables.add(api.updateSubUserAccess(AppPreferences.getString(context, "loginToken", ""),
                updateSubAccessFlag, subUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SubUserAccessResponse>() {
                    @Override
                    public void onSuccess(SubUserAccessResponse subUserAccessResponse) {
                        handleResponse(subUserAccessResponse);
                    }

                    public void handleResponse(SubUserAccessResponse subUserAccessResponse) {
                        if (subUserAccessResponse != null) {
                            view.onAccessUpdated(subUserAccessResponse);
                        } else {
                            view.showUpdateError("Revoke Access failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showUpdateError("Revoke Access failed");
                    }
                })
        );
    }

    public void validateAccess(SubUsers subUsers) {
        disposables.add(api.validateSubUserAccess(AppPreferences.getString(context, "loginToken", ""), subUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SubUserAccessResponse>() {
                    @Override
                    public void onSuccess(SubUserAccessResponse subUserAccessResponse) {
                        handleResponse(subUserAccessResponse);
                    }

                    public void handleResponse(SubUserAccessResponse subUserAccessResponse) {
                        // The success callback needs all three conditions: a response, a sub-user
                        // inside it, and getHasAccess true. The checks are ordered so that none
                        // dereferences a null.
                        if (subUserAccessResponse != null && subUserAccessResponse.getSubUser() != null
                                && subUserAccessResponse.getSubUser().getHasAccess()) {
                            view.onAccessValid(subUserAccessResponse);
                        } else {
                            // The server's message takes precedence over the generic text.
                            // Example: a reply whose sub-user has no access but carries a message
                            // shows that message, while the same reply with no message shows
                            // "Validation failed".
                            if (subUserAccessResponse != null && subUserAccessResponse.getMessage() != null) {
                                view.showValidationError(subUserAccessResponse.getMessage());
                            } else {
                                view.showValidationError("Validation failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showValidationError("Validation failed");
                    }
                })
        );
    }

    /**
     * Goes through the artifact API's loginMobile endpoint with an enqueued Retrofit call rather
     * than RxJava, so this request is not added to disposables.
     */
    public void login(String userName, String deaultPassword) {
        ApiClient.getArtifactApi(context).loginMobile(buildLoginParams("retailer", userName, deaultPassword)).enqueue(new BaseRetrofitCallback<LoginResponse>(this.context) {
            @Override
            public void handleResponse(Response<LoginResponse> response, boolean success, String errorMessage) {
                LoginResponse loginResponse = new LoginResponse();
                try {
                    // Anything thrown inside the try is caught below, which logs it and calls
                    // showLoginError with the callback's errorMessage. This covers a
                    // NullPointerException from a null body and an IndexOutOfBoundsException from
                    // an empty status list.
                    loginResponse = response.body();
                    if (success) {
                        if (loginResponse.getUserLogInStatus() != null) {
                            // Only the first login status supplies the token. Example: with two
                            // statuses in the list, the first one's access token is stored, and
                            // then onLoginSuccess receives the whole response.
                            AppPreferences.putString2(context, "loginToken", loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                            view.onLoginSuccess(loginResponse);
                            return;
                        }
                        return;
                    }
                    Logger.e("LoginServiceFailure:" + errorMessage);
                } catch (Exception e) {
                    Logger.e("LoginServiceFailure:" + errorMessage);
                    Logger.e("LoginServiceFailure:" + e);
                     view.showLoginError(errorMessage);
                }
            }

            @Override
            public void handleError(boolean success, String errorMessage) {
                 // Failures that BaseRetrofitCallback routes to handleError go straight to the
                 // view with their message.
                 view.showLoginError(errorMessage);
            }
        });
    }

    /**
     * The map always holds "email". It holds "contactNumber" and "password" only when
     * StringUtils.isEmpty says the password is non-empty, so an empty password sends the email
     * alone.
     */
    private HashMap<String, String> buildLoginParams(String userType, String userName, String userPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", userName);
        if (!StringUtils.isEmpty(userPassword)) {
            // the contact number is also sent, encoded, as the password
            params.put("contactNumber", userPassword);
            // getBytes uses the platform default charset. Example: "1234" is sent as contactNumber
            // "1234" and as password "MTIzNA==".
            params.put("password", HttpRequest.Base64.encodeBytes(userPassword.getBytes()));
        }
        return params;
    }

    /**
     * Callbacks come in success and error pairs, one pair per operation; showStocksError is the
     * failure callback for the staff list.
     */
    public interface StaffView {
        void showStaffList(List<SubUsers> subUsersList);
        void showStocksError(String message);
        void onStaffAdded(AddStaffRequest addStaffRequest, String message);
        void showAddStaffError(String message);
        void onAccessGranted(SubUserAccessResponse subUserAccessResponse);
        void showGrantError(String message);
        void onAccessRevoked(SubUserAccessResponse subUserAccessResponse);
        void showRevokeError(String message);
        void onAccessUpdated(SubUserAccessResponse subUserAccessResponse);
        void showUpdateError(String message);
        void onAccessValid(SubUserAccessResponse subUserAccessResponse);
        void showValidationError(String message);
        void onLoginSuccess(LoginResponse loginResponse);
        void showLoginError(String message);
    }
}
