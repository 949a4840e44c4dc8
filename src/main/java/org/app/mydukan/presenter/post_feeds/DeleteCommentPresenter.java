/*
 * Deletes a comment on the server and passes the list of comments the server returns, with the
 * caller's page, to a DeleteCommentView. The request runs on the IO scheduler with the stored
 * login token. Results return on the main thread, and the subscription joins the inherited
 * disposables so it follows the presenter's lifecycle.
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
import org.app.mydukan.utils.ProgressDialogHelper;

public class DeleteCommentPresenter extends BasePresenter {
    private DeleteCommentView view;
    private MydukanApiService api;
    private Context context;

    public DeleteCommentPresenter(Context context, Lifecycle lifecycle, DeleteCommentView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * The observer captures page and hands it back unchanged with the returned list. This lets the
     * view place the list on the right page.
     */
    public void deleteComment(long commentId, int page) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.deleteCommentByPage(authToken, commentId, 0).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<CommentRequest>>() {
                        @Override
                        public void onSuccess(List<CommentRequest> o) {
                            handleResult(o);
                        }

                        void handleResult(List<CommentRequest> result) {
                            // A null list skips the callback, but an empty list is still forwarded
                            // to the view.
                            if (result != null) {
                                view.showCommentDeleted(result, page);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showDeleteCommentError(e);
                        }
                    }));
        } else {
            // When offline, only the progress dialog is dismissed. No error callback is sent, so
            // the view is not told why nothing happened.
            ProgressDialogHelper.dismiss(context);
        }

    }

    /**
     * Success carries the server's list plus the page that deleteComment received.
     */
    public interface DeleteCommentView {
            void showCommentDeleted(List<CommentRequest> list, int page);

        void showDeleteCommentError(Throwable t);
    }

}
