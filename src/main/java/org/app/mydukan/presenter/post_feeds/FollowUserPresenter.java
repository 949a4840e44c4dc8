/*
 * Asks the server to follow a user and tells a FollowUserView. The view receives the server's
 * FollowUserRequest together with the feed post and position the caller supplied. The call uses
 * the stored login token on the IO scheduler, and callbacks run on the main thread. The
 * subscription joins the inherited disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class FollowUserPresenter extends BasePresenter {
    private FollowUserView view;
    private MydukanApiService api;
    private Context context;

    public FollowUserPresenter(Context context, Lifecycle lifecycle, FollowUserView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * Only the user request goes to the server. The observer captures post and position and passes
     * them back unchanged, so the view can update the matching feed row.
     */
    public void followUser(final FollowUserRequest user, final CreatePostRequest post, final int position) {

        // When offline, nothing is sent and no callback fires.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.followUser2(authToken, user).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<FollowUserRequest>() {
                        @Override
                        public void onSuccess(FollowUserRequest o) {
                            handleResult(o);
                        }

                        void handleResult(FollowUserRequest result) {
                            // A null result produces no callback, so the feed row stays as it was.
                            if (result != null) {
                                view.showFollowed(result, post, position);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showFollowError(e);
                        }
                    }));
        }
    }

    /**
     * showFollowed pairs the server's reply with the caller's post and position.
     */
    public interface FollowUserView {
        void showFollowed(FollowUserRequest user,CreatePostRequest post, int position);

        void showFollowError(Throwable t);
    }

}
