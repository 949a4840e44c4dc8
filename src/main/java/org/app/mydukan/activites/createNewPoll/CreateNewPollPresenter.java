/*
 * Sends the three network requests behind poll creation: create a poll, load the user's hashtags
 * and load their followers. Each request uses the auth token stored in AppPreferences, or an empty
 * string when none is stored. The calls are queued with Retrofit, and every outcome is reported to
 * the PollView given to the constructor. The activity and each sheet build their own presenter
 * with themselves as the view, so a result returns only to whoever started that call.
 */
package org.app.mydukan.activites.createNewPoll;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewPollPresenter extends BasePresenter {
    PollView view;
    Context context;

    public CreateNewPollPresenter(Lifecycle lifecycle, Context context, PollView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    public void createPoll(CreatePollRequest request) {
        // Only HTTP 200 counts as success. Any other status, such as 201 or 400, and any transport
        // failure go to showCreateError. Unlike the loaders, this call does not check connectivity
        // first.
        ApiClient.getNetworkApi(context).createPoll(AppPreferences.getString(context, StringUtils.AUTH_TOKEN_KEY, ""), request).enqueue(new Callback<CreatePollRequest>() {
            @Override
            public void onResponse(Call<CreatePollRequest> call, Response<CreatePollRequest> response) {
                if (response.code() == 200) {
                    view.showPollCreated(response.body());
                } else {
                    view.showCreateError();
                }
            }

            @Override
            public void onFailure(Call<CreatePollRequest> call, Throwable t) {
                view.showCreateError();
            }
        });
    }

    public void loadHashtags() {
        // With no connection the method returns without calling the view, so neither a result nor
        // an error callback arrives.
        if (NetworkUtils.isConnected(context)) {
            ApiClient.getArtifactApi(context).getNetworkUser(AppPreferences.getString(context, StringUtils.AUTH_TOKEN_KEY, "")).enqueue(new BaseRetrofitCallback<Network_User>(context) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean isLastPage, String nextPage) {
                    // A response is shown only when the base callback marks it as the last page;
                    // any other response is reported as an error.
                    if (isLastPage) {
                        view.showHashtags(response.body());
                    } else {
                        view.showHashtagsError();
                    }
                }

                @Override
                public void handleError(boolean hasNetworkError, String error) {
                    view.showHashtagsError();
                }
            });
        }
    }

    public void loadFollowers() {
        if (NetworkUtils.isConnected(context)) {
            ApiClient.getArtifactApi(context).getFollowUsers(AppPreferences.getString(context, StringUtils.AUTH_TOKEN_KEY, "")).enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(context) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean isLastPage, String nextPage) {
                    // Same rule as loadHashtags: only a last-page response is passed on, with its
                    // body as the follower list.
                    if (isLastPage) {
                        view.showFollowers(response.body());
                    } else {
                        view.showFollowersError();
                    }
                }

                @Override
                public void handleError(boolean hasNetworkError, String error) {
                    view.showFollowersError();
                }
            });
        }
    }

    /**
     * Callbacks a screen implements to receive presenter results. An implementer can leave empty
     * any method whose request it never makes.
     */
    public interface PollView {
        void showPollCreated(CreatePollRequest request);
        void showCreateError();
        void showHashtags(Network_User hashtags);
        void showHashtagsError();
        void showFollowers(List<FollowUserRequest> followers);
        void showFollowersError();
    }
}
