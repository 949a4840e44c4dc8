/*
 * Shows the user's own bid feed as a list that grows page by page from the artifact feed API, with
 * isUser passed as true. onCreate sends the request for page 0 and only then wires the adapter;
 * this works because enqueue returns before the response is handled. Scrolling to the bottom of
 * the nested scroll view requests the page held in pageNumber. The response appends its items to
 * orders, redraws the list and advances pageNumber. The scroll listener and the callback share
 * pageNumber, totalPages and the isLoading gate.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.bidframework.adapters.ActiveBidsAdapter;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class MyOrdersActivity extends BaseActivity {
    RecyclerView recyclerView;
    NestedScrollView ordersScrollView;
    private ActiveBidsAdapter adapter;
    long totalRecords;
    int pageSize = 10;
    /**
     * Starts at Integer.MAX_VALUE so the page check in the scroll listener passes until the first
     * response reports the real page count.
     */
    long totalPages = Integer.MAX_VALUE;
    int pageNumber = 0;
    /**
     * True while another page may be requested; the scroll listener closes it after sending a
     * request, and a non-empty response or a failed call opens it again.
     */
    boolean isLoading = true;
    ImageView backButton;
    private List<ArtifactBidResponse> orders;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_active_bids);
        orders = new ArrayList<>();
        recyclerView = findViewById(R.id.activebids_recyclerview);
        ordersScrollView = findViewById(R.id.ordersnestedview);
        backButton = findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Prefers the stored "UserId" string and falls back to the id of the saved user object;
        // the fallback argument is evaluated even when the preference is present.
        String userId = AppPreferences.getString(getApplicationContext(), "UserId",
                AppPreferences.getUser(getApplicationContext()).getUserId());
        showProgressDialog();
        loadBids(userId, pageNumber, pageSize, true);
        adapter = new ActiveBidsAdapter(this, orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Load the next page when scrolled down to the bottom
        ordersScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY is at least the last child's height minus the
            // viewport height; content 2400 px tall in a 1600 px view triggers at scrollY 800 or
            // more.
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) {
                // Only downward scrolls can trigger a load, so bouncing back up at the bottom does
                // not send a request.
                if (scrollY > oldScrollY) {
                    // pageNumber counts from 0 and the test is inclusive, so with totalPages 3
                    // requests for pages 0 through 3 pass this check.
                    if (pageNumber <= totalPages && isLoading) {
                        showProgressDialog();
                        loadBids(userId, pageNumber, pageSize, true);
                        // The gate is closed after the call is enqueued; because the response is
                        // handled later, it cannot reopen the gate before this line runs.
                        isLoading = false;
                    }
                }
            }
        });
    }

    private void loadBids(String userId, int page, int size, boolean isUser) {
        ApiClient.getArtifactApi(this).getArtifactFeed(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), userId, page, size, isUser)
                .enqueue(new BaseRetrofitCallback<ArtifactFeedResponse>(this) {
            @Override
            public void handleResponse(Response<ArtifactFeedResponse> response, boolean isSuccess, String message) {
                dismissProgressDialog();
                if (isSuccess) {
                    dismissProgressDialog();
                    totalRecords = response.body().getTotalNumberOfRecords();
                    totalPages = response.body().getTotalNumberOfPages();
                    if (response.body().getArtifactBidResponses().size() > 0 && response.body() != null) {
                        // The new page is appended to the same list the adapter was built on, so
                        // notifyDataSetChanged shows it without creating a new adapter.
                        orders.addAll(response.body().getArtifactBidResponses());
                        adapter.notifyDataSetChanged();
                        // pageNumber advances only when the page had items, so an empty page
                        // leaves both it and isLoading as they were.
                        pageNumber++;
                        isLoading = true;
                    } else {
                        dismissProgressDialog();
                    }

                } else {
                    dismissProgressDialog();
                    DialogHelper.showAlert(MyOrdersActivity.this, "Somthing went wrong", "OK");
                }

            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                {
                    DialogHelper.showAlert(MyOrdersActivity.this, "Somthing went wrong", "OK");
                    dismissProgressDialog();
                    // Reopening the gate lets the next scroll to the bottom retry the same page,
                    // because pageNumber was not advanced.
                    isLoading = true;
                }
            }
        });
    }
}
