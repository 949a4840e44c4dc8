/*
 * Loads one page of posts for a hashtag and passes the list to the view. After a network check,
 * the login token from AppPreferences, the tag and the paging values go to getHashTagPosts as an
 * RxJava Single, subscribed on the io scheduler and observed on the Android main thread, with the
 * subscription kept in the inherited disposables. A missing response and an empty list are
 * reported the same way.
 */
package org.app.mydukan.presenter.hashtag;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class HashTagPostFeedsPresenter extends BasePresenter {

    private Context context;
    private HashTagPostFeedsView view;
    private MydukanApiService apiService;

    public HashTagPostFeedsPresenter(Context context, Lifecycle lifecycle, HashTagPostFeedsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * When offline the method returns without touching the view, so neither callback runs; page
     * and size are sent unchanged.
     */
    public void fetchPosts(int page, int size, String hashtag) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            disposables.add(apiService.getHashTagPosts(token, hashtag, page, size)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PostListResponse>() {
                        @Override
                        public void onSuccess(PostListResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(PostListResponse response) {
                            if (response != null) {
                                // A null list and an empty list both become onPostsLoaded(null).
                                // For example, a response whose content has size 0 reaches the
                                // view as null, not as an empty list.
                                if (response.getContent() != null && response.getContent().size() > 0) {
                                    view.onPostsLoaded(response.getContent());
                                } else {
                                    view.onPostsLoaded(null);
                                }
                            } else {
                                view.onPostsLoaded(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onPostsError(e);
                        }
                    }));
        }
    }

    /**
     * From this presenter onPostsLoaded receives either a non-empty list or null, where null means
     * no posts.
     */
    public interface HashTagPostFeedsView {
        void onPostsLoaded(List<CreatePostRequest> data);

        void onPostsError(Throwable error);
    }
}
