/*
 * Monthly sales dashboard. onCreate asks the presenter for per-month stock summaries, and
 * showSalesStocks stores them, builds the horizontal month strip and summary tiles, then loads the
 * IMEIs for the selected month and tab (Sell In, Sell Out, Activation). Picking a month or a tab
 * updates selectedMonthIndex or selectedSeriesIndex and reloads; every loader and renderer reads
 * these two indices. Tapping a summary tile opens ExpandableBrandWiseSalesActivity with the page,
 * month and totals, or opens the pending-purchase screen. Submitting a full IMEI in the search bar
 * swaps the month view for a detail card.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.BaseSalesBinding;
import org.app.mydukan.growbiz.ImeiListAdapter;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.growbiz.purchase.SelectBrandsForPurchaseActivity;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;

public class MySalesActivity extends BaseActivity implements View.OnClickListener, SeriesAdapter.OnSeriesClickListener, MonthYearAdapter.OnMonthSelectedListener, MySalesPresenter.MySalesView {
    private BaseSalesBinding binding;
    private MonthYearAdapter monthYearAdapter;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private AppCompatTextView updateStocksButton;
    private SeriesAdapter seriesAdapter;
    private ImeiListAdapter imeiListAdapter;
    private MySalesPresenter presenter;

    /**
     * Index into stocks for the month shown; 0 is the first entry the presenter returned.
     */
    private int selectedMonthIndex = 0;
    /**
     * Tab index: 0 Sell In, 1 Sell Out, 2 Activation, in the order setupSeriesList adds them.
     * showImeis and loadImeiHistoryForSelection rely on this mapping.
     */
    private int selectedSeriesIndex = 0;
    /**
     * Null until showSalesStocks runs. The tile clicks index into it directly, so it must hold
     * selectedMonthIndex by then.
     */
    private List<StocksByMonth> stocks;
    private List<Imei> imeis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sales);
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        // The request is sent before the views are set up; the data arrives later through
        // showSalesStocks.
        presenter.loadSalesStocks();
        setupViews();
    }

    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(this);
        titleView.setText("My Sales");
        binding.rlActivation.setOnClickListener(this);
        binding.rlPendingPurchase.setOnClickListener(this);
        binding.rlSellIn.setOnClickListener(this);
        binding.rlSellOut.setOnClickListener(this);
        binding.applyFilter.setOnClickListener(this);
        updateStocksButton = findViewById(R.id.updateStocks);
        updateStocksButton.setOnClickListener(this);
        // Builds the tabs at once with index 0, so they are visible before any month data arrives.
        setupSeriesList();
        // Looks up the SearchView's inner search_plate by id. Any exception, such as a null view,
        // is only printed, so the rest of setup still runs.
        try {
            View searchPlate = binding.searchBar.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Search only once a full IMEI has been typed
                if (query.length() > 14) {
                    presenter.loadImeis(query);
                }
                // A query of 14 characters is ignored, while 15 or more triggers loadImeis.
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

    /**
     * Hides the month strip and sales content and shows the result card. Fields that are null keep
     * their current text, except the MRP, which falls back to "NA". The sell-out and activation
     * texts turn black only when a date is present.
     */
    private void showImeiDetails(Imei imei) {
        binding.searchResultsHolder.setVisibility(View.VISIBLE);
        binding.rvMonth.setVisibility(View.GONE);
        binding.salesContentHolder.setVisibility(View.GONE);
        if (imei != null) {
            if (imei.getPrimaryName() != null) {
                binding.txtBrandName.setText(imei.getPrimaryName());
            }
            if (imei.getImei() != null) {
                binding.txtImeiNo.setText("IMEI " + imei.getImei());
            }
            if (imei.getSellInDate() != null) {
                binding.txtSellInDate.setText(imei.getSellInDate());
            }
            if (imei.getPriceMrp() != null) {
                binding.txtMopPrice.setText(imei.getPriceMrp());
            } else {
                binding.txtMopPrice.setText("NA");
            }
            if (imei.getSellOutDate() != null) {
                binding.txtSellOutDate.setText(imei.getSellOutDate());
                binding.txtSellOutDate.setTextColor(getResources().getColor(R.color.black));
            }
            if (imei.getActivationDate() != null) {
                binding.txtActivationDate.setText(imei.getActivationDate());
                binding.txtActivationDate.setTextColor(getResources().getColor(R.color.black));
            }

            // SELL_IN and SELL_OUT get their own label and icon; any other criteria type is shown
            // as Activated.
            if (imei.getCriteriaType().equals("SELL_IN")) {
                binding.txtImeiStatus.setText("Sell In");
                binding.imeiStatus.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_red_circle));
            } else if (imei.getCriteriaType().equals("SELL_OUT")) {
                binding.txtImeiStatus.setText("Sell Out");
                binding.imeiStatus.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_yellow_circle));
            } else {
                binding.txtImeiStatus.setText("Activated");
                binding.imeiStatus.setImageDrawable(getResources().getDrawable(R.drawable.growbiz_sellin_green_circle));
            }
        }
    }

    /**
     * Recreates the month strip with the current month marked, fills the summary for that month,
     * then resets the tab to Sell In and rebuilds the tabs. stocks must be non-empty and the index
     * must be in range.
     */
    private void setupMonthList() {
        monthYearAdapter = new MonthYearAdapter(this, stocks, this, selectedMonthIndex);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvMonth.setLayoutManager(mLayoutManager);
        binding.rvMonth.setAdapter(monthYearAdapter);
        showMonthSummary(stocks.get(selectedMonthIndex));
        selectedSeriesIndex = 0;
        setupSeriesList();
    }

    /**
     * The list is fixed and recreated on each call, so only selectedSeriesIndex carries the chosen
     * tab between rebuilds.
     */
    private void setupSeriesList() {
        List<Series> seriesList = new ArrayList<>();
        seriesList.add(new Series("Sell In"));
        seriesList.add(new Series("Sell Out"));
        seriesList.add(new Series("Activation"));
        seriesAdapter = new SeriesAdapter(this, seriesList, this, selectedSeriesIndex);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTitle.setLayoutManager(mLayoutManager);
        binding.rvTitle.setAdapter(seriesAdapter);
    }

    /**
     * imeiType tells the adapter which kind of list it shows; the false flag is passed as is.
     */
    private void setupImeiList(String imeiType) {
        imeiListAdapter = new ImeiListAdapter(this, imeis, false, imeiType);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvProductList.setLayoutManager(mLayoutManager);
        binding.rvProductList.setAdapter(imeiListAdapter);
    }

    /**
     * Month selection from MonthYearAdapter: stores the tapped position, rebuilds the month view
     * with tab 0, then loads that month's sell-in IMEIs.
     */
    @Override
    public void onLastItemReached(int position) {
        this.selectedMonthIndex = position;
        setupMonthList();
        selectedSeriesIndex = 0;
        setupSeriesList();
        loadImeiHistoryForSelection();
    }

    /**
     * Tab selection from SeriesAdapter: rebuilds the tabs with the new index and reloads IMEIs for
     * the current month.
     */
    @Override
    public void onItemClick(int position) {
        this.selectedSeriesIndex = position;
        setupSeriesList();
        loadImeiHistoryForSelection();
    }

    @Override
    public void onClick(View v) {
        // Built on every click but started only by the three tile cases. isClaims false sends the
        // brand screen into its sales branch.
        Intent intent = new Intent(MySalesActivity.this, ExpandableBrandWiseSalesActivity.class);
        intent.putExtra("isClaims", false);
        switch (v.getId()) {
            case R.id.applyFilter:
                FilterDialogFragment filter = new FilterDialogFragment();
                filter.show(getSupportFragmentManager(), "FilterDialog");
                break;
            case R.id.rlActivation:
                AnalyticsUtils.logEvent("my_sales_activation");
                // A zero count shows a toast instead of opening the brand screen. For example, an
                // activation count of 0.0 shows "No mobiles available".
                if (stocks.get(selectedMonthIndex).getActivationCount().doubleValue() == 0) {
                    DialogHelper.showToast(this, "No mobiles available");
                } else {
                    intent.putExtra("page", "ACTIVATION");
                    intent.putExtra("selectedMonth", stocks.get(selectedMonthIndex).getMonthYear());
                    // The brand screen reads the count and value back with getDouble to fill its
                    // header.
                    intent.putExtra("totalCount", stocks.get(selectedMonthIndex).getActivationCount());
                    intent.putExtra("totalAmount", stocks.get(selectedMonthIndex).getActivationValue());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    break;
                }
                break;
            case R.id.rlSellIn:
                AnalyticsUtils.logEvent("my_sales_sell_in");
                // Same zero-count check as activation, this time on the sell-in count, before the
                // month's sell-in total and value are handed to the brand screen.
                if (stocks.get(selectedMonthIndex).getSellinCount().doubleValue() == 0) {
                    DialogHelper.showToast(this, "No mobiles available");
                } else {
                    intent.putExtra("page", "SELL_IN");
                    intent.putExtra("selectedMonth", stocks.get(selectedMonthIndex).getMonthYear());
                    intent.putExtra("totalCount", stocks.get(selectedMonthIndex).getSellinCount());
                    intent.putExtra("totalAmount", stocks.get(selectedMonthIndex).getSellinValue());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    break;
                }
                break;
            case R.id.rlSellOut:
                AnalyticsUtils.logEvent("my_sales_sell_ot");
                // Sell-out follows the same pattern. Its page value SELL_OUT makes the brand
                // screen load history by sell-out date.
                if (stocks.get(selectedMonthIndex).getSelloutCount().doubleValue() == 0) {
                    DialogHelper.showToast(this, "No mobiles available");
                } else {
                    intent.putExtra("page", "SELL_OUT");
                    intent.putExtra("selectedMonth", stocks.get(selectedMonthIndex).getMonthYear());
                    intent.putExtra("totalCount", stocks.get(selectedMonthIndex).getSelloutCount());
                    intent.putExtra("totalAmount", stocks.get(selectedMonthIndex).getSelloutValue());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    break;
                }
                break;
            case R.id.rlPendingPurchase:
                AnalyticsUtils.logEvent("pending_purchase");
                // The pending count can be null, as showMonthSummary also checks, so null is
                // treated like zero before doubleValue is called.
                if (stocks.get(selectedMonthIndex).getPendingCount() == null || stocks.get(selectedMonthIndex).getPendingCount().doubleValue() == 0) {
                    DialogHelper.showToast(this, "No mobiles available");
                } else {
                    // Pending purchases open a separate brand-selection screen with no extras, not
                    // the brand-wise sales screen.
                    startActivity(new Intent(MySalesActivity.this, SelectBrandsForPurchaseActivity.class));
                    overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                    break;
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.updateStocks:
                Intent stocksIntent = new Intent(MySalesActivity.this, SelectBrandsActivity.class);
                // Opens the stock-update brand picker with isSellinActivity set to true.
                stocksIntent.putExtra("isSellinActivity", true);
                startActivity(stocksIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without going through the superclass back handling.
        finish();
    }

    /**
     * A non-empty result shows the list, with its type taken from the tab selected when the result
     * arrives. An empty list changes nothing on screen.
     */
    @Override
    public void showImeis(List<Imei> imeis) {
        if (imeis.size() > 0) {
            binding.noProductsAvailable.setVisibility(View.GONE);
            binding.rvProductList.setVisibility(View.VISIBLE);
            binding.productsHolder.setVisibility(View.VISIBLE);
            this.imeis = imeis;
            switch (selectedSeriesIndex) {
                case 0:
                    setupImeiList("SELL_IN");
                    break;
                case 1:
                    setupImeiList("SELL_OUT");
                    break;
                case 2:
                    setupImeiList("ACTIVATION");
                    break;
            }
        }
    }

    /**
     * Replaces the IMEI list with the "no products" view.
     */
    @Override
    public void showError(String message) {
        binding.rvProductList.setVisibility(View.GONE);
        binding.productsHolder.setVisibility(View.GONE);
        binding.noProductsAvailable.setVisibility(View.VISIBLE);
    }

    /**
     * First data arrival: the month strip and summary are built before the IMEI request, because
     * that request reads stocks at selectedMonthIndex.
     */
    @Override
    public void showSalesStocks(List<StocksByMonth> stocks) {
        this.stocks = stocks;
        setupMonthList();
        loadImeiHistoryForSelection();
    }

    /**
     * Each tab requests the selected month from "-01" to "-31". Sell In uses the range request
     * keyed on sellInDate. Sell Out and Activation use the history request with the matching date
     * field and page key, as in the brand screen's branches.
     */
    private void loadImeiHistoryForSelection() {
        switch (selectedSeriesIndex) {
            case 0:
                presenter.loadImeiHistoryByRange(stocks.get(selectedMonthIndex).getMonthYear() + "-01", stocks.get(selectedMonthIndex).getMonthYear() + "-31", "sellInDate");
                break;
            case 1:
                presenter.loadImeiHistory(stocks.get(selectedMonthIndex).getMonthYear() + "-01", stocks.get(selectedMonthIndex).getMonthYear() + "-31", "sellOutDate", "SELL_OUT");
                break;
            case 2:
                presenter.loadImeiHistory(stocks.get(selectedMonthIndex).getMonthYear() + "-01", stocks.get(selectedMonthIndex).getMonthYear() + "-31", "activationDate", "ACTIVATION");
                break;
        }
    }

    /**
     * Shows the no-stocks layout and hides the whole sales container.
     */
    @Override
    public void showStocksError(String message) {
        binding.layoutNoStocks.setVisibility(View.VISIBLE);
        binding.salesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showStocksAltError(String message) {

    }

    @Override
    public void showSalesStocksAlt(List<StocksByMonth> stocks) {

    }

    @Override
    public void showBrands(List<Brands> brands) {

    }

    @Override
    public void showPendingPurchases(List<Brands> brands) {

    }

    @Override
    public void showPurchaseError(String message) {

    }

    @Override
    public void showBrandsError(String message) {

    }

    /**
     * Search result: only the first IMEI in the list is shown, so the list must be non-empty.
     */
    @Override
    public void showImeiList(List<Imei> imeis) {
        showImeiDetails(imeis.get(0));
    }

    @Override
    public void showClaimSuccess() {

    }

    @Override
    public void showClaimError(String message) {

    }

    @Override
    public void showImeiError(String message) {

    }

    /**
     * Counts are rounded to whole numbers, and values get the currency prefix and format2. The
     * pending fields are optional: when one is null, its view keeps the text it already had.
     */
    private void showMonthSummary(StocksByMonth selectedMonth) {
        binding.txtSellInCount.setText(Math.round(selectedMonth.getSellinCount()) + "");
        binding.txtSellInAmt.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(selectedMonth.getSellinValue()));
        binding.txtSellOutAmt.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(selectedMonth.getSelloutValue()));
        binding.txtSellOutCount.setText(Math.round(selectedMonth.getSelloutCount()) + "");
        binding.txtActivationCount.setText(Math.round(selectedMonth.getActivationCount()) + "");
        binding.txtActivationAmt.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(selectedMonth.getActivationValue()));
        if (selectedMonth.getPendingCount() != null) {
            binding.txtPendingPurchaseCount.setText(Math.round(selectedMonth.getPendingCount()) + "");
        }
        if (selectedMonth.getPendingValue() != null) {
            binding.txtPendingPurchaseAmt.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(selectedMonth.getPendingValue()));
        }
    }
}
