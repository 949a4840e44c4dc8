/*
 * Fetches the details of one hashtag by id and hands them to the view. The request is an RxJava
 * Single on the injected service, subscribed on the io scheduler and observed on the Android main
 * thread, with the subscription added to the inherited disposables. The login token is read from
 * AppPreferences each time the method runs.
 */
package org.app.mydukan.presenter.hashtag;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.HashTagDetail;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

public class HashTagDetailsPresenter extends BasePresenter {

    private Context context;
    private HashTagDetailsView view;
    private MydukanApiService apiService;

    public HashTagDetailsPresenter(Context context, Lifecycle lifecycle, HashTagDetailsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * No network check precedes the call, so any failure, including being offline, reaches
     * onDetailsError.
     */
    public void getHashTagDetails(String hashTagId) {
        String token = AppPreferences.getString(context, "loginToken", "");
        disposables.add(apiService.getHashTagDetail(token, hashTagId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HashTagDetail>() {
                    @Override
                    public void onSuccess(HashTagDetail hashTagDetail) {
                        handleDetail(hashTagDetail);
                    }

                    public void handleDetail(HashTagDetail hashTagDetail) {
                        // A null detail is ignored, leaving the view with neither callback.
                        if (hashTagDetail != null) {
                            view.onDetailsLoaded(hashTagDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDetailsError(e);
                    }
                }));
    }

    public interface HashTagDetailsView {
        void onDetailsLoaded(HashTagDetail hashTagDetail);

        void onDetailsError(Throwable error);
    }
}
