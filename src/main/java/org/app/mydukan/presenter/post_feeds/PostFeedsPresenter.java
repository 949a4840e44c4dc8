/*
 * Loads one page of the post feed and hands it to a PostFeedsView. loadPosts reads the login token
 * and userId from preferences and sends them with the page index and size on the IO scheduler.
 * Results are delivered on the main thread through a subscription kept in the inherited
 * disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class PostFeedsPresenter extends BasePresenter {
    private PostFeedsView view;
    private MydukanApiService api;
    private Context context;

    public PostFeedsPresenter(Context context, Lifecycle lifecycle, PostFeedsView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * pageIndex and pageSize go to the server unchanged, and nothing here checks their range.
     */
    public void loadPosts(int pageIndex,int pageSize) {

        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken = AppPreferences.getString2(context, "loginToken", "");
            // A missing userId falls back to an empty string, and the request is still sent with
            // it.
            String userId = AppPreferences.getString2(context, "userId", "");
            disposables.add(api.getPostFeed(authToken, pageIndex, pageSize, userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<CreatePostRequest>>() {
                        @Override
                        public void onSuccess(List<CreatePostRequest> o) {
                            handleResult(o);
                        }

                        void handleResult(List<CreatePostRequest> result) {
                            // Both null and empty lists are dropped. Reaching the end of the feed
                            // therefore calls neither showPosts nor showPostsError.
                            if (result != null && result.size() > 0) {
                                view.showPosts(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showPostsError(e);
                        }
                    }));
        }
    }

    /**
     * showPosts is only called with a non-empty list.
     */
    public interface PostFeedsView {
        void showPosts(List<CreatePostRequest> list);

        void showPostsError(Throwable t);
    }

}
