/*
 * Lists the current user's bids with the status "active", loading them from the fallback API ten
 * at a time as the user scrolls. onViewCreated wires a BidsAdapter over the bids list, fetches
 * page 0 and installs a scroll listener. The listener asks for the next page once a user drag
 * reaches the last row, and the page counter goes up right after each request is queued. Each
 * response appends its bids, shows or hides the empty view by the total count and clears the
 * loading flag. A failure puts the counter back to the page that failed.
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

public class ActiveBidsFragment extends BaseFragment {

      RecyclerView recyclerView;
      LinearLayout emptyView;
      private BidsAdapter adapter;
      LinearLayoutManager layoutManager;
      /**
       * onScrolled stores the layout manager's item count in lastVisiblePosition and the index of
       * the last visible row in firstVisiblePosition.
       */
      int lastVisiblePosition;
      int firstVisiblePosition;
      /**
       * loading stops repeated requests while the list sits at its end. userScrolled records that
       * a drag has happened since the last paging request, so scroll events from layout alone
       * never fetch a page.
       */
      boolean loading = false;
      boolean userScrolled= false;
      /**
       * Index of the next page to request: 0 for the first load, then one higher after each
       * request is queued.
       */
      int page = 0;
      int pageSize = 10;
      private List<BidResponse> bids = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bids_active_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.active_bids_recyclerview);
        emptyView = view.findViewById(R.id.active_no_bid_list_yet);
        adapter = new BidsAdapter(getActivity(), bids);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Reads the stored "UserId" preference and falls back to the logged-in user's id. getUser
        // must return a user, because getUserId() is called on it even when the preference exists.
        String userId = AppPreferences.getString(getActivity().getApplicationContext(),
                "UserId", AppPreferences.getUser(getActivity()).getUserId());
        // The first fetch asks for page 0 and the page goes up, so the first scroll asks for page 1.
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

            // Called when RecyclerView is scrolled
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisiblePosition = layoutManager.getItemCount();
                firstVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // Load more items when the user reaches the end of the list
                if (lastVisiblePosition - 1 == firstVisiblePosition && userScrolled) {
                    if (!loading ) {
                        // The loader is shown only for pages requested by scrolling. The first
                        // fetch in onViewCreated runs without it, though its callback still calls
                        // hideLoader.
                        showLoader();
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
        // Captures the page this call asks for, because page is incremented just after the call is
        // queued and can move on before the callback runs.
        final int requestedPage = page;
        // Make the API call to fetch bids for the given user ID
        ApiClient.getFallbackApi(getActivity())
                .getUserBids(AppPreferences.getString(getActivity(), StringUtils.AUTH_TOKEN_KEY, ""), userId, page, pageSize, "active")
                .enqueue(new BaseRetrofitCallback<BidFeedResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<BidFeedResponse> response, boolean success, String message) {
                        // Handle response
                        hideLoader();
                        // The success flag is not consulted here; the body and its bid list are
                        // used directly.
                        for (BidResponse bid : response.body().getBidResponses()){
                           bids.add(bid);
                        }
                        adapter.notifyDataSetChanged();
                        // Checks the running total, not this page, so the empty view shows only
                        // while no page has returned any bid.
                        if( bids.size() == 0){
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                        }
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
