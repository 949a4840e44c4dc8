/*
 * Lists the people a user follows, fetched once when the view is created, using the user id held
 * in FollowingActivity and the stored auth token. The list can be searched by name, and each row's
 * follow button can be toggled. allFollowing keeps the full server reply, while filteredFollowing
 * is the list handed to the adapter, so click positions index into it. A follow or unfollow
 * updates the row's status through the adapter at once and then sends the request, and a failed
 * follow resets the row to not-followed.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.adapters.FollowersAdapter2;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.MyNetwork.FollowingModel;
import org.app.mydukan.models.MyNetwork.FollowingUser;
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

public class PeopleFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    LinearLayout noDataLayout;
    RecyclerView followersRecycler;
    private Users currentUser;
    FollowersAdapter2 followingAdapter;
    /**
     * The full reply from the last load; filtering reads it but never changes it.
     */
    List<FollowingModel> allFollowing;
    List<FollowingModel> filteredFollowing;
    SearchView searchView;
    String tabKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people, container, false);
        noDataLayout = (LinearLayout) view.findViewById(R.id.layout_Nodata);
        followersRecycler = (RecyclerView) view.findViewById(R.id.followersRecyclerView);
        noDataLayout.setVisibility(View.GONE);
        searchView = (SearchView) view.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(this);
        currentUser = AppPreferences.getUser(getActivity());

        FollowingActivity activity = (FollowingActivity) getActivity();
        // This id chooses whose following list is fetched.
        tabKey = FollowingActivity.userId;

        loadFollowing();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    private void loadFollowing() {

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showLoader();
            Call<List<FollowingModel>> callback = ApiClient.getArtifactApi(getActivity()).getFollowing(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), tabKey);
            callback.enqueue(new BaseRetrofitCallback<List<FollowingModel>>(getActivity()) {
                @Override
                public void handleResponse(Response<List<FollowingModel>> response, boolean isSuccess, String message) {
                    // Assigned before success is checked, so a failed reply also replaces the
                    // stored list.
                    allFollowing = response.body();
                    if (isSuccess) {
                        hideLoader();
                        if (allFollowing != null && allFollowing.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                            // The filtered reference starts as the same list as allFollowing;
                            // search replaces it with the list given to the adapter.
                            filteredFollowing = allFollowing;
                            // The search box is shown only once there is at least one person to
                            // search.
                            searchView.setVisibility(View.VISIBLE);
                            setupFollowingList(filteredFollowing);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    DialogHelper.showToast(getActivity(), errorMessage);
                    hideLoader();
                }
            });
        }
    }

    private void setupFollowingList(List<FollowingModel> filteredFollowing) {
        // The adapter starts with the same list object as allFollowing; searching later swaps in a
        // new list.
        followingAdapter = new FollowersAdapter2(getActivity(), filteredFollowing, PeopleFragment.this);
        followersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        followersRecycler.setAdapter(followingAdapter);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(10, 1);
        followersRecycler.addItemDecoration(spacingItemDecoration);
        followingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (view == null) return;
        // Only clicks on the follow button are handled; clicks on the rest of the row are ignored.
        if (view.getId() == R.id.btn_Follow) {
            // The position is read from filteredFollowing, which holds the same list as the
            // adapter, so an adapter position points into the shown list.
            if (filteredFollowing != null && filteredFollowing.size() > 0 && filteredFollowing.get(position) != null) {
                FollowingUser followingUser = filteredFollowing.get(position).getFollowingUser();
                if (followingUser.getUserFollowStatus() != null) {
                    // Status 0 means not followed: the row is set to 1 and a follow request is
                    // sent. Status 1 or 2 sends an unfollow and sets the row to 0. A null status
                    // or any other value leaves the row unchanged.
                    switch (followingUser.getUserFollowStatus()) {
                        case 0: {
                            followUser(followingUser, position);
                            followingAdapter.updateFollowStatus(position,1);
                            break;
                        }
                        case 1: {
                            unfollowUser(followingUser, position);
                            followingAdapter.updateFollowStatus(position,0);
                            break;
                        }
                        case 2: {
                            unfollowUser(followingUser, position);
                            followingAdapter.updateFollowStatus(position,0);
                            break;
                        }
                        default:
                            break;
                    }
                }

            }
        }

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterFollowing(newText);
        return false;
    }

    /**
     * Matches case-insensitively on any substring of each followed user's name. An empty query
     * shows everyone again, and nothing happens before people have loaded.
     */
    public void filterFollowing(String text) {
        ArrayList<FollowingModel> filterList = new ArrayList<>();

        String textToSearch = text.toLowerCase();


        if (allFollowing != null && allFollowing.size() > 0) {
            if (textToSearch.length() == 0) {
                filterList.addAll(allFollowing);
            } else {
                for (FollowingModel item : allFollowing) {
                    if (item.getFollowingUser().getName().toLowerCase(Locale.getDefault()).contains(textToSearch)) {
                        filterList.add(item);
                    }
                }
            }

            // Keeping filteredFollowing equal to the adapter's list keeps click positions pointing
            // at the rows on screen; for example, after searching "an", position 0 is the first
            // match, not the first person loaded.
            filteredFollowing = filterList;
            followingAdapter.setFollowingList(filterList);
        }

    }

    /**
     * The row was already set to followed by onItemClick, so a successful reply only hides the
     * loader. A network error sets the row back to 0.
     */
    private void followUser(FollowingUser followingUser, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showLoader();
            Call<FollowUserV2Response> callback = ApiClient.getArtifactApi(getActivity()).followUser(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), buildFollowRequest(followingUser));
            callback.enqueue(new BaseRetrofitCallback<FollowUserV2Response>(getActivity()) {
                @Override
                public void handleResponse(Response<FollowUserV2Response> response, boolean isSuccess, String message) {
                    if (isSuccess) {
                        hideLoader();
                    } else {
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    // This fixed message is shown instead of the error text from the callback.
                    DialogHelper.showToast(getActivity(),  "Couldn't send follow request");
                    hideLoader();
                    followingAdapter.updateFollowStatus(position,0);
                }
            });
        }
    }

    private void unfollowUser(FollowingUser followingUser, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showLoader();
            // Unfollow sends only the user id, while follow wraps the id in a request body built
            // by buildFollowRequest.
            Call<BaseResponse> callback = ApiClient.getArtifactApi(getActivity()).unfollowUser(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), followingUser.getId());
            callback.enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    if (isSuccess) {
                        hideLoader();
                    } else {
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    // An error sets the row to status 0, the same value onItemClick already gave
                    // it.
                    followingAdapter.updateFollowStatus(position,0);
                    DialogHelper.showToast(getActivity(), "Couldn't send unfollow request");
                    hideLoader();
                }
            });
        }
    }

    /**
     * Only the id is filled in; no other field of the request is set here.
     */
    private FollowV2Request buildFollowRequest(FollowingUser followingUser) {
        FollowV2Request followV2Request = new FollowV2Request();
        followV2Request.setId(followingUser.getId());
        return followV2Request;
    }
}
