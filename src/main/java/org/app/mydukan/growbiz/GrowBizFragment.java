package org.app.mydukan.growbiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.DashboardBindingBase;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.presenter.growbiz.GrowBusinessHomePresenter;
import org.app.mydukan.utils.DateFormats;

/**
 * The grow-business home tab: this month's stock, sell-in, sell-out and activation counts, with
 * the ways into adding purchases and sales, the stock summary, sales and price drops.
 */
public class GrowBizFragment extends BaseFragment implements GrowBusinessHomePresenter.GrowBusinessHomeView {

    private DashboardBindingBase binding;
    private GrowBusinessHomePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.grow_business_home_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new GrowBusinessHomePresenter(getContext(), getLifecycle(), this, ApiClient.getArtifactApi(getContext()));
        binding.addStockButton.setOnClickListener(v -> open(PurchaseActivity.class));
        binding.purchaseStock.setOnClickListener(v -> open(PurchaseActivity.class));
        binding.selloutStock.setOnClickListener(v -> open(AddSalesActivity.class));
        binding.allStockText.setOnClickListener(v -> open(StocksSummaryActivity.class));
        binding.stocksLayout.setOnClickListener(v -> open(StocksSummaryActivity.class));
        binding.salesCard.setOnClickListener(v -> open(MySalesActivity.class));
        binding.priceDropsCard.setOnClickListener(v -> open(PriceDropsActivity.class));
        presenter.loadSummary(DateFormats.firstDayOfMonth(), DateFormats.currentDate());
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refreshSummary(DateFormats.firstDayOfMonth(), DateFormats.currentDate());
        }
    }

    private void showSummary(GrowbizSummaryResponse summary) {
        binding.mobileCount.setText(summary.getTotalStocksQty());
        binding.accessoriesCount.setText(summary.getTotalAccessoriesQty());
        if (summary.getCurrentMonthSales() != null) {
            binding.sellInCount.setText(summary.getCurrentMonthSales().getTotalSellInCount());
            binding.sellOutCount.setText(summary.getCurrentMonthSales().getTotalSellOutCount());
            binding.activeCount.setText(summary.getCurrentMonthSales().getTotalActivationCount());
        }
    }

    @Override
    public void onSummaryLoaded(GrowbizSummaryResponse growbizSummaryResponse) {
        showSummary(growbizSummaryResponse);
    }

    @Override
    public void onSummaryFailed() {
    }

    @Override
    public void onSummaryRefreshed(GrowbizSummaryResponse growbizSummaryResponse) {
        showSummary(growbizSummaryResponse);
    }

    @Override
    public void onRefreshFailed() {
    }
}
