/*
 * Checks with the backend whether the stored login token is still valid and reports the answer to
 * the view. After a network check it calls validateUserRx as an RxJava Single, subscribed on the
 * io scheduler and observed on the Android main thread, and keeps the subscription in the
 * inherited disposables.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.UserValidateResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class UserValidationPresenter extends BasePresenter {

    private Context context;
    private UserValidationView view;
    private MydukanApiService apiService;

    public UserValidationPresenter(Context context, Lifecycle lifecycle, UserValidationView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * When offline the method returns without calling the view, so neither outcome is reported.
     */
    public void validateUser() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            // Only the login token is sent, as an empty string if none is stored.
            disposables.add(apiService.validateUserRx(token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UserValidateResponse>() {
                        @Override
                        public void onSuccess(UserValidateResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(UserValidateResponse response) {
                            // A null response is dropped, so the view gets neither callback.
                            if (response != null) {
                                view.onUserValidated(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onValidationError(e);
                        }
                    }));
        }
    }

    public interface UserValidationView {
        void onUserValidated(UserValidateResponse response);

        void onValidationError(Throwable error);
    }
}
