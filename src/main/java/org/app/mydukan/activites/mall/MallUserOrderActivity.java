/*
 * Loads the details of one order form, identified by the orderFormId extra, and lists them.
 * GetUserOrderPresenter delivers the result to showUserOrder, which hides the spinner and builds
 * an OrderDetailAdapter when the detail list is non-empty. An error only hides the spinner.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.SellersBindingBase;
import org.app.mydukan.mall.adapter.OrderDetailAdapter;
import org.app.mydukan.models.mall.order.OrderDetailModel;
import org.app.mydukan.models.mall.order.UserOrderModel;
import org.app.mydukan.presenter.mall.GetUserOrderPresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.ResultCallback;

public class MallUserOrderActivity extends BaseActivity implements GetUserOrderPresenter.UserOrderView, ResultCallback {

    private SellersBindingBase binding;
    private GetUserOrderPresenter presenter;
    private List<OrderDetailModel> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderFormId = getIntent().getStringExtra("orderFormId");
        presenter = new GetUserOrderPresenter(this,getDisposables(), this, ApiClient.getArtifactApi(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_mall_order);
        // The spinner is shown only when connected, but the request is made either way.
        if (ConnectivityChecker.isConnected(this)) {
           onComplete();
        }
        presenter.loadUserOrder(orderFormId);
        // The back arrow goes back through loadAdView, which only calls onBackPressed.
        binding.backArrow.setOnClickListener(v -> loadAdView(v));
    }


    private void loadAdView(View v) {
        onBackPressed();
    }


    @Override
    public void showUserOrder(UserOrderModel userOrder) {
    // An empty or missing detail list leaves the recycler without an adapter.
    onError();
        if (userOrder != null) {
            if (userOrder.getOrderDetailsList() != null && userOrder.getOrderDetailsList().size() > 0) {
                orders = userOrder.getOrderDetailsList();
                showOrders();
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        onError();
    }
    private void showOrders() {
        // Each call adds one more divider decoration to the recycler.
        OrderDetailAdapter adapter = new OrderDetailAdapter(this, orders);
        binding.sellersRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.sellersRecycler.setAdapter(adapter);

    }

    @Override
    public void onComplete() {
        if (binding.progressView.cpiProgress.getVisibility() == View.GONE || binding.progressView.cpiProgress.getVisibility() == View.INVISIBLE) {
            binding.progressView.cpiProgress.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onError() {
        if (binding.progressView.cpiProgress.getVisibility() == View.VISIBLE) {
            binding.progressView.cpiProgress.setVisibility(View.GONE);
        }
    }
}
