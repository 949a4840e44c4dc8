/*
 * Loads the signed-in user's profile details and passes them to the view. After a network check it
 * reads the login token and user id from AppPreferences and calls getUserProfileDetails as an
 * RxJava Single, subscribed on the io scheduler and observed on the Android main thread. The
 * subscription is kept in the inherited disposables.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class UserProfileDetailsPresenter extends BasePresenter {

    private Context context;
    private UserProfileDetailsView view;
    private MydukanApiService apiService;

    public UserProfileDetailsPresenter(Context context, Lifecycle lifecycle, UserProfileDetailsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * When offline nothing is requested and no view callback fires.
     */
    public void fetchUserProfile() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            String userId = AppPreferences.getString(context, "userId", "");
            // The status string "active" and the five boolean flags are fixed. Only the token and
            // user id vary, and each is an empty string when not stored.
            disposables.add(apiService.getUserProfileDetails(token, userId, "active", true, true, true, true, true)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UserProfileResponse>() {
                        @Override
                        public void onSuccess(UserProfileResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(UserProfileResponse response) {
                            // A null response is ignored, leaving the view with neither callback.
                            if (response != null) {
                                view.onProfileLoaded(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onProfileError(e);
                        }
                    }));
        }
    }

    public interface UserProfileDetailsView {
        void onProfileLoaded(UserProfileResponse response);

        void onProfileError(Throwable error);
    }
}
