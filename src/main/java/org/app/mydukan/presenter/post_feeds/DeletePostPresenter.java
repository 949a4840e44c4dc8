/*
 * Deletes a post on the server and passes the returned list of posts, with the caller's page, to a
 * DeletePostView. The request uses the stored login token and runs on the IO scheduler. Callbacks
 * arrive on the main thread, and the subscription is held in the inherited disposables.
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

public class DeletePostPresenter extends BasePresenter {
    private DeletePostView view;
    private MydukanApiService api;
    private Context context;

    public DeletePostPresenter(Context context, Lifecycle lifecycle, DeletePostView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    public void deletePost(long postId, int page) {
        // When offline the method returns silently: there is no request, no progress dialog
        // handling and no view callback.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            // Only the token and postId are sent. page stays local and comes back through
            // showPostDeleted.
            disposables.add(api.deletePost2(authToken,postId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<CreatePostRequest>>() {
                        @Override
                        public void onSuccess(List<CreatePostRequest> o) {
                            handleResult(o);
                        }

                        void handleResult(List<CreatePostRequest> result) {
                            // A null list skips the callback, while an empty list is still
                            // forwarded.
                            if (result != null) {
                                view.showPostDeleted(result, page);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showDeletePostError(e);
                        }
                    }));
        }

    }

    /**
     * Success gets the server's post list and the caller's page. Errors get the raw Throwable.
     */
    public interface DeletePostView {
            void showPostDeleted(List<CreatePostRequest> list, int page);

        void showDeletePostError(Throwable t);
    }

}
