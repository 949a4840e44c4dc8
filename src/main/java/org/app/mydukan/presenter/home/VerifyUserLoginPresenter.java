/*
 * Sends a login request map to the API and reports the resulting LoginResponse or error to a
 * LoginView. verifyUser checks connectivity first. It then runs the call on an I/O thread and
 * delivers the outcome on the Android main thread, so LoginView methods may touch UI directly.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class VerifyUserLoginPresenter extends BasePresenter {
    private MydukanApiService apiService;
    private LoginView view;
    private Context context;

    public interface LoginView {
        void showLogin(LoginResponse userData);

        void showLoginError(Throwable throwable);
    }

    public VerifyUserLoginPresenter(Context context, Lifecycle lifecycle, LoginView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;

    }

    /**
     * With no network, as reported by NetworkUtils, the method returns without calling the view,
     * so neither showLogin nor showLoginError fires; a screen waiting for a result must cover that
     * case itself.
     */
    public void verifyUser(HashMap<String, String> loginRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The subscription is added to the inherited disposables container. subscribeOn puts
            // the request on the I/O scheduler and observeOn moves both callbacks to the main
            // thread.
            disposables.add(apiService.loginRx(loginRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LoginResponse>() {
                        @Override
                        public void onSuccess(LoginResponse response) {
                            handleLoginResponse(response);
                        }

                        private void handleLoginResponse(LoginResponse response) {
                            view.showLogin(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure, whether a network error or a server error, reaches
                            // the view unchanged as the raw Throwable.
                            view.showLoginError(e);
                        }

                    }));

        }

    }


}
