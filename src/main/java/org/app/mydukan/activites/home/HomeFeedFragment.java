/*
 * Shows the paged post feed. loadPosts requests one page using the auth token, page number,
 * StringUtils.PAGE_SIZE and user id, appends the posts to the shared posts list, then builds the
 * adapter through setPosts (page 0) or notifies it (later pages). The public loadMoreIfNeeded asks
 * for the next page when the visible rows near the end of the list, guarded by isLoading,
 * maxPosition and reachedEnd. pageFailed steps page back after a failed request so the same page
 * is asked for again. An empty page marks the end, and refresh clears this state and starts again
 * at page 0.
 */
package org.app.mydukan.activites.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PostFeedBinding2;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFeedFragment extends BaseFragment {

    /**
     * Zero-based, and pre-incremented just before each next-page request.
     */
    private int page = 0;
    RecyclerView postFeed;
    private PostFeedBinding2 binding;
    private boolean reachedEnd = false;
    /**
     * The same list object the adapter displays; for non-subscribers it holds null placeholders
     * among the posts.
     */
    List<CreatePostRequest> posts;
    boolean hasMore = true;
    private View rootView;
    /**
     * Largest adapter item count seen so far; loading is re-enabled only after the count grows
     * past it.
     */
    private int maxPosition = 0;
    /**
     * Starts true so no next page is requested before the first page has arrived and grown the
     * list.
     */
    private boolean isLoading = true;
    PostFeedAdapter feedAdapter;
    /**
     * Size of the last non-empty page, added to the visible-row threshold in loadMoreIfNeeded.
     */
    private int lastPageSize;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_feed, container, false);
        rootView = binding.getRoot();
        posts = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            postFeed = rootView.findViewById(R.id.postFeed);
            postFeed.setNestedScrollingEnabled(false);
            // The try also swallows exceptions thrown by super or by the first load, printing them
            // instead of crashing.
            loadPosts(page);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPosts(int pageCount) {
        if (NetworkUtils.isConnected(getActivity())) {
            rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
            // The stored user's id is the fallback, and it is looked up before the "UserId"
            // preference is read.
            String userId = AppPreferences.getString2(getContext(), "UserId", AppPreferences.getUser(getContext()).getUserId());
            Call<List<CreatePostRequest>> call = ApiClient.getArtifactApi(getActivity()).getFeedPosts(AppPreferences.getString2(getActivity(), StringUtils.KEY_AUTH_TOKEN, ""), pageCount, StringUtils.PAGE_SIZE, userId);
            call.enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(getActivity()) {
                @Override
                public void handleResponse(Response<List<CreatePostRequest>> response, boolean success, String message) {
                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    // An error reply with no body counts as a failed page request.
                    if (response.body() == null) {
                        pageFailed(pageCount);
                        return;
                    }
                    if (response.body().size() == 0) {
                        reachedEnd = true;
                    }
                    if (response.body().size() > 0) {
                        lastPageSize = response.body().size();
                        if (AppPreferences.getBoolean2(HomeFeedFragment.this.getActivity(), "ISSUBSCRIBED", false)) {
                            for(int i=0;i<response.body().size();i++){
                                posts.add(response.body().get(i));
                            }
                        } else {

                            // non-subscribers get an empty slot in place of every fifth post
                            for (int i = 0; i < response.body().size(); i++) {
                                // This branch is needed because 0 % 5 is also 0, so without it the
                                // first post would be replaced. For a page of 12 posts, indices 5
                                // and 10 become null, leaving 12 entries holding 10 posts.
                                if (i == 0) {
                                    posts.add(response.body().get(i));
                                } else if (i % 5 == 0) {
                                    posts.add(null);
                                } else {
                                    posts.add(response.body().get(i));
                                }
                            }

                        }
                        // Posts are appended even when success is false, but the adapter is only
                        // updated on success.
                        if (success) {
                            if (page == 0) {
                                setPosts(posts);
                            } else {
                                // reachedEnd can only be true here from an earlier empty page,
                                // since this page was non-empty.
                                if (!reachedEnd) {
                                    feedAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        reachedEnd = true;
                    }
                }


                @Override
                public void handleError(boolean empty, String message) {
                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    pageFailed(pageCount);
                    DialogHelper.showToast(HomeFeedFragment.this.getActivity(), message);
                }
            });
        } else {
            pageFailed(pageCount);
        }

    }

    private void pageFailed(int pageCount) {
        // Page 0 is never stepped back, and a failure for a page other than the current one
        // changes nothing. Clearing isLoading lets the next loadMoreIfNeeded call retry the page.
        if (pageCount > 0 && pageCount == page) {
            page--;
            isLoading = false;
        }
    }

    /**
     * Removes by index from the fragment's own list, which the adapter shares. An out-of-range
     * position throws inside the try and is only printed.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                feedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPosts(List<CreatePostRequest> s) {
        // s is the fragment's posts list, so handing it to HomeActivity and then removing its head
        // also shrinks the field. The first post is therefore passed on but not shown in this
        // feed.
        if (s.size() > 0) {

            if (getActivity() != null) {
                ((HomeActivity) getActivity()).updateHomeFeed(s);
            }

            // remove(Object) drops the first equal element, which is the one at index 0; it is
            // never null because index 0 always holds a real post.
            s.remove(s.get(0));
            feedAdapter = new PostFeedAdapter(getActivity(), s, this, "feeds");
            postFeed.setLayoutManager(layoutManager);
            postFeed.setAdapter(feedAdapter);
        }
    }

    /**
     * Example: with 20 items, the first visible at 12, 4 children on screen and a last page of 10,
     * 20 - 12 = 8 is at most 4 + 10 = 14, so the next page is requested.
     */
    public void loadMoreIfNeeded() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        int visibleThreshold = layoutManager.getChildCount();

        // The first growth past maxPosition after a load re-enables loading and records the new
        // count.
        if (isLoading && totalItemCount > maxPosition) {
            isLoading = false;
            maxPosition = totalItemCount;
        }
        int requestM = lastPageSize;
        if (!isLoading &&
                (totalItemCount - firstVisibleItemPosition) <= (visibleThreshold + requestM)) {
            isLoading = true;
            // Once the end is reached, isLoading stays true, so no further requests are made
            // unless the item count grows.
            if (!reachedEnd) {
                loadPosts(++page);
            }
        }
    }

    /**
     * Needs feedAdapter, which exists only after the first page has been shown.
     */
    public void moveItem(int fromPosition, int toPosition) {
        feedAdapter.incrementCommentCount(fromPosition, toPosition);
    }

    public void refreshItem(int position) {
        feedAdapter.decrementCommentCount(position);
    }

    /**
     * Reloads from page 0, so the feed restarts from the first page and builds a new adapter.
     */
    public void refresh() {
        // posts is null only before onCreateView has run, in which case nothing is reloaded.
        if (posts != null) {
            posts.clear();
            page = 0;
            maxPosition = 0;
            reachedEnd = false;
            loadPosts(page);
        }
    }
}
