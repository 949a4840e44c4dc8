/*
 * Lists the models of one brand, passed in the extras, and opens a purchase or sell-out sheet for
 * a tapped product. In purchase mode the products are requested once, in onCreate. Otherwise the
 * series are requested in onStart, so they reload each time the activity returns to the front.
 * showSeries fills the list and the model count. Dates picked in a sheet come back through
 * onDateFormatted, and a successful sell-out reloads the series.
 */
package org.app.mydukan.growbiz.stocks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.SearchBinding2;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.BrandsPresenter;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;

public class SelectModelsActivity extends BaseActivity implements ProductStockAdapter.ItemClickListener,
        SellOutBottomSheet.SellOutListener, BrandsPresenter.BrandsView, DatePickerFragment2.SearchListener {

    private SearchBinding2 binding;

    private AppCompatImageView backButton;

    private AppCompatTextView titleView;

    private List<Series> series;

    private ModelsAdapter modelsAdapter;

    private Brands brand;

    private BrandsPresenter presenter;

    private boolean isSellIn = false;

    /**
     * Keeps the last sheet opened so onDateFormatted can pass it the picked date.
     */
    private AddImeiBottomSheet sellInFragment;

    private SellOutBottomSheet sellOutFragment;

    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_stocks_model);
        binding.searchView.setFocusable(false);
        presenter = new BrandsPresenter(this, getDisposables(), this, ApiClient.getArtifactApi(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isSellIn = bundle.getBoolean("isSellinActivity", false);
            brand = bundle.getParcelable("brands");
            categoryId = bundle.getString("categoryId");
            // Without a brand, the title stays unset and nothing is loaded.
            if (brand != null) {
                binding.titleText.setText(brand.getBrandName());
                // Purchase mode loads once here; sell-out mode loads in onStart instead.
                if (isSellIn)
                    presenter.loadProductsByBrand(brand.getBrandId());
            }
        }
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (brand != null) {
            // Runs on every start, so outside purchase mode the series reload on each return to
            // this screen.
            binding.titleText.setText(brand.getBrandName());
            if (!isSellIn)
                presenter.loadSeries(brand.getBrandId());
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
        if (isSellIn) {
            titleView.setText("Purchase");
        } else {
            titleView.setText("Sell Out");
        }
        try {
            binding.searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {

        }
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Models are filtered only when a query is submitted; typing alone does not
                // filter.
                if (modelsAdapter != null)
                    modelsAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void setupModelsList() {
        modelsAdapter = new ModelsAdapter(this, series, this, series.size());
        binding.recyclerView.setAdapter(modelsAdapter);
    }

    @Override
    public void showSeries(List<Series> items) {
        series = items;
        setupModelsList();
        // Counts products across all series; for example, two series with 3 and 4 products show "7
        // Models available". Filtering does not change this count.
        int count = 0;
        for (Series s : items)
            count += s.getProducts().size();
        binding.countText.setText(count + " Models available");
    }

    @Override
    public void showImeisError(String error) {
        // Shows a fixed message, ignoring the error, and closes the screen, so a failed load
        // returns to the previous one.
        DialogHelper.showToast(this, "No Products Available");
        finish();
    }

    @Override
    public void onImeiClicked(Imei imei) {

    }

    @Override
    public void showStocksSummary(StocksHistoryResponse<List<Brands>> listStocksHistoryResponse) {

    }

    @Override
    public void showStocksSummaryError(String mesage) {

    }

    @Override
    public void showBrands(List<Brands> brands) {

    }

    @Override
    public void showAllBrandsError(String mesage) {

    }

    @Override
    public void showCategories(List<Categories> categories) {

    }

    @Override
    public void showCategoriesError(String error) {

    }

    @Override
    public void onProductClicked(Products products) {
        Bundle bundle = new Bundle();
        // The mode chooses the sheet; both sheets get the tapped product and the categoryId from
        // the extras.
        if (isSellIn) {
            sellInFragment = new AddImeiBottomSheet();
            bundle.putParcelable("products", products);
            bundle.putString("categoryId", categoryId);
            sellInFragment.setArguments(bundle);
            sellInFragment.show(getSupportFragmentManager(), "bottomfragment");
        } else {
            sellOutFragment = new SellOutBottomSheet();
            bundle.putParcelable("products", products);
            bundle.putString("categoryId", categoryId);
            sellOutFragment.setArguments(bundle);
            sellOutFragment.show(getSupportFragmentManager(), "bottomfragment");
        }
    }

    @Override
    public void onDateFormatted(String filter) {
        // Either field may hold a sheet from an earlier tap, so both get the date when both exist.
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
        // Reloads the brand's series after a sale; brand is set, since a product could only be
        // shown after loading for it.
        presenter.loadSeries(brand.getBrandId());
    }

    @Override
    public void onSelloutFailed() {

    }
}
