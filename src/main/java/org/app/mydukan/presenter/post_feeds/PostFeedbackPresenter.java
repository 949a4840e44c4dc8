/*
 * Handles two feedback operations for a post, both using the stored login token. sendPostFeedback
 * submits feedback, and sendFeedbackReport calls deletePostFeedback. Each runs on the IO
 * scheduler, delivers on the main thread and joins the inherited disposables. Each also hands back
 * the caller's position, post details, feedback text and addToFeed flag alongside the server's
 * PostFeedBackModel. None of these extra values is sent to the server; they pass through the
 * observer so the view can update the right item.
 */
package org.app.mydukan.presenter.post_feeds;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostFeedbackRequest;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class PostFeedbackPresenter extends BasePresenter {
    private PostFeedbackView view;
    private MydukanApiService api;
    private Context context;

    public PostFeedbackPresenter(Context context, Lifecycle lifecycle, PostFeedbackView view, MydukanApiService api) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.api = api;
    }

    public void sendPostFeedback(PostFeedbackRequest postFeedbackRequest, final int position, final CreatePostRequest details,
                                 String txtFeedback, boolean addToFeed) {
        // When offline, sendPostFeedback sends nothing and triggers no callback.
        if (NetworkUtils.isNetworkAvailable(context)) {
            String authToken=AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.submitPostFeedback(authToken, postFeedbackRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PostFeedBackModel>() {
                        @Override
                        public void onSuccess(PostFeedBackModel o) {
                            handleResult(o);
                        }

                        void handleResult(PostFeedBackModel result) {
                            // A null model skips showFeedbackSent, so the view gets no success or
                            // error for that reply.
                            if (result != null) {
                                view.showFeedbackSent(result, position,details, txtFeedback,addToFeed);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showFeedbackError(e);
                        }
                    }));
        }

    }
    /**
     * Goes through deletePostFeedback and has no connectivity check, so the request is issued even
     * when offline. Any failure arrives at showFeedbackReportError through onError.
     */
    public void sendFeedbackReport(final PostFeedbackRequest postFeedbackRequest, final int position, final CreatePostRequest details,
                                 String txtFeedback, boolean addToFeed) {

            String authToken=AppPreferences.getString2(context, "loginToken", "");
            this.disposables.add(api.deletePostFeedback(authToken, postFeedbackRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PostFeedBackModel>() {
                        @Override
                        public void onSuccess(PostFeedBackModel o) {
                            handleResult(o);
                        }

                        void handleResult(PostFeedBackModel result) {
                            // The result is checked for null in the same way as sendPostFeedback,
                            // but the success goes to the separate showFeedbackReported callback.
                            if (result != null) {
                                view.showFeedbackReported(result, position,details, txtFeedback,addToFeed);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showFeedbackReportError(e);
                        }
                    }));


    }

    /**
     * Each operation has its own success and error callbacks, so the view can tell a failed submit
     * from a failed report.
     */
    public interface PostFeedbackView {
        void showFeedbackSent(PostFeedBackModel postFeedbackRequest, int position,
                              final CreatePostRequest details,String txtFeedback, boolean addToFeed);

        void showFeedbackError(Throwable t);
        void showFeedbackReported(PostFeedBackModel postFeedbackRequest, int position,
                              final CreatePostRequest details,String txtFeedback, boolean addToFeed);

        void showFeedbackReportError(Throwable t);
    }

}
