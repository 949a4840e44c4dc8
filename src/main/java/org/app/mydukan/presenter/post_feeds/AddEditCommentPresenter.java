/*
 * Posts a new or edited comment for the logged-in user and passes the comment the server returns
 * to an AddEditCommentView. saveComment checks connectivity, logs the request as JSON and sends it
 * with the stored login token on the IO scheduler. Callbacks arrive on the main thread, and the
 * subscription is kept in the disposables inherited from BasePresenter.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

public class AddEditCommentPresenter extends BasePresenter {
    private AddEditCommentView view;
    private MydukanApiService api;
    private Context context;

    public AddEditCommentPresenter(Context context, Lifecycle lifecycle, AddEditCommentView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    public void saveComment(CommentRequest request) {
        // When offline, no request is made. Only the progress dialog tied to context is dismissed,
        // and the view gets neither callback.
        if (NetworkUtils.isNetworkAvailable(context)) {
            Logger.log("commentRequest" + new Gson().toJson(request));
            // A missing token falls back to an empty string, and the request is still sent with
            // it.
            String authToken=AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.postCommentRx(authToken, request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommentRequest>() {
                        @Override
                        public void onSuccess(CommentRequest o) {
                            handleResult(o);
                        }

                        void handleResult(CommentRequest result) {
                            // A null result gives no view callback, neither success nor error.
                            if (result != null) {
                                view.showCommentSaved(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showCommentError(e);
                        }
                    }));
        } else {
            ProgressDialogHelper.dismiss(context);
        }

    }

    /**
     * showCommentError receives the raw Throwable, so reading a message from it is left to the
     * view.
     */
    public interface AddEditCommentView {
        void showCommentSaved(CommentRequest request);

        void showCommentError(Throwable t);
    }

}
