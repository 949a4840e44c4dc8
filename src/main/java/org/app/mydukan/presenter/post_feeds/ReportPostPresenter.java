/*
 * Reports a post to the server and passes the list of posts it returns to a ReportPostView.
 * reportPost sends the post id with the stored login token on the IO scheduler. The result or the
 * error comes back on the main thread, and the subscription is kept in the inherited disposables.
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

public class ReportPostPresenter extends BasePresenter {
    private ReportPostView view;
    private MydukanApiService api;
    private Context context;

    public ReportPostPresenter(Context context, Lifecycle lifecycle, ReportPostView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    /**
     * Only postId and the token are sent, with no reason or other detail.
     */
    public void reportPost(long postId) {
        // When offline, nothing is sent and the view gets no callback.
        if (NetworkUtils.isNetworkAvailable(context)) {

            String authToken = AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.reportPostRx(authToken, postId).subscribeOn(Schedulers.io())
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
                                view.showReported(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showReportError(e);
                        }
                    }));
        }
    }

    /**
     * showReported gets the server's post list. showReportError gets the raw Throwable.
     */
    public interface ReportPostView {
        void showReported(List<CreatePostRequest> list);

        void showReportError(Throwable t);
    }

}
