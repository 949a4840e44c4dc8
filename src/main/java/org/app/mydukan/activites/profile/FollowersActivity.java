/*
 * Lists the followers of the user whose id arrives in the "UserId" extra and lets the viewer
 * follow or unfollow them from the list. loadFollowers fetches the list once, keeps it as the full
 * set in followers, and hands it to showFollowers, which builds the adapter. Search text is
 * filtered against followers into shownFollowers, which the adapter then shows. Item clicks index
 * into shownFollowers, so that list must stay in step with the adapter. Follow state changes
 * optimistically in the adapter before the request is sent, and only a transport error rolls it
 * back.
 */
package org.app.mydukan.activites.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.FollowersAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.FollowV2Request;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.FollowUserV2Response;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FollowersActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {
    ImageView btnBack;
    RecyclerView followersRecyclerView;
    SearchView searchView;
    String userId;
    LinearLayout layoutNoData;
    FollowersAdapter adapter;
    private int selectedViewId;
    /**
     * Full server result and the base that every search filters; null until the first non-empty
     * load.
     */
    List<FollowersModel> followers;
    /**
     * Rows currently in the adapter, in display order; positions in onItemClick refer to this
     * list, not to followers.
     */
    private List<FollowersModel> shownFollowers;
    private Users user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        btnBack = findViewById(R.id.btn_back);
        followersRecyclerView = findViewById(R.id.followersRecyclerView);
        layoutNoData = findViewById(R.id.layout_Nodata);
        layoutNoData.setVisibility(View.GONE);
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(this);
        btnBack.setOnClickListener(this);
        user = AppPreferences.getUser(this);
        Intent intent = getIntent();
        userId = intent.getStringExtra("UserId");
        // Without a target user id nothing is requested, and the no-data layout stays hidden.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        loadFollowers();
    }

    private void loadFollowers() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The stored token is read at call time, with an empty default.
            Call<List<FollowersModel>> call = ApiClient.getArtifactApi(this).getFollowers(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), userId);
            call.enqueue(new BaseRetrofitCallback<List<FollowersModel>>(this) {
                @Override
                public void handleResponse(Response<List<FollowersModel>> response, boolean success, String message) {
                    try {
                        List<FollowersModel> followersModel = response.body();
                        if (success) {
                            // An empty or missing list on success shows the no-data layout and
                            // hides search, since there is nothing to filter; a non-success
                            // response leaves the screen unchanged.
                            if (followersModel != null && followersModel.size() > 0) {
                                layoutNoData.setVisibility(View.GONE);
                                // followers is set before showFollowers, so onQueryTextChange,
                                // which checks it, only filters once the adapter exists.
                                followers = followersModel;
                                showFollowers(followersModel);
                            } else {
                                layoutNoData.setVisibility(View.VISIBLE);
                                searchView.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        layoutNoData.setVisibility(View.VISIBLE);
                        searchView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(FollowersActivity.this, message);
                }
            });
        }
    }

    private void showFollowers(List<FollowersModel> followers) {
        adapter = new FollowersAdapter(this, followers, this);
        shownFollowers = followers;
        followersRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        followersRecyclerView.setAdapter(adapter);
        // Runs once per successful load; each call adds another spacing decoration to the same
        // view.
        SpacingItemDecoration decoration = new SpacingItemDecoration(10, 1);
        followersRecyclerView.addItemDecoration(decoration);
        adapter.notifyDataSetChanged();
        searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (view == null) {
            return;
        }

        // Guards a list that was never loaded or that a search with no match has emptied.
        if (shownFollowers == null || shownFollowers.size() <= 0 || shownFollowers.get(position) == null) {
            return;
        }


        FollowingUserModel followingUserModel = shownFollowers.get(position).getFollowingUserModel();
        // Rows without a follow status cannot be toggled.
        if (followingUserModel.getUserFollowStatus() == null) {
            return;
        }
        // Offline, the tap is ignored and the row keeps its status.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

        // 0: not following, 1: following, 2: request sent
        switch (followingUserModel.getUserFollowStatus()) {
            // The adapter is updated before the response arrives. For example, a row at status 0
            // shows 1 at once, and if the request then fails in transport, handleError in
            // sendFollow sets it back to 0.
            case 0:
                sendFollow(followingUserModel, position);
                adapter.updateFollowStatus(position, 1);
                break;
            case 1:
                sendUnfollow(followingUserModel, position);
                adapter.updateFollowStatus(position, 0);
                break;
            // A pending request (2) is withdrawn through the same unfollow call as an accepted
            // follow and shows 0 immediately; a transport error then restores 1, not 2.
            case 2:
                sendUnfollow(followingUserModel, position);
                adapter.updateFollowStatus(position, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Before a non-empty list has loaded there is nothing to filter, and the adapter may not
        // exist yet.
        if (followers != null && followers.size() > 0) {
            filterFollowers(s);
        }
        return false;
    }

    /**
     * Matches a case-insensitive substring of the followed user's name in the default locale. For
     * example, "Ab" becomes "ab", which keeps "Abc" and "Cab" but drops "Bcd". An empty query
     * copies the full list back. The result replaces shownFollowers and the adapter data together,
     * so click positions match the rows.
     */
    public void filterFollowers(String text) {
        ArrayList<FollowersModel> list = new ArrayList<>();
        text = text.toLowerCase(Locale.getDefault());
        if (text.length() == 0) {
            list.addAll(followers);
        } else {
            for (FollowersModel followersModel : followers) {
                if (followersModel.getFollowingUserModel().getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    list.add(followersModel);
                }
            }
        }
        shownFollowers = list;
        adapter.setFollowers(list);
    }


    /**
     * Sends a follow for the row's user. The dialog closes on any response; only a transport error
     * shows a toast and resets the row to 0, while a non-success response keeps the optimistic
     * status.
     */
    private void sendFollow(FollowingUserModel followingUserModel, final int position) {
        // Offline, the call is skipped.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        showProgressDialog();
        FollowV2Request request = buildFollowRequest(followingUserModel);
        Call<FollowUserV2Response> call = ApiClient.getArtifactApi(this).followUser(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), request);
        call.enqueue(new BaseRetrofitCallback<FollowUserV2Response>(this) {
            @Override
            public void handleResponse(Response<FollowUserV2Response> response, boolean success, String message) {
                if (success) {
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void handleError(boolean error, String message) {
                DialogHelper.showToast(FollowersActivity.this, "Couldn't send follow request");
                dismissProgressDialog();
                adapter.updateFollowStatus(position, 0);
            }
        });
    }

    /**
     * Unfollow counterpart of sendFollow: a transport error resets the row to 1, and a non-success
     * response keeps the optimistic 0.
     */
    private void sendUnfollow(FollowingUserModel followingUserModel, final int position) {
        // Offline, the call is skipped.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            // This is the id of the row's user, not the profile owner held in the userId field.
            String userId = followingUserModel.getId();
            Call<BaseResponse> call = ApiClient.getArtifactApi(this).unfollowUser(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), userId);
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                    if (success) {
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(FollowersActivity.this, "Couldn't send unfollow request");
                    dismissProgressDialog();
                    adapter.updateFollowStatus(position, 1);
                }
            });
        }
    }

    /**
     * Only the target user's id is set on the request.
     */
    private FollowV2Request buildFollowRequest(FollowingUserModel followingUserModel) {
        FollowV2Request request = new FollowV2Request();
        request.setId(followingUserModel.getId());
        return request;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (selectedViewId != view.getId()) {
                    selectedViewId = view.getId();
                    view.getId();
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

        }
    };
}
