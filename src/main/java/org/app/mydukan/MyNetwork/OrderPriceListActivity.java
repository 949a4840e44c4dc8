package org.app.mydukan.MyNetwork;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.OrderPriceRequest;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Order from a price list post (the "postRequest" extra): the lines are picked and given
 * quantities in PriceListPreviewAdapter, and the picked lines are sent as one order.
 */
public class OrderPriceListActivity extends BaseActivity {
    private CreatePostRequest post;
    private final List<PriceList> items = new ArrayList<>();
    private final Map<Long, Integer> quantities = new HashMap<>();
    private Button orderButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_price_list);
        LinearLayout root = (LinearLayout) binding.getRoot();
        post = getIntent().getParcelableExtra("postRequest");
        String page = getIntent().getStringExtra("page") != null ? getIntent().getStringExtra("page") : "order";
        if (post != null && post.getPriceLists() != null) {
            items.addAll(post.getPriceLists());
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PriceListPreviewAdapter(this, items, page));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        orderButton = new Button(this);
        orderButton.setText("Order");
        orderButton.setOnClickListener(v -> placeOrder());
        root.addView(orderButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A tap has already flipped the line's selection; a line whose quantity is opened for editing is
     * picked, before the adapter marks it. The order button shows the count.
     */
    public void onPriceItemSelected(PriceList item, boolean editing) {
        int picked = 0;
        for (PriceList line : items) {
            if (line.isSelected() || (editing && line == item)) {
                picked++;
            }
        }
        orderButton.setText(picked > 0 ? "Order (" + picked + ")" : "Order");
    }

    public void updateQuantity(Long priceListId, int quantity) {
        quantities.put(priceListId, quantity);
    }

    private void placeOrder() {
        List<RequestForQuotation> lines = new ArrayList<>();
        for (PriceList item : items) {
            if (item.isSelected()) {
                RequestForQuotation line = new RequestForQuotation();
                line.setPhoneModel(item.getPhoneModel());
                line.setExpectedPrice(item.getPrice());
                Integer quantity = quantities.get(item.getId());
                line.setQuantity(quantity != null ? quantity : item.getQuantity());
                line.setDescription(item.getDescription());
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            DialogHelper.showToast(this, "Please select the models to order");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showToast(this, "No internet connection");
            return;
        }
        OrderPriceRequest request = new OrderPriceRequest();
        CreatePostRequest orderedPost = new CreatePostRequest();
        orderedPost.setId(post.getId());
        request.setPost(orderedPost);
        request.setOrderRequestForQuotations(lines);
        showProgressDialog();
        ApiClient.getArtifactApi(this).createOrder(AppPreferences.getString2(this, StringUtils.AUTH_TOKEN_KEY, ""), request)
                .enqueue(new BaseRetrofitCallback<OrderPriceRequest>(this) {
                    @Override
                    public void handleResponse(Response<OrderPriceRequest> response, boolean isSuccess, String message) {
                        dismissProgressDialog();
                        if (isSuccess) {
                            DialogHelper.showToast(OrderPriceListActivity.this, "Order Generated Successfully");
                            finish();
                        } else {
                            DialogHelper.showToast(OrderPriceListActivity.this, message);
                        }
                    }

                    @Override
                    public void handleError(boolean hasNetworkError, String message) {
                        dismissProgressDialog();
                        DialogHelper.showToast(OrderPriceListActivity.this, message);
                    }
                });
    }
}
