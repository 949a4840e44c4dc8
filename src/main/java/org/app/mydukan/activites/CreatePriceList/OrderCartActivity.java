/*
 * Hosts an orders screen with two tabs whose shared container R.id.order_container holds either
 * the order list fragment or the order details fragment. A tab tap recolours the two tab labels,
 * records the tab in the public selectedTab field and puts a fresh list fragment in the container.
 * On creation the list is shown at once while the order statuses load in the background into
 * orderStatusList. Each fragment is added under its class's simple name as tag, and the back
 * handler looks the fragments up by those tags to step from details back to the list, or from the
 * list out of the screen.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.AbstractEmptyStateBinding;
import org.app.mydukan.fragments.OrderDetailsFragment;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class OrderCartActivity extends BaseActivity {
    AbstractEmptyStateBinding binding;
    /**
     * View id of the last tapped tab; it starts at 0, which no generated view id uses, so the
     * first tap on either tab is never ignored.
     */
    private int selectedTabId;
    /**
     * 0 for the received tab and 1 for the sent tab; it is set before showOrderFragment runs, so
     * it already holds the new value when the replacement list fragment is created.
     */
    public int selectedTab = 0;
    public String orderQuery = "";
    /**
     * Static and reassigned in each onCreate, so onBackPressed searches the manager of the most
     * recently created instance.
     */
    private static FragmentManager fragmentManager;
    public static boolean isVisible;
    /**
     * Starts empty, so code reading it before the status request returns sees an empty list rather
     * than null.
     */
    public List<OrderStatus> orderStatusList;
    public OrderPostResponse selectedOrder;
    public OrderPostResponse selectedQuotation;
    public String orderType = "";
    public boolean detailsShown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_cart);
        // Captured before any fragment transaction so the tag lookups in onBackPressed search this
        // activity's fragments.
        fragmentManager = getSupportFragmentManager();
        orderStatusList = new ArrayList<>();


        binding.textOne.setOnClickListener(tabClickListener);
        binding.textTwo.setOnClickListener(tabClickListener);
        binding.fontIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The list is shown first and the statuses are requested afterwards without waiting, so
        // the screen fills before the request finishes.
        showOrderFragment();
        fetchOrderStatuses();



    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // A second tap on the tab that is already selected returns here, so the list is
                // not rebuilt and its state is kept.
                if (selectedTabId == v.getId()) { return; }

                selectedTabId = v.getId();
                switch (selectedTabId) {
                    case R.id.order_received_post:
                        selectedTab = 0;
                        // The selected tab gets a blue_purple background with white text and the
                        // other tab gets the reverse; the sent case below swaps these same four
                        // calls.
                        binding.textTwo.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.textTwo.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.textOne.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.textOne.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        showOrderFragment();
                        break;
                    case R.id.order_sent_post:
                        selectedTab = 1;
                        binding.textTwo.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        binding.textTwo.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.textOne.setBackgroundColor(ContextCompat.getColor(OrderCartActivity.this, R.color.white));
                        binding.textOne.setTextColor(ContextCompat.getColor(OrderCartActivity.this, R.color.blue_purple));
                        showOrderFragment();
                        break;

                }
            } catch (Throwable th) { th.printStackTrace(); }
        }
    };


    private void fetchOrderStatuses() {
        // When offline no request is made and orderStatusList keeps its current contents.
        if (NetworkUtils.isConnected(this)) {
            // The stored auth token, or an empty string if none is saved, is sent with the status
            // request.
            ApiClient.getArtifactApi(this).getOrderStatuses(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, "")).enqueue(new BaseRetrofitCallback<List<OrderStatus>>(this) {
                @Override
                public void handleResponse(Response<List<OrderStatus>> response, boolean isSuccess, String message) {
                    orderStatusList = response.body();
                }

                @Override
                public void handleError(boolean isRetry, String message) {
                    DialogHelper.showToast(OrderCartActivity.this, message);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Replace drops whatever fragment the container holds, list or details, and adds a new list
     * fragment; the commit runs asynchronously, so the fragment is not yet findable right after
     * this returns.
     */
    public void showOrderFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.order_container, new OrderListFragment(), OrderListFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Sent orders open the same details fragment as received orders.
     */
    public void openSentOrderDetails() {
        openOrderDetails();
    }

    /**
     * Shows the order picked in the list (selectedOrder or selectedQuotation, with orderType) in
     * place of the list.
     */
    public void openOrderDetails() {
        detailsShown = false;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.order_container, new OrderDetailsFragment(), OrderDetailsFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Back goes from details to a fresh list, and from the list closes the screen with a slide
     * animation; if neither fragment is visible, for example before the first commit has run, the
     * press is consumed and nothing happens.
     */
    @Override
    public void onBackPressed() {
        OrderListFragment orderListFragment = (OrderListFragment) fragmentManager.findFragmentByTag(OrderListFragment.class.getSimpleName());
        OrderDetailsFragment orderDetailFragment = (OrderDetailsFragment) fragmentManager.findFragmentByTag(OrderDetailsFragment.class.getSimpleName());
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) fragmentManager.findFragmentByTag(OrderDetailsFragment.class.getSimpleName());
        if (orderDetailsFragment != null && orderDetailsFragment.isVisible()) {
            showOrderFragment();
        } else if (orderListFragment != null && orderListFragment.isVisible()) {
            finish();
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        } else if (orderDetailFragment != null && orderDetailFragment.isVisible()) {
            showOrderFragment();
        }
    }




}
