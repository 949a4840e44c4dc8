/*
 * Lists the current user's bids with the status "closed", loading them from the fallback API in
 * pages of ten. onViewCreated stores the user id, fetches page 0, moves the counter to 1 and
 * installs a scroll listener. After a user drag brings the last row into view, the listener
 * requests the current page, advances the counter and blocks further requests until the response
 * arrives or the list scrolls away from the end. Responses append to the bids list behind the
 * adapter and switch the empty view on the total count. A failed request restores the counter.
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

public class ClosedBidsFragment extends BaseFragment {

     RecyclerView recyclerView;
     LinearLayoutManager layoutManager;
     LinearLayout emptyView;
     private BidsAdapter adapter;
     /**
      * onScrolled stores the layout manager's item count in lastVisiblePosition and the index of
      * the last visible row in firstVisiblePosition.
      */
     int lastVisiblePosition;
     int firstVisiblePosition;
     private List<BidResponse> bids = new ArrayList<>();
     /**
      * Blocks a second request while the list stays at its end. It is cleared by the response or
      * by scrolling away from the end.
      */
     boolean loading = false;
     /**
      * Index of the next page to request; it moves up right after each request is queued.
      */
     int page = 0;
     int pageSize = 10;
     /**
      * Filled in onViewCreated. attachScrollListener also receives the id as a parameter, and the
      * listener uses that parameter.
      */
     String userId = null;
     /**
      * Set by a drag and cleared when a page is requested, so each further page needs a new drag.
      */
     boolean userScrolled= false;

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bids_close_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.close_bids_recyclerview);
        emptyView = view.findViewById(R.id.close_no_bid_list_yet);
        adapter = new BidsAdapter(getActivity(), bids);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Reads the stored "UserId" preference and falls back to the logged-in user's id. getUser
        // must return a user, because getUserId() is called on it either way.
        userId = AppPreferences.getString(getActivity().getApplicationContext(),
                "UserId", AppPreferences.getUser(getActivity()).getUserId());
        fetchBids(userId);
        page++;
        attachScrollListener(userId);
    }

    private void attachScrollListener(String userId) {
        // Installs a single listener, replacing any set before.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisiblePosition = layoutManager.getItemCount();
                // With 10 items the count is 10, so a last visible index of 9 meets the end test
                // on the next line.
                firstVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // Load more items when the user reaches the end of the list
                if (lastVisiblePosition - 1 == firstVisiblePosition && userScrolled) {
                    if (!loading ) {
                        // The loader is shown only for pages requested by scrolling; the first
                        // load runs without it.
                        showLoader();
                        // Fetches the current page, then moves the counter on; the first load
                        // asked for page 0, so this asks for 1, 2 and so on.
                        fetchBids(userId);
                        page++;
                        loading = true;
                        userScrolled= false;
                    }
                } else {
                    // Any scroll position short of the end clears loading, so the next arrival at
                    // the end can request another page.
                    loading = false;
                }
            }
        });

    }
    private void fetchBids(String userId) {
        // Captures the page being asked for, because page is incremented right after this call is
        // queued.
        final int requestedPage = page;
        // Make the API call to fetch bids for the given user ID
        ApiClient.getFallbackApi(getActivity())
                .getUserBids(AppPreferences.getString(getActivity(), StringUtils.AUTH_TOKEN_KEY, ""), userId, page, pageSize, "closed")
                .enqueue(new BaseRetrofitCallback<BidFeedResponse>(getActivity()) {
                    // The success flag is not consulted; the body and its bid list are used
                    // directly.
                    @Override
                    public void handleResponse(Response<BidFeedResponse> response, boolean success, String message) {
                        // Handle response
                        hideLoader();
                        for (BidResponse bid : response.body().getBidResponses()){
                            bids.add(bid);
                        }    adapter.notifyDataSetChanged();
                         // Tests the total across all loaded pages, not just this response.
                         if( bids.size() == 0){
                            emptyView.setVisibility(View.VISIBLE);
                         }else{
                            emptyView.setVisibility(View.GONE);
                         }
                        // Cleared here, and also by any scroll event that is not at the end.
                        loading = false;
                    }

                    @Override
                    public void handleError(boolean isSuccsess, String message) {
                        // Handle error response
                        DialogHelper.showToast(getActivity(), "Bids Failure:" + message);
                        // The failed page is asked for again on the next paging request.
                        page = requestedPage;
                        hideLoader();
                    }
                });
    }

}
