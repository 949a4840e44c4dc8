/*
 * Sends the device's push token request to the backend for the signed-in user. After a network
 * check it subscribes to updatePushyTokenRx on the io scheduler, observes on the Android main
 * thread and adds the subscription to the inherited disposables. The outcome reaches the view
 * through one success and one error callback.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.PushyTokenRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class UpdatePushyTokenPresenter extends BasePresenter {

    private Context context;
    private UpdatePushyTokenView view;
    private MydukanApiService apiService;

    public UpdatePushyTokenPresenter(Context context, Lifecycle lifecycle, UpdatePushyTokenView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * When offline the request is skipped and neither callback runs. The tokenRequest object is
     * passed as given, and the stored login token is an empty string when missing.
     */
    public void updatePushyToken(PushyTokenRequest tokenRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            disposables.add(apiService.updatePushyTokenRx(token, tokenRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            handleResponse(response);
                        }

                        // Unlike the other handlers in these presenters, this one passes the
                        // response to the view without checking it for null.
                        public void handleResponse(BaseResponse response) {
                            view.onTokenUpdated(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onTokenError(e);
                        }
                    }));
        }
    }

    public interface UpdatePushyTokenView {
        void onTokenUpdated(BaseResponse response);

        void onTokenError(Throwable error);
    }
}
