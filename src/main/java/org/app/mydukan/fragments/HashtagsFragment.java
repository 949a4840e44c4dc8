/*
 * Shows the signed-in user's followed hashtags above a paged list of suggested hashtags, both
 * fetched through the app's API with the stored auth token. Creating the view starts two requests:
 * one for the network user, whose hashtag list fills the upper list and is the source for search,
 * and one for page 0 of suggestions, at twenty per page. Scrolling the outer scroll view to its
 * bottom calls loadMoreIfNeeded, which uses pageIndex, maxItemSeen and readyToLoad to ask for one
 * further page at a time. pageFailed steps the index back so that a failed page is requested
 * again. The public onHashtagSelected and onHashtagToggled send one hashtag to the server and, for
 * some sources, reload the user's list.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.adapters.HashtagAdapter;
import org.app.mydukan.adapters.HashtagAdapter2;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class HashtagsFragment extends BaseFragment implements SearchView.OnQueryTextListener{

    View rootView;
    TextView suggestionsText;
    HashtagAdapter2 suggestionAdapter;
    HashtagAdapter userHashtagAdapter;
    View noDataLayout;
    RecyclerView suggestionsRecycler, userHashtagsRecycler;
    /**
     * Full hashtag list from the last successful user load; filterHashtags reads it but never
     * changes it, and userHashtags refers to the same list.
     */
    List<Hashtag> allHashtags;
    List<Hashtag> userHashtags;
    /**
     * Null until the first suggestions reply arrives; after that each page is appended to it, so
     * it holds every suggestion loaded so far.
     */
    List<Hashtag> suggestedHashtags;
    SearchView searchView;
    String tabKey;
    NestedScrollView parentScrollView;
    /**
     * Index of the last suggestions page requested; loadMoreIfNeeded raises it before each request
     * and pageFailed lowers it again.
     */
    private int pageIndex = 0;
    /**
     * Set once a page comes back empty, and never cleared, so no further pages are requested while
     * this fragment lives.
     */
    private boolean lastPageReached = false;
    private LinearLayoutManager layoutManager;
    private int loadThreshold = 20;
    /**
     * Largest adapter item count seen by loadMoreIfNeeded; a count above it means a new page has
     * arrived since the last request.
     */
    private int maxItemSeen = 0;
    /**
     * A scroll to a new furthest row, or a failed page, clears this; it is set again once a page
     * has been requested or skipped.
     */
    private boolean readyToLoad = true;
    Network_User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hashtags, container, false);

        suggestionsRecycler = (RecyclerView) rootView.findViewById(R.id.rv_HashTags);
        userHashtagsRecycler = (RecyclerView) rootView.findViewById(R.id.rv_UserHashTags);
        suggestionsText = (TextView) rootView.findViewById(R.id.tv_Suggestions);
        // This one layout manager serves the suggestions list and also feeds loadMoreIfNeeded; the
        // user list gets its own, because a layout manager can be attached to only one
        // RecyclerView.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        noDataLayout = rootView.findViewById(R.id.layout_Nodata);
        searchView = (SearchView) rootView.findViewById(R.id.search_HashTags);
        parentScrollView = (NestedScrollView) rootView.findViewById(R.id.ly_ParentView);
        searchView.setOnQueryTextListener(this);

        FollowingActivity activity = (FollowingActivity) getActivity();
        tabKey = FollowingActivity.userId;
        parentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    // Fires only at the bottom while scrolling down: with content 2000 px tall in
                    // an 800 px viewport, any downward scroll reaching scrollY 1200 or more asks
                    // for more rows.
                    if ((scrollY >= (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        loadMoreIfNeeded();
                    }
                }
            }
        });
        // The two requests run side by side, and either reply may arrive first.
        loadUserHashtags();
        loadSuggestions(pageIndex);
        return rootView;
    }

    private void loadSuggestions(int pageIndex) {

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
            // The last argument asks for 20 hashtags per page, which matches loadThreshold.
            Call<List<Hashtag>> callback = ApiClient.getArtifactApi(getActivity()).getHashtagSuggestions(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), pageIndex, 20);
            callback.enqueue(new BaseRetrofitCallback<List<Hashtag>>(getActivity()) {
                @Override
                public void handleResponse(Response<List<Hashtag>> response, boolean isSuccess, String message) {
                    // Once a non-empty list exists, new rows are appended to that same list
                    // object, the one given to the adapter on page 0; until then the reply itself
                    // becomes the list.
                    if (suggestedHashtags != null && suggestedHashtags.size() > 0) {
                        suggestedHashtags.addAll(response.body());
                    } else {
                        suggestedHashtags = response.body();
                    }
                    if (isSuccess) {
                        rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                        // An empty page marks the end of the suggestions.
                        if (response.body().size() == 0) {
                            lastPageReached = true;
                        }
                        if (suggestedHashtags != null && suggestedHashtags.size() > 0) {
                            // This reads the field rather than the parameter: page 0 builds the
                            // adapter and shows the heading, and later pages only refresh it.
                            if (HashtagsFragment.this.pageIndex == 0) {
                                suggestionsText.setVisibility(View.VISIBLE);
                                setupSuggestionAdapter();
                            } else {
                                if (!lastPageReached) {
                                    suggestionAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    DialogHelper.showToast(getActivity(), errorMessage);
                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    // Here pageIndex is the parameter, the page this call asked for, so a failure
                    // on an older page leaves the field alone.
                    pageFailed(pageIndex);
                }
            });
        } else {
            // Being offline counts as a failed page, so the index is rolled back the same way.
            pageFailed(pageIndex);
        }
    }

    private void pageFailed(int pageIndex) {
        // Page 0 is never rolled back. For example, if page 3 fails while the field is 3, the
        // field drops to 2 and readyToLoad becomes false, so the next bottom scroll raises it to 3
        // and asks for that page again.
        if (pageIndex > 0 && pageIndex == this.pageIndex) {
            this.pageIndex--;
            readyToLoad = false;
        }
    }

    private void setupSuggestionAdapter() {
        // Needs both the layout manager and suggestedHashtags to be set; it is called only from
        // the page 0 reply.
        suggestionAdapter = new HashtagAdapter2(getActivity(), suggestedHashtags, "HASHTAG_SUGGESTATION", HashtagsFragment.this);
        suggestionsRecycler.setLayoutManager(layoutManager);
        suggestionsRecycler.setAdapter(suggestionAdapter);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so its
        // listener is the one that sees the bottom being reached.
        suggestionsRecycler.setNestedScrollingEnabled(false);
    }



    private void setupUserHashtags(List<Hashtag> hashtags) {

        // A new adapter is built on every user load, including the reloads after selecting or
        // toggling a hashtag.
        userHashtagAdapter = new HashtagAdapter(getActivity(), hashtags, "USERHASHTAGS", this);
        userHashtagsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        userHashtagsRecycler.setAdapter(userHashtagAdapter);
        userHashtagsRecycler.setNestedScrollingEnabled(false);
        userHashtagAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterHashtags(newText);
        return false;
    }

    /**
     * Matches case-insensitively on any substring of the hashtag text. An empty query restores the
     * full list, and a search made before the user load yields an empty list.
     */
    public void filterHashtags(String text) {
        ArrayList<Hashtag> filterList = new ArrayList<>();

        String textToSearch = text.toLowerCase();


        if (allHashtags != null) {
            if (textToSearch.length() == 0) {
                filterList.addAll(allHashtags);
            } else {
                for (Hashtag item : allHashtags) {
                    if (item.getHashtag().toLowerCase(Locale.getDefault()).contains(textToSearch)) {
                        filterList.add(item);
                    }
                }
            }
        }

        // the adapter only exists once the user's hashtags have loaded
        if (userHashtagAdapter != null) {
            userHashtagAdapter.updateHashtags(filterList);
        }
    }

    private void loadUserHashtags() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Call<Network_User> callback = ApiClient.getArtifactApi(getActivity()).getNetworkUser(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""));
            callback.enqueue(new BaseRetrofitCallback<Network_User>(getActivity()) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean isSuccess, String message) {
                    Network_User networkUserResponse = response.body();
                    // A failed reply or an empty body changes nothing on screen; only a user with
                    // at least one hashtag shows the list, otherwise the no-data layout is shown.
                    if (isSuccess && networkUserResponse != null) {
                        user = networkUserResponse;
                        try {
                            if (user != null && user.getHashtags() != null && user.getHashtags().size() > 0) {
                                noDataLayout.setVisibility(View.GONE);
                                userHashtagsRecycler.setVisibility(View.VISIBLE);
                                allHashtags = user.getHashtags();
                                userHashtags = user.getHashtags();
                                setupUserHashtags(userHashtags);
                            } else {
                                userHashtagsRecycler.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    DialogHelper.showToast(getActivity(), errorMessage);
                }
            });
        }
    }

    public void onHashtagSelected(String hashtag, String source, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Call<HashtagResponse> callback = ApiClient.getArtifactApi(getActivity()).selectHashtag(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), hashtag);
            callback.enqueue(new BaseRetrofitCallback<HashtagResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<HashtagResponse> response, boolean isSuccess, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (isSuccess && hashtagResponse != null) {
                        List<Hashtag> hashtags = hashtagResponse.getHashtagList();
                        // Both known sources do the same thing: the user's hashtags are reloaded,
                        // but only once suggestions have loaded with at least one row. Any other
                        // source does nothing.
                        if (source.equalsIgnoreCase("USERS_ADAPTER")) {
                            if (suggestedHashtags != null && suggestedHashtags.size() > 0) {
                                noDataLayout.setVisibility(View.GONE);
                                suggestionsText.setVisibility(View.VISIBLE);
                                loadUserHashtags();
                            }

                        } else {
                            if (source.equalsIgnoreCase("SUGGESTATION_ADAPTER")) {
                                if (suggestedHashtags != null && suggestedHashtags.size() > 0) {
                                    noDataLayout.setVisibility(View.GONE);
                                    suggestionsText.setVisibility(View.VISIBLE);
                                    loadUserHashtags();
                                }
                            }
                        }
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    DialogHelper.showToast(getActivity(), errorMessage);
                }
            });
        }
    }

    public void onHashtagToggled(String hashtag, String source, String operation, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            Call<HashtagResponse> callback = ApiClient.getArtifactApi(getActivity()).toggleHashtag(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), hashtag);
            callback.enqueue(new BaseRetrofitCallback<HashtagResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<HashtagResponse> response, boolean isSuccess, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (isSuccess && hashtagResponse != null) {
                        // A "suggestion" toggle only shows the suggestions heading when the reply
                        // carries hashtags, while a "following" toggle reloads the user's list.
                        // Other sources change nothing.
                        if (source.equalsIgnoreCase("suggestion")) {
                            if (hashtagResponse != null && hashtagResponse.getHashtagList() != null && hashtagResponse.getHashtagList().size() > 0) {
                                suggestionsText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (source.equalsIgnoreCase("following")) {
                                loadUserHashtags();
                            }
                        }
                    }
                }

                @Override
                public void handleError(boolean isFailure, String errorMessage) {
                    DialogHelper.showToast(getActivity(), errorMessage);
                }
            });
        }
    }

    /**
     * Called on each downward scroll that reaches the bottom. It requests at most one page per
     * arrival of new rows, so repeated bottom scrolls while a page is in flight add no duplicate
     * requests.
     */
    public void loadMoreIfNeeded() {

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // This holds the adapter's item count, not a position, and it is 0 until the suggestions
        // adapter is set, so scrolls before page 0 arrives do nothing.
        int lastVisibleItemPosition = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.getChildCount();

        // For example, once page 0 has shown 20 rows, with maxItemSeen at 0, this clears
        // readyToLoad and records 20. Further scrolls at 20 rows pass neither check until page 1
        // raises the count.
        if (readyToLoad && lastVisibleItemPosition > maxItemSeen) {
            readyToLoad = false;
            maxItemSeen = lastVisibleItemPosition;
        }

        // With the first visible row at 0 and 20 rows, 20 - 0 is at most childCount + 20, so
        // readyToLoad is set again and page 1 is requested, unless the end has been reached.
        if ((!readyToLoad && (lastVisibleItemPosition - firstVisibleItemPosition) <= visibleItemCount + loadThreshold)) {
            readyToLoad = true;
            if (!lastPageReached) {
                pageIndex = pageIndex + 1;
                loadSuggestions(pageIndex);
            }
        }
    }
}
