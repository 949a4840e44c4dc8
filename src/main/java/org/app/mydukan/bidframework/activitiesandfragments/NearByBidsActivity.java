/*
 * Lists bids near the user, fetched page by page from the finder API and grown as the user
 * scrolls. onCreate sends the request for page 0 before it wires the adapter; this works because
 * enqueue returns before the response is handled. Reaching the bottom of the scroll view while
 * isLoading is open requests the page in pageNumber. Each successful response appends to bids,
 * redraws the list, advances pageNumber and reopens the gate. The adapter also receives the user
 * id.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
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
import org.app.mydukan.bidframework.adapters.NearByBidsAdapter;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class NearByBidsActivity extends BaseActivity {
    RecyclerView recyclerView;
    NestedScrollView scrollView;
    long totalRecords;
    int pageSize = 10;
    /**
     * Starts at Integer.MAX_VALUE so scroll-triggered loads are allowed until the first response
     * replaces it with the server's page count.
     */
    long totalPages = Integer.MAX_VALUE;
    int pageNumber = 0;
    /**
     * Open means a new page may be requested; the first load in onCreate does not close it, only
     * scroll-triggered loads do.
     */
    boolean isLoading = true;
    ImageView backButton;
    private NearByBidsAdapter adapter;
    private List<ArtifactBidResponse> bids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_nearby_bids);
        scrollView = findViewById(R.id.maincontent_scrollview);
        recyclerView = findViewById(R.id.feed_recyclerview);
        showProgressDialog();
        // Reads the stored "UserId" first, with the saved user object's id as fallback; that
        // fallback is computed even when the preference exists.
        String userId = AppPreferences.getString(getApplicationContext(), "UserId",
                AppPreferences.getUser(getApplicationContext()).getUserId());
        loadBids(pageNumber, pageSize, userId);
        adapter = new NearByBidsAdapter(this, bids, userId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        backButton = findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Load the next page when scrolled down to the bottom
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires once the view has scrolled to within zero pixels of its end; content 3000 px
            // tall in a 1800 px view triggers at scrollY 1200 or more.
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (scrollY > oldScrollY) {
                    // Inclusive page test: with totalPages 2, pages 0, 1 and 2 may be requested.
                    if (pageNumber <= totalPages && isLoading) {
                        showProgressDialog();
                        loadBids(pageNumber, pageSize, userId);
                        // Closes the gate until a response; a failure reopens it, so the same page
                        // can be asked for again.
                        isLoading = false;
                    }
                }
            }
        });
    }


    public void loadBids(int page, int size, String userId) {
        ApiClient.getFinderApi(this).getNearByBids(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""),
                page, size, userId)
                .enqueue(new BaseRetrofitCallback<ArtifactFeedResponse>(this) {
            @Override
            public void handleResponse(Response<ArtifactFeedResponse> response, boolean isSuccess, String message) {
                if (isSuccess) {
                    ArtifactFeedResponse feedResponse = response.body();
                    totalRecords = feedResponse.getTotalNumberOfRecords();
                    totalPages = feedResponse.getTotalNumberOfPages();
                    // Items are appended to the list the adapter already holds, so earlier pages
                    // stay on screen above the new ones.
                    for (ArtifactBidResponse abr : feedResponse.getArtifactBidResponses()) {
                        bids.add(abr);
                    }
                    adapter.notifyDataSetChanged();
                    dismissProgressDialog();
                    // Unlike a size check, this advances pageNumber even for an empty page, so the
                    // next scroll asks for the following page.
                    pageNumber++;
                    isLoading = true;
                } else {
                    // On a non-successful response the gate is not reopened, so later scrolls send
                    // no further requests.
                    Log.e("NearByBids: ", message);
                    dismissProgressDialog();
                    DialogHelper.showAlert(NearByBidsActivity.this, "Something went wrong", "OK");
                }
            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                Log.e("NearByBids Failed: ", status);
                dismissProgressDialog();
                DialogHelper.showAlert(NearByBidsActivity.this, "Something went wrong", "OK");
                isLoading = true;
            }
        });
    }
}
