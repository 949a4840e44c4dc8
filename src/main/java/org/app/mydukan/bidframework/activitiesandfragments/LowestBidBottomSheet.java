/*
 * Shows a bottom sheet listing the bids on one artifact, with the lowest bidding amount shown
 * above them. The amount is first taken from the arguments and then from the fetched bids.
 * onViewCreated shows the host activity's progress dialog, queues the bid request and builds a
 * BidListAdapter over the bidders list. The callback hides the dialog on every outcome; on success
 * it appends the bids, sorts them by ascending amount and rewrites the amount label from the first
 * entry. The dialog only appears when the host activity is a BaseActivity.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.bidframework.adapters.BidListAdapter;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class LowestBidBottomSheet extends BottomSheetDialogFragment {

    public LowestBidBottomSheet() {
        // Required empty public constructor
    }

    public static LowestBidBottomSheet newInstance() {
        LowestBidBottomSheet fragment = new LowestBidBottomSheet();
        return fragment;
    }

    /**
     * This list is handed to BidListAdapter and is also the source for the lowest-amount label.
     * After a successful load it is kept in ascending amount order.
     */
    List<BidResponse> bidders = new ArrayList<>();
    TextView lowestBidAmountView;
    RecyclerView biddersRecyclerView;
    BidListAdapter adapter;
    String requestId = "";
    /**
     * Both are replaced in onCreateView from the "artifactId" and "lowestBid" arguments.
     */
    String lowestBid = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          View view = inflater.inflate(R.layout.zall_bidders_bottom_sheet_fragment,container, false);
          lowestBidAmountView = view.findViewById(R.id.lowestbidamount_textview);
          biddersRecyclerView = view.findViewById(R.id.bidders_recyclerview);
          // getArguments() is used without a check, and onViewCreated calls isEmpty() on
          // requestId, so the sheet must be created with a bundle holding an artifactId.
          requestId = getArguments().getString("artifactId");
          lowestBid = getArguments().getString("lowestBid");
          Log.i("id", requestId);
          return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the passed-in value until a successful load replaces it with the smallest fetched
        // amount.
        lowestBidAmountView.setText("\u20B9 "+lowestBid);
        if(!requestId.isEmpty()){
            // The dialog is shown before the request is queued. Every callback path calls
            // hideLoading, so the dialog is dismissed on success, on an unsuccessful response and
            // on an error.
            showLoading();
            loadBids(requestId);
            // This runs before any callback can arrive, so the adapter exists by the time the
            // success branch notifies it.
            setupRecyclerView();
        }else{
            Log.i("id", "empty");
        }
    }
    private void setupRecyclerView() {
        adapter = new BidListAdapter(getActivity(), bidders);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        biddersRecyclerView.setLayoutManager(linearLayoutManager);
        biddersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        biddersRecyclerView.setAdapter(adapter);
        biddersRecyclerView.getAdapter().notifyDataSetChanged();
    }
    private void loadBids(String artifactId) {

        ApiClient.getArtifactApi(getActivity()).getArtifactBids(AppPreferences.getString(getContext(), StringUtils.AUTH_TOKEN_KEY, ""), artifactId).enqueue(new BaseRetrofitCallback<List<BidResponse>>(getActivity()) {
            @Override
            public void handleResponse(Response<List<BidResponse>> response, boolean success, String message) {

                if(success){
                    hideLoading();
                    bidders.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    // Orders by bidding amount, lowest first.
                    Collections.sort(bidders, (bidder,bidder1)->compareBiddingAmounts(bidder, bidder1));
                    // Takes whatever sits first after the sort, when the body has at least one
                    // bid.
                    if (!bidders.isEmpty()) {
                        // With fetched amounts 300, 120 and 450, the sort leaves 120 first and the
                        // label reads "₹ 120". With an empty body the passed-in label stays.
                        lowestBidAmountView.setText("\u20B9 "+bidders.get(0).getBiddingAmount());
                    }
                    Log.i("sucess", message+"sucess");
                }else{
                    hideLoading();
                    Log.i("sucess", message+" not sucess");
                }

            }

            // Uses the natural ordering of the amount type; a negative result puts bidder before
            // bidder1. compareTo is called on the first amount, so that amount must not be null.
            private int compareBiddingAmounts(BidResponse bidder, BidResponse bidder1) {
                return bidder.getBiddingAmount().compareTo(bidder1.getBiddingAmount());
            }

            @Override
            public void handleError(boolean success, String message) {
                   // An error leaves both bidders and the label unchanged.
                   hideLoading();
                   Log.i("sucess", message+" failure");
            }
        });
    }


    /**
     * Asks the host activity to show its progress dialog. This is skipped while the fragment is
     * detached and getActivity() is null. If the host is not a BaseActivity, the cast throws, the
     * catch only prints the stack trace, and no dialog appears.
     */
    protected void showLoading() {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same null check and catch-all as showLoading, so any exception thrown while
     * dismissing is printed rather than passed to the callback.
     */
    protected void hideLoading() {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
