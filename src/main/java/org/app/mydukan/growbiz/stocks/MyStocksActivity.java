/*
 * Shows the stock held for one brand: a brand spinner, a horizontal list of that brand's series
 * and a vertical list of the chosen series' products. The brands list, the starting brandId, the
 * mode and the category come from the intent extras. A spinner selection or a refresh calls
 * fetchStocks, which asks the presenter for series, and onSellInSeriesLoaded rebuilds both lists.
 * Tapping a product opens a bottom fragment whose sell-in, sell-out and edit actions open sheets;
 * a successful save or sell-out reloads the same brand. The brandSelectionPending flag, shared by
 * onCreate, onStart, the spinner listener and the refresh callbacks, decides whether the next
 * spinner selection is replaced by the brandId from the extras.
 */
package org.app.mydukan.growbiz.stocks;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import org.app.mydukan.databinding.AbstractBrandSeriesBinding;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.ImeiPresenter;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.AnalyticsUtils;

public class MyStocksActivity extends BaseActivity implements
        SeriesAdapter.OnSeriesClickListener, AddImeiBottomSheet.ImeiListener, MyStocksBottomFragment.MyStocksBottomFragmentListener,
        ProductsAdapter.ProductsAdapterListener, SellOutBottomSheet.SellOutListener, ImeiPresenter.ImeiView, DatePickerFragment2.SearchListener {

    /**
     * Created after the views exist; its results come back through the ImeiView methods of this
     * activity.
     */
    private ImeiPresenter presenter;

    private String brandId;

    private List<Brands> brands;

    private AbstractBrandSeriesBinding binding;

    private AppCompatImageView backButton;

    private AppCompatTextView titleView;

    private SeriesAdapter seriesAdapter;

    private List<Series> series;

    private ProductsAdapter productsAdapter;

    /**
     * Index into series of the highlighted series, used by both lists; onSellInSeriesLoaded resets
     * it to 0 when it falls past the end of a new list.
     */
    private int seriesPosition = 0;

    private Products selectedProducts;

    private SellOutBottomSheet sellOutFragment;

    private AddImeiBottomSheet sellInFragment;

    /**
     * Starts true and is cleared once the spinner sits on brandId; refreshStocks sets it again so
     * the rebuilt spinner returns to the same brand.
     */
    private boolean brandSelectionPending = true;

    private String categoryId;

    /**
     * Chooses between loadSellInSeries and loadSeriesWithFilters. When there are extras, a missing
     * "isInventory" key reads as false, so this default of true holds only when there are no
     * extras.
     */
    private boolean isInventory = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads binding.searchBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stocks);
        setupViews();
        presenter = new ImeiPresenter(this, getDisposables(), this, ApiClient.getArtifactApi(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brands");
            brandId = bundle.getString("brandId");
            isInventory = bundle.getBoolean("isInventory");
            categoryId = bundle.getString("categoryId");
            seriesPosition = 0;
            // The spinner is only built for a non-empty list. onStart skips a null brands list
            // or brandId.
            if (brands != null && brands.size() > 0) {
                setupBrandSpinner();
            }

        }
    }

    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setText("MY STOCKS");
        // If the colour lookup throws, only the stack trace is printed and the search bar keeps
        // its default background.
        try {
            binding.searchBar.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Products are filtered only when a query is submitted; typing alone changes
                // nothing because onQueryTextChange does no filtering.
                if (productsAdapter != null)
                    productsAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Called from onCreate and again from onStocksSummaryLoaded; each call installs a new adapter
     * over the current brands list.
     */
    private void setupBrandSpinner() {
        ArrayAdapter<Brands> adapter = new ArrayAdapter<>(this, R.layout.item_brand_spinner, brands);
        binding.brandSpinner.setAdapter(adapter);

        binding.brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first selection moves the spinner to the brand passed in the extras
                if (brandSelectionPending) {
                    // When the passed brandId is found, this clears the flag and returns. If the
                    // brand is already selected it loads directly; otherwise loading is left to
                    // the selection callback the setSelection call produces.
                    for (int j = 0; j < brands.size(); j++) {
                        if (brandId != null && brandId.equals(brands.get(j).getBrandId())) {
                            brandSelectionPending = false;
                            if (j == i)
                                fetchStocks();
                            else
                                binding.brandSpinner.setSelection(j);
                            return;
                        }
                    }
                    // If brandId is not in the list, this falls back to the first brand's id,
                    // loads it and leaves the flag set.
                    brandId = brands.get(0).getBrandId();
                } else
                    brandId = brands.get(i).getBrandId();
                // Same choice as fetchStocks, but using the brandId picked above.
                if (isInventory)
                    presenter.loadSellInSeries(brandId);
                else
                    presenter.loadSeriesWithFilters(brandId, "sellInDate", "2018-06-01", DateFormats.thirtyDaysAgo());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate and on each return to the activity. If brandId is in the list, the
        // spinner is moved to it and the flag is cleared, so the spinner listener loads the chosen
        // item directly. A null or empty brands list skips the loop.
        for (int i = 0; brands != null && i < brands.size(); i++) {
            if (brandId != null && brandId.equals(brands.get(i).getBrandId())) {
                binding.brandSpinner.setSelection(i);
                brandSelectionPending = false;
            }
        }
    }

    private void setupProductsList() {
        // An empty series list gives the adapter an empty product list. Otherwise seriesPosition
        // is already in range, clamped by onSellInSeriesLoaded or taken from a tap.
        productsAdapter = new ProductsAdapter(this, series.isEmpty() ? new ArrayList<>() : series.get(seriesPosition).getProducts(), this, categoryId);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        binding.rvSeries.setLayoutManager(layoutManager);
        binding.rvSeries.setAdapter(productsAdapter);
    }

    private void setupSeriesList() {
        // Rebuilt on every load or tap with the current seriesPosition, then scrolled so that
        // series stays visible.
        seriesAdapter = new SeriesAdapter(this, series, this, seriesPosition);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.modelRecycle.setLayoutManager(layoutManager);
        binding.modelRecycle.setAdapter(seriesAdapter);
        binding.modelRecycle.scrollToPosition(seriesPosition);
    }

    @Override
    public void onSellInSeriesLoaded(List<Series> series) {
        this.series = series;
        // Example: position 3 on a brand with five series, then a brand with two series loads; 3
        // >= 2, so the first series is shown.
        if (seriesPosition >= series.size())
            seriesPosition = 0;
        setupSeriesList();
        setupProductsList();
    }

    @Override
    public void onSellInFailed(String message) {
        DialogHelper.showToast(this, message);
    }

    @Override
    public void onMoveToActivatedSucceeded(String message) {
        showLongToast(this, message);
    }

    @Override
    public void onMoveToActivatedFailed(String message) {

    }

    @Override
    public void onStocksByBrandsLoaded(List<Brands> brands) {

    }

    @Override
    public void onStocksByBrandsFailed(String message) {

    }

    @Override
    public void onStockSaved() {
        // Reloads the current brand directly; clearing the flag makes later spinner selections
        // load the chosen brand.
        brandSelectionPending = false;
        fetchStocks();
    }

    @Override
    public void onStockSaveFailed() {

    }

    @Override
    public void refreshStocks() {
        // With the flag set again, the first selection on the spinner rebuilt in
        // onStocksSummaryLoaded moves back to brandId rather than keeping item 0.
        brandSelectionPending = true;
        presenter.loadStockSummaryAll();
    }

    @Override
    public void onSoldOutSeriesLoaded(List<Series> series) {

    }

    @Override
    public void onSoldOutFailed(String message) {

    }

    @Override
    public void onStocksSummaryLoaded(StocksHistoryResponse<List<Brands>> listStocksHistoryResponse) {
        // Replaces the brand list with the summary data before the spinner is rebuilt over it.
        brands = listStocksHistoryResponse.getData();
        setupBrandSpinner();
    }

    @Override
    public void onSummaryFailed(String message) {

    }

    @Override
    public void onItemClick(int position) {
        // Both lists are rebuilt so the tapped series is highlighted and its products are shown.
        seriesPosition = position;
        setupSeriesList();
        setupProductsList();
    }

    @Override
    public void onProductClicked(Products products) {
        // Kept for onSellInClicked and onSellOutClicked, which the bottom fragment triggers after
        // this.
        selectedProducts = products;
        MyStocksBottomFragment bottomFragment = new MyStocksBottomFragment();
        bottomFragment.show(getSupportFragmentManager(), "mystocksbottomfragment");
    }

    @Override
    public void onEditClicked(Products products) {
        // Unlike onSellInClicked, the edit sheet gets the tapped product and the isEditImei flag
        // but no categoryId.
        AnalyticsUtils.logEvent("my_stocks_edit_btn_click");
        Bundle bundle = new Bundle();
        sellInFragment = new AddImeiBottomSheet();
        bundle.putParcelable("products", products);
        bundle.putBoolean("isEditImei", true);
        sellInFragment.setArguments(bundle);
        sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onSellInClicked() {
        AnalyticsUtils.logEvent("my_stocks_bottom_sheet_sell_in");
        Bundle bundle = new Bundle();
        sellInFragment = new AddImeiBottomSheet();
        bundle.putParcelable("products", selectedProducts);
        bundle.putString("categoryId", categoryId);
        sellInFragment.setArguments(bundle);
        sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onSellOutClicked() {
        AnalyticsUtils.logEvent("my_stocks_bottom_sheet_sell_out");
        Bundle bundle = new Bundle();
        sellOutFragment = new SellOutBottomSheet();
        bundle.putParcelable("products", selectedProducts);
        bundle.putString("categoryId", categoryId);
        sellOutFragment.setArguments(bundle);
        sellOutFragment.show(getSupportFragmentManager(), "bottomfragment");
    }

    /**
     * Forwards the formatted date to every sheet this activity has created; both fields keep their
     * last sheet, so both may receive it.
     */
    @Override
    public void onDateFormatted(String filter) {
        if (sellInFragment != null)
            sellInFragment.setSellInDate(filter);
        if (sellOutFragment != null)
            sellOutFragment.onDateSelected(filter);
    }

    @Override
    public void onDatePicked(int year, int month, int date) {

    }

    @Override
    public void onSelloutSucceeded(Products products) {
        // Reloads the same brand so the stock shown reflects the sale.
        brandSelectionPending = false;
        fetchStocks();
    }

    @Override
    public void onSelloutFailed() {

    }

    /**
     * Uses the current brandId; isInventory picks the plain sell-in load or the filtered load,
     * which uses a fixed start date and DateFormats.thirtyDaysAgo().
     */
    private void fetchStocks() {
        if (isInventory)
            presenter.loadSellInSeries(brandId);
        else
            presenter.loadSeriesWithFilters(brandId, "sellInDate", "2018-06-01", DateFormats.thirtyDaysAgo());
    }
}
