/*
 * Sends a like for a feed post and tells a LikePostView which post and list position it applies
 * to. The request carries only the post id and the stored login token. It runs on the IO
 * scheduler, and callbacks come back on the main thread through a subscription held in the
 * inherited disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class LikePostFeedPresenter extends BasePresenter {
    private LikePostView view;
    private MydukanApiService api;
    private Context context;

    public LikePostFeedPresenter(Context context, Lifecycle lifecycle, LikePostView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    public void likePost(final CreatePostRequest post, final int position) {
        // When offline, no request is made and the view gets no callback.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            // post must be non-null, because its id is read here before subscribing.
            disposables.add(api.likePostObservable(authToken, post.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CreatePostRequest>() {
                        @Override
                        public void onSuccess(CreatePostRequest o) {
                            handleResult(o);
                        }

                        void handleResult(CreatePostRequest result) {
                            // The server's returned post is not used. The view gets the same post
                            // object and position the caller passed in, so any change to its like
                            // state is handled in the view.
                            view.showLiked(post,position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showLikeError(e);
                        }
                    }));
        }
    }

    /**
     * showLikeError receives the raw Throwable.
     */
    public interface LikePostView {
        void showLiked(CreatePostRequest post, int position);

        void showLikeError(Throwable t);
    }

}
