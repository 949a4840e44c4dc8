/*
 * Shows the current month's business summary and sends taps to the matching screens. onViewCreated
 * builds the presenter, wires each card and button and the IMEI button to a screen or sheet, and
 * asks for the summary from the first day of the month to today. onResume asks again, so the
 * values reflect changes made in the screens it opened. Both the first load and a refresh arrive
 * through the view callbacks and go through showSummary, which fills only the sections present in
 * the response.
 */
package org.app.mydukan.growbiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.SchemeCalculatorActivity;
import org.app.mydukan.activites.schemes.MySchemesActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.DashboardBindingBase;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.growbiz.pricedrops.ClaimActivity;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiActionSheet;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.models.business.LastThreeMonthEarnings;
import org.app.mydukan.models.business.PriceDropHistory;
import org.app.mydukan.models.business.Schemes;
import org.app.mydukan.presenter.growbiz.GrowBusinessHomePresenter;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.NumberFormatter;

/**
 * The grow-business home tab: this month's stock, sell-in, sell-out and activation counts, with
 * the ways into adding purchases and sales, the stock summary, sales and price drops.
 */
public class GrowBizFragment extends BaseFragment implements GrowBusinessHomePresenter.GrowBusinessHomeView {

    /**
     * Set in onCreateView. Every later method reaches the views through it, so none of them may
     * run before the view exists.
     */
    private DashboardBindingBase binding;
    /**
     * Created in onViewCreated and null until then, which onResume checks.
     */
    private GrowBusinessHomePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.grow_business_home_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once the view exists, because its results come back through the callbacks below,
        // which write straight into binding.
        presenter = new GrowBusinessHomePresenter(getContext(), getLifecycle(), this, ApiClient.getArtifactApi(getContext()));
        binding.addStockButton.setOnClickListener(v -> open(PurchaseActivity.class));
        binding.purchaseStock.setOnClickListener(v -> open(PurchaseActivity.class));
        binding.selloutStock.setOnClickListener(v -> open(AddSalesActivity.class));
        binding.allStockText.setOnClickListener(v -> open(StocksSummaryActivity.class));
        binding.stocksLayout.setOnClickListener(v -> open(StocksSummaryActivity.class));
        binding.salesCard.setOnClickListener(v -> open(MySalesActivity.class));
        binding.priceDropsCard.setOnClickListener(v -> open(PriceDropsActivity.class));
        binding.activationIcon.setOnClickListener(v -> open(ActivationActivity.class));
        binding.priceDropClaimCard.setOnClickListener(v -> open(ClaimActivity.class));
        binding.schemesCard.setOnClickListener(v -> open(MySchemesActivity.class));
        binding.schemeCalculatorLayout.setOnClickListener(v -> open(SchemeCalculatorActivity.class));
        // Shown in the child fragment manager, so the sheet is tied to this fragment rather than
        // to the activity.
        binding.imeiFab.setOnClickListener(v -> ImeiActionSheet.newInstance().show(getChildFragmentManager(), "scanImeiFragment"));
        presenter.loadSummary(DateFormats.firstDayOfMonth(), DateFormats.currentDate());
    }

    /**
     * Starts the given screen with a bare intent that carries no extras.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first show onResume follows onViewCreated, so a refresh also runs right after the
        // initial load. The null check covers a resume before the view was created.
        if (presenter != null) {
            presenter.refreshSummary(DateFormats.firstDayOfMonth(), DateFormats.currentDate());
        }
    }

    private void showSummary(GrowbizSummaryResponse summary) {
        binding.mobileCount.setText(summary.getTotalStocksQty());
        binding.accessoriesCount.setText(summary.getTotalAccessoriesQty());
        // Without this month's sales block, the three counters keep whatever they showed before.
        if (summary.getCurrentMonthSales() != null) {
            binding.sellInCount.setText(summary.getCurrentMonthSales().getTotalSellInCount());
            binding.sellOutCount.setText(summary.getCurrentMonthSales().getTotalSellOutCount());
            binding.activeCount.setText(summary.getCurrentMonthSales().getTotalActivationCount());
        }
        PriceDropHistory priceDrop = summary.getPriceDrop();
        // A missing price-drop block leaves the whole claims section unchanged, including the
        // progress bar.
        if (priceDrop != null) {
            binding.totalPriceDrop.setText(NumberFormatter.format2(priceDrop.getTotalPriceDropsCount()));
            binding.myPriceDrop.setText(NumberFormatter.format2(priceDrop.getTotalMyDropsCount()));
            binding.settledClaims.setText(rupees(priceDrop.getClaimedAmount()));
            binding.pendingClaims.setText(rupees(priceDrop.getTotalPendingAmount()));
            binding.claimsPercentage.setText(NumberFormatter.format2(priceDrop.getClaimedPercentage()) + "%");
            // The percentage text is always set, but the bar moves only for a real value. The
            // value is rounded, so 66.6 becomes 67.
            if (priceDrop.getClaimedPercentage() != null) {
                binding.verticalProgressBar.setProgress((int) Math.round(priceDrop.getClaimedPercentage()));
            }
        }
        Schemes schemes = summary.getSchemes();
        if (schemes != null) {
            binding.schemeCount.setText(schemes.getTotalSchemes());
            binding.schemeEarning.setText(rupees(schemes.getTotalSchemeEarnings()));
            if (schemes.getLastThreeMonthEarnings() != null) {
                // Each entry's x is the list size before it is added, so the months land at 0, 1
                // and 2 in response order.
                List<BarEntry> months = new ArrayList<>();
                for (LastThreeMonthEarnings month : schemes.getLastThreeMonthEarnings()) {
                    months.add(new BarEntry(months.size(), Float.parseFloat(month.getEarnings())));
                }
                binding.schemesBarChart.setData(new BarData(new BarDataSet(months, getString(R.string.scheme_earnings))));
            }
        }
    }

    /**
     * Prefixes the formatted amount with the rupee symbol string resource.
     */
    private String rupees(Double amount) {
        return getString(R.string.rupee_symbol_with_space) + NumberFormatter.format2(amount);
    }

    @Override
    public void onSummaryLoaded(GrowbizSummaryResponse growbizSummaryResponse) {
        showSummary(growbizSummaryResponse);
    }

    /**
     * A failed first load leaves the views as inflated and shows the user nothing.
     */
    @Override
    public void onSummaryFailed() {
    }

    @Override
    public void onSummaryRefreshed(GrowbizSummaryResponse growbizSummaryResponse) {
        showSummary(growbizSummaryResponse);
    }

    /**
     * A failed refresh keeps the values from the last successful load.
     */
    @Override
    public void onRefreshFailed() {
    }
}
