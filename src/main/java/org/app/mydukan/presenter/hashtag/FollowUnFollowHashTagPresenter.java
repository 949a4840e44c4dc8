/*
 * Follows or unfollows a hashtag for the signed-in user, using RxJava Singles on the injected
 * service that are subscribed on the io scheduler and observed on the Android main thread. Both
 * methods follow the same steps: read the login token from AppPreferences (empty if absent),
 * subscribe, keep the subscription in the inherited disposables, and route the result to that
 * action's pair of view callbacks. No network check is made, so a failed request ends in the
 * matching error callback.
 */
package org.app.mydukan.presenter.hashtag;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

public class FollowUnFollowHashTagPresenter extends BasePresenter {

    private Context context;
    private FollowUnFollowHashTagView view;
    private MydukanApiService apiService;

    public FollowUnFollowHashTagPresenter(Context context, Lifecycle lifecycle, FollowUnFollowHashTagView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * The tag string is sent as given, with no trimming and no check for empty text.
     */
    public void followHashtag(String hashTag) {
        String token = AppPreferences.getString(context, "loginToken", "");
        disposables.add(apiService.followHashTag(token, hashTag)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HashtagResponse>() {
                    @Override
                    public void onSuccess(HashtagResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(HashtagResponse response) {
                        // A null response produces no callback at all.
                        if (response != null) {
                            view.onFollowSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFollowError(e);
                    }
                }));
    }

    /**
     * Same flow as followHashtag, but it calls unfollowHashTag and reports through the unfollow
     * callbacks so the view can tell which action finished.
     */
    public void unfollowHashtag(String hashTag) {
        String token = AppPreferences.getString(context, "loginToken", "");
        disposables.add(apiService.unfollowHashTag(token, hashTag)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HashtagResponse>() {
                    @Override
                    public void onSuccess(HashtagResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(HashtagResponse response) {
                        if (response != null) {
                            view.onUnfollowSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onUnfollowError(e);
                    }
                }));
    }

    /**
     * Follow and unfollow each have their own success and error methods, all invoked on the main
     * thread.
     */
    public interface FollowUnFollowHashTagView {
        void onFollowSuccess(HashtagResponse response);

        void onUnfollowSuccess(HashtagResponse response);

        void onFollowError(Throwable error);

        void onUnfollowError(Throwable error);
    }
}
