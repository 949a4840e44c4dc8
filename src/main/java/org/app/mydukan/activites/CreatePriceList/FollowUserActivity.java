/*
 * Reads the "page" extra to pick the title and one of three follower endpoints, then fills a list
 * shared with FollowUserAdapter and refreshes it after each response. removeUser sends a follow
 * request for a row's user and drops that row only when the server reports success. Both calls
 * check connectivity first and keep the progress dialog up until their callback runs.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.FollowSearchBaseBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the user's followers, the users they follow, or their follow requests, as the "page"
 * extra says ("followers", "following" or "request"). A request is followed back from its row.
 */
public class FollowUserActivity extends BaseActivity {
    private FollowSearchBaseBinding binding;
    /**
     * The adapter is given this same list object, so loads and removals change it in place and
     * then notify the adapter.
     */
    private final List<FollowUserRequest> requests = new ArrayList<>();
    private FollowUserAdapter adapter;
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_user);
        // Without a "page" extra the screen shows followers.
        page = getIntent().getStringExtra("page") != null ? getIntent().getStringExtra("page") : "followers";
        binding.headingTv.setText(page.equalsIgnoreCase("request") ? "Follow Requests"
                : page.equalsIgnoreCase("following") ? "Following" : "Followers");
        binding.backButton.setOnClickListener(v -> finish());
        adapter = new FollowUserAdapter(this, requests, page);
        binding.userListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.userListRv.setAdapter(adapter);
        loadUsers();
    }

    private void loadUsers() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showToast(this, "No internet connection");
            return;
        }
        String token = AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, "");
        // Any value other than "request" or "following", compared ignoring case, falls back to the
        // followers endpoint.
        Call<List<FollowUserRequest>> call = page.equalsIgnoreCase("request") ? ApiClient.getArtifactApi(this).getFollowUsers(token)
                : page.equalsIgnoreCase("following") ? ApiClient.getArtifactApi(this).getFollowingUsers(token)
                : ApiClient.getArtifactApi(this).getFollowers(token);
        showProgressDialog();
        call.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
            @Override
            public void handleResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                dismissProgressDialog();
                // Cleared before the success check, so a failed response leaves an empty list and
                // shows the no-data image.
                requests.clear();
                if (isSuccess && response.body() != null) {
                    requests.addAll(response.body());
                }
                adapter.notifyDataSetChanged();
                binding.noDataImg.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void handleError(boolean hasNetworkError, String message) {
                dismissProgressDialog();
                // A network error keeps the rows already shown.
                DialogHelper.showToast(FollowUserActivity.this, message);
            }
        });
    }

    /**
     * Follows the requesting user back; the request leaves the list once the server accepts it.
     */
    public void removeUser(final FollowUserRequest request) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showToast(this, "No internet connection");
            return;
        }
        // The request body names the row's user as the one to follow.
        FollowUserRequest body = new FollowUserRequest();
        body.setFollowingUser(request.getUser());
        showProgressDialog();
        ApiClient.getArtifactApi(this).followUser(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""), body)
                .enqueue(new BaseRetrofitCallback<FollowUserRequest>(this) {
                    @Override
                    public void handleResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                        dismissProgressDialog();
                        if (isSuccess) {
                            // Removes by equals, so only the row object passed in, or one equal to
                            // it, is dropped.
                            requests.remove(request);
                            adapter.notifyDataSetChanged();
                        } else {
                            DialogHelper.showToast(FollowUserActivity.this, message);
                        }
                    }

                    @Override
                    public void handleError(boolean hasNetworkError, String message) {
                        dismissProgressDialog();
                        DialogHelper.showToast(FollowUserActivity.this, message);
                    }
                });
    }
}
