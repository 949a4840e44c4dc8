/*
 * Asks the server to unfollow a user and tells an UnFollowUserView. The view receives the server's
 * BaseResponse together with the feed post and position the caller supplied. The request uses the
 * stored login token on the IO scheduler. Callbacks run on the main thread through a subscription
 * held in the inherited disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class UnFollowUserPresenter extends BasePresenter {
    private UnFollowUserView view;
    private MydukanApiService api;
    private Context context;

    public UnFollowUserPresenter(Context context, Lifecycle lifecycle, UnFollowUserView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * Only userId goes to the server. post and position are captured by the observer and handed
     * back unchanged, so the view can update the matching feed row.
     */
    public void unfollowUser(final String userId, final CreatePostRequest post, final int position) {

        // When offline, nothing is sent and no callback fires.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.unfollowUserObservable(authToken, userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse o) {
                            handleResult(o);
                        }

                        void handleResult(BaseResponse result) {
                            if (result != null) {
                                // A null response skips the callback, leaving the row unchanged.
                                view.showUnfollowed(result, post, position);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showUnfollowError(e);
                        }
                    }));
        }
    }

    /**
     * showUnfollowed gets a BaseResponse, not user data, along with the caller's post and
     * position.
     */
    public interface UnFollowUserView {
        void showUnfollowed(BaseResponse user,CreatePostRequest post, int position);

        void showUnfollowError(Throwable t);
    }

}
