/*
 * Lists the current user's bids with the status filter "all", loading them from the fallback API
 * ten at a time. The first page is requested behind the loader as soon as the view exists. Later
 * pages are requested from the scroll listener when a drag has happened and the last row becomes
 * visible. Responses append to the bids list behind the adapter, update the empty view and clear
 * the loading flag. A failed request puts the page counter back so the same page is asked for
 * again.
 */
package org.app.mydukan.bidframework.activitiesandfragments.bids;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.adapters.BidsAdapter;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.bids.dto.response.BidFeedResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class AllBidsFragment extends BaseFragment {
      RecyclerView recyclerView;
      private BidsAdapter adapter;
      LinearLayout emptyView;
      LinearLayoutManager layoutManager;
      /**
       * onScrolled stores the layout manager's item count in lastVisiblePosition and the index of
       * the last visible row in firstVisiblePosition.
       */
      int lastVisiblePosition;
      int firstVisiblePosition;
      /**
       * Set when a scroll-triggered request is queued. It is cleared by the response, or by any
       * scroll event that is not at the end.
       */
      boolean loading = false;
      int page = 0;
      int pageSize = 10;
      private List<BidResponse> bids = new ArrayList<>();
      /**
       * Set by a drag and never reset, so once true it stays true for the life of the fragment.
       */
      boolean userScrolled = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bids_all_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.all_bids_recyclerview);
        emptyView = view.findViewById(R.id.all_no_bid_list_yet);
        adapter = new BidsAdapter(getActivity(), bids);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Shown before the first request; both the response and the error callbacks call
        // hideLoader.
        showLoader();

        // Reads the stored "UserId" preference and falls back to the logged-in user's id. getUser
        // must return a user, because getUserId() is called on it either way.
        String userId = AppPreferences.getString(getActivity().getApplicationContext(),
                "UserId", AppPreferences.getUser(getActivity()).getUserId());
        fetchBids(userId);
        page++;
        attachScrollListener(userId);
    }

    private void attachScrollListener(String userId) {

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;

                }

            }

            // Called when RecyclerView is scrolled
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                 lastVisiblePosition = layoutManager.getItemCount();
                 // The end is reached when the last visible index equals the count minus one. For
                 // example, after two pages that is index 19 of 20 items.
                 firstVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Load more items when the user reaches the end of the list
                if (lastVisiblePosition - 1 == firstVisiblePosition && userScrolled) {
                    if (!loading) {
                        // The request uses the current page before it goes up; the first load
                        // asked for page 0, so the first scroll asks for page 1.
                        fetchBids(userId);
                        page++;
                        loading = true;
                    }
                } else {
                    // Any scroll position short of the end clears loading, so reaching the end
                    // again can request another page.
                    loading = false;
                }
            }
        });
    }

    private void fetchBids(String userId) {
        // Captures the page being asked for, because page goes up right after this call is queued.
        final int requestedPage = page;
        // Make the API call to fetch bids for the given user ID
        ApiClient.getFallbackApi(getActivity())
                .getUserBids(AppPreferences.getString(getActivity(), StringUtils.AUTH_TOKEN_KEY, ""), userId, page, pageSize, "all")
                .enqueue(new BaseRetrofitCallback<BidFeedResponse>(getActivity()) {
                    // Runs for every response passed here, whatever the success flag; the body and
                    // its bid list are used directly.
                    @Override
                    public void handleResponse(Response<BidFeedResponse> response, boolean success, String message) {
                        // Handle response
                           bids.addAll(response.body().getBidResponses());
                           adapter.notifyDataSetChanged();
                           // Uses the running total across pages, so one empty page after earlier
                           // results keeps the empty view hidden.
                           if( bids.size() == 0){
                              emptyView.setVisibility(View.VISIBLE);
                           }else{
                              emptyView.setVisibility(View.GONE);
                           }
                           // The loader is hidden only after the list and the empty view have been
                           // updated.
                           hideLoader();
                           loading = false;
                    }

                    @Override
                    public void handleError(boolean isSuccter, String message) {
                        // Handle error response
                        DialogHelper.showToast(getActivity(), "Bids Failure:" + message);
                        // The failed page is asked for again on the next paging request.
                        page = requestedPage;
                        hideLoader();
                    }
                });
    }
}
