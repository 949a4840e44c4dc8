/*
 * Screen that lists sold-out stock by brand and lets the user record an activation date for each
 * IMEI. onCreate reads the optional target brand from the intent, creates the presenter and
 * requests the "ONLY_SELL_OUT" summary. Results come back through the ImeiView callbacks. A brands
 * load fills the horizontal brand strip and asks for the selected brand's sold-out series. A
 * series load then builds the vertical series list, whose nested rows call onActivate. Brand taps
 * and a successful activation both send requests back through the presenter, so the lists are
 * rebuilt from callbacks rather than edited in place.
 */
package org.app.mydukan.growbiz.activation;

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
import org.app.mydukan.databinding.SearchBarBinding;
import org.app.mydukan.growbiz.BrandAdapter;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.ImeiPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;

public class ActivationActivity extends BaseActivity implements BrandAdapter.OnBrandClickListener, ImeiPresenter.ImeiView, ActivationModelAdapter.ImeiActivationListener {

    private BrandAdapter brandsAdapter;
    private List<Series> seriesList;
    private ActivationSeriesAdapter seriesAdapter;
    private SearchBarBinding binding;
    /**
     * Index into brands of the highlighted brand; each brands load resets it to 0 before the
     * intent's brand is looked up.
     */
    private int selectedBrandIndex = 0;
    private List<Brands> brands;
    private ImeiPresenter presenter;
    private AppCompatTextView titleView;
    private AppCompatImageView backButton;
    private AppCompatTextView updateStocksButton;
    /**
     * Read from the "brandId" extra; used only while navigateToBrand is still true.
     */
    private String initialBrandId = null;
    /**
     * One-shot flag: cleared once the intent's brand is found, so later rebuilds of the brand list
     * keep the user's own selection.
     */
    private boolean navigateToBrand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentExtras();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation);
        // The presenter gets this activity both as its context and as the view that receives the
        // callbacks below.
        presenter = new ImeiPresenter(this, getPresenterScope(),
                this, ApiClient.getArtifactApi(this));
        presenter.fetchStocksSummary("ONLY_SELL_OUT");
        setupViews();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("brandId")) {
                initialBrandId = getIntent().getStringExtra("brandId");
            }

            if (getIntent().hasExtra("navigateToBrand")) {
                navigateToBrand = getIntent().getBooleanExtra("navigateToBrand", false);
            }
        }
    }


    private void setupViews() {
        hideKeyboard();

        backButton = (AppCompatImageView) findViewById(R.id.toolbar_back);
        titleView = (AppCompatTextView) findViewById(R.id.toolbar_title);
        updateStocksButton = findViewById (R.id.updateStocks);

        // Clears the background of the search view's inner plate; the catch lets setup continue if
        // that view cannot be found or recoloured.
        try {
            View v = binding.searchView.findViewById(R.id.search_plate);
            v.setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        updateStocksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActivationActivity.this,SelectBrandsActivity.class);
                // Tells SelectBrandsActivity it was opened from this flow through the
                // "isSellinActivity" extra.
                intent.putExtra("isSellinActivity",true);
                startActivity(intent);
            }
        });
        titleView.setText("Activation");

        // Layout Manager Method Call
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.secondaryList.setLayoutManager(layoutManager);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // The series adapter exists only after the first series load, so typing before
                // then is ignored. Returning false keeps the SearchView's default handling.
                if (seriesAdapter != null) {
                    seriesAdapter.getFilter().filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }


    private void setupBrandList() {
        // Searches for the intent's brand only on the first brand load after launch. If no brand
        // matches, the index stays as set and the flag stays on for the next load.
        if (navigateToBrand && brands != null && brands.size() > 0) {
            for (int i = 0; i < brands.size(); i++) {
                if (initialBrandId.equals(brands.get(i).getBrandId())) {
                    selectedBrandIndex = i;
                    navigateToBrand = false;
                    break;
                }
            }
        }

        // A new BrandAdapter is made on every call, with the current index, so the highlight
        // follows selectedBrandIndex.
        brandsAdapter = new BrandAdapter(this, brands, selectedBrandIndex, this);
        binding.secondaryList.setAdapter(brandsAdapter);
        binding.secondaryList.scrollToPosition(selectedBrandIndex);
    }

    private void setupSeriesList() {
        seriesAdapter = new ActivationSeriesAdapter(this, seriesList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.primaryList.setLayoutManager(manager);
        binding.primaryList.setAdapter(seriesAdapter);
    }


    @Override
    public void onStocksSummaryLoaded(StocksHistoryResponse<List<Brands>> brandsList) {

    }

    @Override
    public void onSummaryFailed(String error) { }

    /**
     * Sell-in and sold-out results are handled the same way: a non-null list replaces seriesList
     * and rebuilds the adapter, which also drops any active search filter.
     */
    @Override
    public void onSellInSeriesLoaded(List<Series> series) {
        if(series!=null){
            this.seriesList = series;
            setupSeriesList();
        }
    }

    @Override
    public void onSellInFailed(String message) {

    }

    @Override
    public void onSoldOutSeriesLoaded(List<Series> series) {
        if(series!=null){
            this.seriesList = series;
            setupSeriesList();
        }
    }

    @Override
    public void onSoldOutFailed(String error) {

    }

    @Override
    public void onStocksByBrandsLoaded(List<Brands> brandsList) {
        this.brands = brandsList;
        selectedBrandIndex = 0;
        binding.secondaryList.setVisibility(View.VISIBLE);
        binding.primaryList.setVisibility(View.VISIBLE);
        if (this.brands != null && this.brands.size() > 0) {
            setupBrandList();
            // If the entry at the selected index is null, the series request falls back to the
            // first brand in the same list.
            if (this.brands.get(selectedBrandIndex) != null) {
                presenter.loadSoldOutSeries(this.brands.get(selectedBrandIndex).getBrandId());
            } else {
                presenter.loadSoldOutSeries(brandsList.get(0).getBrandId());
            }
        }else {
            // An empty or null brand list hides both lists and tells the user nothing is available
            // to activate.
            DialogHelper.showToast(ActivationActivity.this,"No Mobiles available to activate");
            binding.secondaryList.setVisibility(View.GONE);
            binding.primaryList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStocksByBrandsFailed(String error) {
        // On failure the whole content area is hidden and only the divider stays visible.
        binding.divider.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);

    }

    @Override
    public void onMoveToActivatedSucceeded(String response) {
        showLongToast(this, response);
        // Re-requests the summary so the lists reload from the server after an activation instead
        // of being patched locally.
        presenter.fetchStocksSummary("ONLY_SELL_OUT");
    }

    @Override
    public void onMoveToActivatedFailed(String response) { }

    @Override
    public void onItemClick(int position) {
        // Rebuilding the brand list moves the highlight; the series list is then replaced by the
        // reply to loadSoldOutSeries.
        selectedBrandIndex = position;
        setupBrandList();
        // brands is non-null here because the brand list is built from it.
        presenter.loadSoldOutSeries(brands.get(selectedBrandIndex).getBrandId());
    }

    @Override
    public void onActivate(Imei imei) {
        Products product = new Products();
        List<Imei> newImeis = new ArrayList<>();
        // Marks the same Imei object held by the row's adapter, then sends it alone inside a new
        // list.
        imei.setCriteriaType("ACTIVATION");
        newImeis.add(imei);

        DialyTransactionRequest dialyTransactionRequest = new DialyTransactionRequest();
        dialyTransactionRequest.setCategoryId(imei.getCategoryId());
        // The price-group ids and retailer id come from stored preferences and default to "" when
        // missing.
        dialyTransactionRequest.setUserGroupId(AppPreferences.getString2(this, "ACTIVE_PRICE_GROUP_IDS",""));
        dialyTransactionRequest.setRetailerId(AppPreferences.getString2(this, "userId",""));
        dialyTransactionRequest.setImeis(newImeis);
        presenter.moveToActivated(dialyTransactionRequest);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
