/*
 * Requests created posts from the server as soon as the screen is created, sending the stored auth
 * token and the fixed arguments 0 and 10. A successful response shows a toast, and a failure
 * toasts the error message. Pressing back finishes this screen and then starts PostListActivity.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.FeedBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class PostFeedActivity extends BaseActivity {
    FeedBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_feed);
        // The request is started once per creation, so it runs again after each recreation of the
        // activity.
        fetchPostFeed();
    }
    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity, then a new PostListActivity is started on
        // top of the remaining back stack.
        super.onBackPressed();
        startActivity(new Intent(this, PostListActivity.class));
    }


    private void fetchPostFeed() {
        // When offline no request is made and no message is shown.
        if (NetworkUtils.isConnected(this)) {
            // The auth token defaults to an empty string when none is stored, and 0 and 10 are
            // sent as the same fixed values on every call.
            ApiClient.getArtifactApi(this).getCreatePosts(AppPreferences.getString2(this,
                    StringUtils.KEY_AUTH_TOKEN,""), 0, 10).enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CreatePostRequest>> response, boolean isSuccess, String message) {
                    List<CreatePostRequest> priceCreatePostsResponseList = response.body();
                    // The toast appears only when isSuccess is true, and its text is fixed
                    // regardless of what the response body contains.
                    if (isSuccess){
                        DialogHelper.showToast(PostFeedActivity.this, "Order Generated Successfully");



                    }


                }

                @Override
                public void handleError(boolean isRetry, String message) {
                    // Failures show the callback's message as a toast, and the screen stays open.
                    DialogHelper.showToast(PostFeedActivity.this, message);
                    
                }
            });
        }

    }
}
