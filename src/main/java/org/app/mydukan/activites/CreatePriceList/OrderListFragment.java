/*
 * Fetches the current user's received or sent orders from the server and shows them in a
 * RecyclerView, or shows an explanatory empty-state card when none are usable. onCreateView
 * inflates the binding, hides the empty card and picks a loader by the host's selectedTab. Each
 * loader appends the response body to the shared orders list, drops entries without a user class,
 * then hands the list to showOrders or falls back to showEmptyState. Without a network connection
 * no request is made, so neither the list nor the empty card appears.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.OrderPostAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SentListBindingBase;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Lists received or sent orders depending on the host activity's selectedTab; the fragment must be
 * hosted by OrderCartActivity, since every mode check casts getActivity() to it.
 */
public class OrderListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Filled by whichever loader runs; the same list object is passed to the adapter, so the
     * adapter reads these entries directly.
     */
    List<OrderPostResponse> orders = new ArrayList<>();
    List<OrderPostResponse> orderItems = new ArrayList<>();
    OrderPostAdapter adapter;
    List<EditText> editTexts = new ArrayList<>();
    List<TextView>  titleViews = new ArrayList<>();
    List<TextView>  labelViews = new ArrayList<>();
    SentListBindingBase binding;
    int mode = 0;
    private ColorGenerator loadState = ColorGenerator.DEFAULT_INSTANCE;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_post, container, false);
        // Reset before loading so a recreated view starts from an empty list instead of appending
        // to the previous results.
        orders = new ArrayList<>();
        binding.noDataCard.setVisibility(View.GONE);
        // 0: orders received, 1: orders sent
        if(((OrderCartActivity)getActivity()).selectedTab ==0)
            loadReceivedOrders();
        else if(((OrderCartActivity)getActivity()).selectedTab ==1)
            loadSentOrders();

        return binding.getRoot();
    }

    public void loadSentOrders() {
        if(NetworkUtils.isNetworkAvailable(getActivity())) {
            // The user key comes from preferences, and an empty string is sent when none is
            // stored.
            ApiClient.getArtifactApi(getActivity()).getSentOrders(AppPreferences.getString2(getActivity(), StringUtils.PREF_USER_KEY, "")).enqueue(new BaseRetrofitCallback<List<OrderPostResponse>>(getActivity()) {
                @Override
                public void handleResponse(Response<List<OrderPostResponse>> response, boolean success, String message) {
                    // The body is added before success is checked, so on an unsuccessful response
                    // with a body its items stay in orders even though the empty state is shown.
                    if (response.body() != null)
                        orders.addAll(response.body());
                    if (success) {
                        // Stepping i back after a removal rechecks the slot the next element
                        // shifted into; for [A(null), B(null), C] the loop removes A at 0,
                        // rechecks 0, removes B, then keeps C.
                        for (int i=0;i<orders.size();i++)
                        {
                            if (orders.get(i).getUserClass()==null ) {
                                orders.remove (i);
                                i--;
                            }
                        }


                        // orders is never null here, so the size alone decides between the list
                        // and the empty card.
                        if (orders != null && orders.size() > 0)
                            showOrders(orders);
                        else
                            showEmptyState();
                    } else {
                        showEmptyState();
                    }

                }

                @Override
                public void handleError(boolean success, String message) {
                    // A failed call shows the message as a toast and still replaces the screen
                    // with the empty-state card.
                    DialogHelper.showToast(getActivity(), message);

                    showEmptyState();
                }
            });
        }
    }
    /**
     * Same flow as loadSentOrders, but it calls the received-orders endpoint.
     */
    public void loadReceivedOrders() {
        if(NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getArtifactApi(getActivity()).getReceivedOrders(AppPreferences.getString2(getActivity(), StringUtils.PREF_USER_KEY, "")).enqueue(new BaseRetrofitCallback<List<OrderPostResponse>>(getActivity()) {
                @Override
                public void handleResponse(Response<List<OrderPostResponse>> response, boolean success, String message) {
                    if (response.body() != null)
                        orders.addAll(response.body());
                    if (success) {
                        for (int i=0;i<orders.size();i++)
                        {
                            if (orders.get(i).getUserClass()==null ) {
                                orders.remove (i);
                                i--;
                            }
                        }


                        if (orders != null && orders.size() > 0)
                            showOrders(orders);
                        else
                            showEmptyState();
                    } else {
                        showEmptyState();
                    }

                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(getActivity(), message);

                    showEmptyState();
                }
            });
        }
    }

    private void showEmptyState() {
        // A list that answers after its tab was switched away has no screen left to show on.
        if (!isAdded()) return;
        // Both branches load the same image; the sent branch sets no third title and hides the
        // subtitle instead.
        if(((OrderCartActivity)getActivity()).selectedTab ==0) {
            binding.noDataCard.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(R.drawable.ic_order_received).crossFade().override(90, 90).into(binding.noDataImage);
            binding.noDataTitle1.setText("You haven't received any orders.");
            binding.noDataTitle3.setText("\n\nYou can CREATE PRICE LISTS and post to your NETWORK, all orders placed on your PRICE LIST will be displayed here.");
            binding.noDataTitle2.setText("** Distributors/Wholesalers can create PRICE Lists and share in the MyDukan Network.\n");
            binding.noDataSubtitle.setText("Share your number with your followers and inform them to CONNECT.");
        }else {

            Glide.with(requireContext()).load(R.drawable.ic_order_received).crossFade().override(90, 90).into(binding.noDataImage);
            binding.noDataCard.setVisibility(View.VISIBLE);
            binding.noDataTitle1.setText("You haven't placed any orders.\n\nYou can Place ORDERS on the PRICE lists posted by other suppliers and all orders with status will be displayed here.");
            binding.noDataTitle2.setText("You can create your network by entering the Phone number of the Supplier and CONNECT.\n");
            binding.noDataSubtitle.setVisibility(View.GONE);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) return;
        try {

            switch (view.getId()) {


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is built on every call, and the fragment is passed as both listener arguments;
     * the heading follows selectedTab.
     */
    public void showOrders(List<OrderPostResponse> items) {
        // If the fragment is detached, getActivity() is null and the cast and read throw; the
        // catch turns that into a printed stack trace instead of a crash.
        try {
            if(((OrderCartActivity)getActivity()).selectedTab ==0)
            binding.orderListName.setText("Order Received");
            else
                binding.orderListName.setText("Order Sent");
            adapter = new OrderPostAdapter(getActivity(), items, this, this);
            binding.postList.setAdapter(adapter);
            // A RecyclerView lays out nothing without a layout manager, so both the adapter and
            // the manager must be set before items appear.
            binding.postList.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
