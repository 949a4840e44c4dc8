/*
 * Lists the user's mall orders. On creation, and only if a network is available, it shows the
 * progress bar and asks the presenter to load orders. The presenter answers through showUserOrders
 * or showError, and both hide the bar. A non-empty order list is stored and bound to the recycler
 * view through a new adapter.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.UserOrdersBinding;
import org.app.mydukan.mall.adapter.UserOrdersAdapter;
import org.app.mydukan.models.mall.order.UserOrdersModel;
import org.app.mydukan.models.mall.order.UserPlacedOrdersModel;
import org.app.mydukan.presenter.mall.GetUserOrdersPresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;

/**
 * Screen listing the user's mall orders. Acts as both the presenter's view and the progress
 * callback, so onComplete shows the spinner and onError hides it.
 */
public class MallUserOrdersActivity extends BaseActivity implements GetUserOrdersPresenter.UserOrdersView, ResultCallback {
    private GetUserOrdersPresenter presenter;
    private UserOrdersBinding binding;
    private List<UserPlacedOrdersModel> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice: once as the view that receives results and once as the
        // progress callback.
        presenter = new GetUserOrdersPresenter(this, getCompositeDisposable(), this, ApiClient.getArtifactApi(this));
        // The binding must be set before onComplete runs, because onComplete reads
        // binding.progressView.
        binding = DataBindingUtil.setContentView(this, R.layout.user_mall_orders);
        if (NetworkUtils.isNetworkAvailable(this)){
            onComplete();
            presenter.loadUserOrders();
        }

        binding.backArrow.setOnClickListener(l -> {
            loadAdView(l);
        });

    }

    /**
     * Only navigates back through onBackPressed; the view argument is not used.
     */
    private void loadAdView(View view){
        onBackPressed();;
    }

    @Override
    public void showUserOrders(UserOrdersModel usersOrders) {
        // Hides the bar before the result is checked, so it also disappears when the list is null
        // or empty.
        onError();
        if (usersOrders != null && usersOrders.getUsersOrderList()!=null && usersOrders.getUsersOrderList().size() > 0) {
            this.orders = usersOrders.getUsersOrderList();
            setupRecyclerView();
        }
    }

    @Override
    public void showError(Throwable e) {
        onError();
    }

    /**
     * Runs only after orders holds a non-empty list; it attaches a fresh adapter and adds vertical
     * divider lines.
     */
    private void setupRecyclerView() {
        UserOrdersAdapter adapter = new UserOrdersAdapter(this, orders);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        binding.userOrdersRv.addItemDecoration(dividerItemDecoration);
        binding.userOrdersRv.setAdapter(adapter);
    }

    // Shows the progress indicator if it is hidden
    @Override
    public void onComplete() {
        if (binding.progressView.progressBar.getVisibility() == View.GONE || binding.progressView.progressBar.getVisibility() == View.INVISIBLE) {
            binding.progressView.progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Hides the progress indicator if it is shown
    @Override
    public void onError() {
        if (binding.progressView.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressView.progressBar.setVisibility(View.GONE);
        }
    }
}
