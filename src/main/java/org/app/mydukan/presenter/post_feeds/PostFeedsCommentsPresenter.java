/*
 * Loads one page of comments for a post and hands them to a PostFeedsCommentsView. loadComments
 * sends the post id, page and stored login token on the IO scheduler. The list or the error comes
 * back on the main thread, through a subscription held in the inherited disposables.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class PostFeedsCommentsPresenter extends BasePresenter {
    private PostFeedsCommentsView view;
    private MydukanApiService api;
    private Context context;

    public PostFeedsCommentsPresenter(Context context, Lifecycle lifecycle, PostFeedsCommentsView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * postId and page go to the server unchanged. Nothing here records which pages were already
     * loaded, so merging pages is up to the view.
     */
    public void loadComments(long postId, int page) {
        // When offline, no request is made and the view gets no callback.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken = AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.getPostCommentsObservable(authToken, postId, page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<CommentRequest>>() {
                        @Override
                        public void onSuccess(List<CommentRequest> o) {
                            handleResult(o);
                        }

                        void handleResult(List<CommentRequest> result) {
                            // A null list skips the callback, while an empty list is still
                            // forwarded, for example when a page has no comments.
                            if (result != null) {
                                view.showComments(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showCommentsError(e);
                        }
                    }));
        }
    }

    /**
     * showComments gets only the list, with no page number, so the caller has to remember which
     * page it asked for.
     */
    public interface PostFeedsCommentsView {
        void showComments(List<CommentRequest> list);

        void showCommentsError(Throwable t);
    }

}
