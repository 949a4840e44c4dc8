/*
 * Asks the backend whether the app must be updated and passes the answer to the view. After a
 * network check the injected service's getForceUpdateStatus Single runs on the io scheduler, and
 * its result is delivered on the Android main thread. The subscription is added to the inherited
 * disposables.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.ForceUpdateResponse;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class AppForceUpdatePresenter extends BasePresenter {

    private Context context;
    private AppForceUpdateView view;
    private MydukanApiService apiService;

    public AppForceUpdatePresenter(Context context, Lifecycle lifecycle, AppForceUpdateView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * No login token is sent. When offline nothing is requested and no callback runs, so the view
     * cannot tell a skipped check from one still pending.
     */
    public void checkForceUpdate() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.getForceUpdateStatus()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ForceUpdateResponse>() {
                        @Override
                        public void onSuccess(ForceUpdateResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(ForceUpdateResponse response) {
                            // A null response is dropped without notifying the view.
                            if (response != null) {
                                view.onForceUpdateResponse(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onForceUpdateError(e);
                        }
                    }));
        }
    }

    public interface AppForceUpdateView {
        void onForceUpdateResponse(ForceUpdateResponse response);

        void onForceUpdateError(Throwable error);
    }
}
