/*
 * Updates the signed-in user's profile, either with an address body or with only type and status,
 * and reports through one shared pair of view callbacks. Both methods read the login token and
 * user id from AppPreferences, call the injected service as an RxJava Single on the io scheduler,
 * observe on the Android main thread and add the subscription to the inherited disposables. When
 * offline, both report an error right away.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class UpdateUserProfileWithAddressPresenter extends BasePresenter {

    private Context context;
    private UpdateUserProfileWithAddressView view;
    private MydukanApiService apiService;

    public UpdateUserProfileWithAddressPresenter(Context context, Lifecycle lifecycle, UpdateUserProfileWithAddressView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * When offline the view receives an update error. An empty stored token or user id is still
     * sent as is.
     */
    public void updateAddressWithDetails(String userType, String approveStatus, UserAddressRequest addressRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            String userId = AppPreferences.getString(context, "userId", "");

            // userType and approveStatus are sent exactly as passed, together with the address
            // body.
            disposables.add(apiService.updateUserProfileWithAddress(token, userId, userType, approveStatus, addressRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(BaseResponse response) {
                            // A null response ends with no callback, so the view gets neither
                            // success nor error.
                            if (response != null) {
                                view.onProfileUpdated(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onProfileUpdateError(e);
                        }
                    }));
        } else {
            view.onProfileUpdateError(new Exception("No network connection"));
        }
    }

    /**
     * Same flow as updateAddressWithDetails but with no address body, using updateUserProfile.
     * Because both methods share onProfileUpdated and onProfileUpdateError, the view cannot tell
     * which update finished.
     */
    public void updateAddress(String userType, String approveStatus) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            String userId = AppPreferences.getString(context, "userId", "");

            disposables.add(apiService.updateUserProfile(token, userId, userType, approveStatus)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(BaseResponse response) {
                            // As in the address variant, a null response is dropped silently.
                            if (response != null) {
                                view.onProfileUpdated(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onProfileUpdateError(e);
                        }
                    }));
        } else {
            // Offline, this gives the same exception message as the address variant, and nothing
            // is sent.
            view.onProfileUpdateError(new Exception("No network connection"));
        }
    }

    public interface UpdateUserProfileWithAddressView {
        void onProfileUpdated(BaseResponse response);

        void onProfileUpdateError(Throwable error);
    }
}
