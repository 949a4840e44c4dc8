/*
 * Shows a bottom sheet with a lowest-bid amount passed in through the fragment arguments and a
 * list of the bids on one artifact, fetched from the artifact API. onCreateView reads the
 * arguments and binds the views. onViewCreated then sets the amount text and, only when an
 * artifact id is present, queues the request and builds the list adapter. The request's callback
 * later appends the returned bids to the list handed to the adapter and notifies the adapter to
 * redraw.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.adapters.BiddersAdapter;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class BiddersBottomSheet extends BottomSheetDialogFragment {

    public BiddersBottomSheet() {
        // Required empty public constructor
    }

    public static BiddersBottomSheet newInstance() {
        BiddersBottomSheet fragment = new BiddersBottomSheet();
        return fragment;
    }

    /**
     * This list is handed to BiddersAdapter in setupRecyclerView. The success callback appends
     * each response body to it, and nothing here ever clears it.
     */
    List<BidResponse> bidders = new ArrayList<>();
    TextView amountView;
    RecyclerView biddersRecyclerView;
    ConstraintLayout mainLayout;
    BiddersAdapter adapter;
    /**
     * Both start as empty strings, but onCreateView overwrites them with argument values, which
     * are null when a key is missing.
     */
    String requestId = "";
    String lowestBid = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zall_bidders_bottom_sheet_fragment,container, false);
        amountView = view.findViewById(R.id.lowestbidamount_textview);
        biddersRecyclerView = view.findViewById(R.id.bidders_recyclerview);
        mainLayout = view.findViewById(R.id.main_constraint_layout);
        // getArguments() is used without a check, so the sheet must be created with an arguments
        // bundle. It must hold an artifactId, because onViewCreated calls isEmpty() on requestId.
        requestId = getArguments().getString("artifactId");
        lowestBid = getArguments().getString("lowestBid");
        Log.i("id", requestId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts the rupee sign in front of the value, so a lowestBid of "500" shows as "₹ 500". The
        // value comes from the arguments and is not worked out from the fetched bids.
        amountView.setText("\u20B9 "+lowestBid);
        if(!requestId.isEmpty()){
            // This only queues the request. Its callback runs after this method returns, so
            // setupRecyclerView on the next line has already created the adapter that the success
            // branch notifies.
            loadBids(requestId);
            setupRecyclerView();
        }else{
            Log.i("id", "empty");
        }
    }
    private void setupRecyclerView() {
        // Gives the adapter the root constraint layout and this fragment along with the bid list.
        adapter = new BiddersAdapter(getActivity(),bidders,mainLayout,this );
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
                    // The body is appended only when BaseRetrofitCallback reports success.
                    bidders.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    Log.i("sucess", message+"sucess");
                }else{
                    Log.i("sucess", message+" not sucess");
                }

            }

            @Override
            public void handleError(boolean success, String message) {
                // On an error the list is left as it was and only a log line is written.
                Log.i("sucess", message+" failure");
            }
        });
    }

}
