/*
 * Loads one page of users who liked a post and passes them to a PostFeedsLikesView. loadLikes
 * sends the post id, page and stored login token on the IO scheduler. It logs the result as JSON,
 * or logs the error message, and delivers callbacks on the main thread through the inherited
 * disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class PostFeedsLikesPresenter extends BasePresenter {
    private PostFeedsLikesView view;
    private MydukanApiService api;
    private Context context;

    public PostFeedsLikesPresenter(Context context, Lifecycle lifecycle, PostFeedsLikesView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    public void loadLikes(long postId, int page) {
        // When offline, no request is made and no callback fires.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken = AppPreferences.getString2(context, "loginToken", "");
            // postId and page go to the server unchanged, and the result is a list of
            // FollowUserRequest entries.
            disposables.add(api.getPostLikes2(authToken, postId, page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<FollowUserRequest>>() {
                        @Override
                        public void onSuccess(List<FollowUserRequest> o) {
                            handleResult(o);
                        }

                        void handleResult(List<FollowUserRequest> result) {
                            if (result != null) {
                                // The whole list is turned into JSON on the main thread before it
                                // reaches the view.
                                Logger.log("mallProductListResponse" + new Gson().toJson(result));
                                view.showLikes(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view is told before the error is logged. If getMessage returns
                            // null, string concatenation writes it as "null".
                            view.showLikesError(e);
                            Logger.log("GetStoreListPresenter:--------------- " + e.getMessage() + "----------------------");
                        }
                    }));
        }
    }

    /**
     * showLikes gets the list without its page number.
     */
    public interface PostFeedsLikesView {
        void showLikes(List<FollowUserRequest> list);

        void showLikesError(Throwable t);
    }

}
