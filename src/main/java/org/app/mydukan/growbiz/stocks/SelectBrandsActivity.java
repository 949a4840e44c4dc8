/*
 * Lets the user pick a product category and then a brand in it, and opens SelectModelsActivity for
 * that brand. The extras set purchase mode (isSellIn) or stock mode (isStocks), and these set the
 * title and how brands are loaded. onCreate asks for categories; showCategories selects the first
 * one, and loadBrands loads either all brands of the category or its stock summary. Both results
 * go through setupBrandsList into a new adapter. A tapped brand is passed on with the mode and the
 * current categoryId, and the update button opens a new instance of this activity in purchase
 * mode.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Intent;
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
import org.app.mydukan.databinding.BrandSearchBaseBinding;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.BrandsPresenter;
import org.app.mydukan.utils.DialogHelper;

public class SelectBrandsActivity extends BaseActivity implements BrandsAdapter.BrandClickListener,
        CategoriesAdapter.CategoriesAdapterListener, BrandsPresenter.BrandsView {

    private BrandSearchBaseBinding binding;

    private AppCompatImageView backButton;

    private AppCompatTextView titleView;

    private AppCompatTextView updateButton;

    private List<Brands> brands;

    private List<Categories> categories;

    private BrandsPresenter presenter;

    private CategoriesAdapter categoriesAdapter;

    private BrandsAdapter brandsAdapter;

    /**
     * Purchase mode: brands come from loadAllBrands and the summary reload in onStart is skipped.
     */
    private boolean isSellIn = false;

    /**
     * Only affects the title, and only when isSellIn is false.
     */
    private boolean isStocks = false;

    /**
     * Index into categories, -1 until showCategories runs. onStart checks it before indexing
     * categories.
     */
    private int selectedCategory = -1;

    /**
     * Sent to SelectModelsActivity until the user taps a category. showCategories selects index 0
     * and sets this value to that category's id.
     */
    private String categoryId = "345876588";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sellout);
        binding.searchBar.setFocusable(false);
        presenter = new BrandsPresenter(this, getDisposables(), this, ApiClient.getArtifactApi(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isSellIn = bundle.getBoolean("isSellinActivity", false);
            isStocks = bundle.getBoolean("isStocks", false);
        }
        presenter.loadCategories();
        // Runs after the extras are read because the title depends on isSellIn and isStocks.
        setupViews();
    }

    private void setupBrandsList() {
        // A category with brands shows the list again after one that had none.
        binding.brandHolder.setVisibility(View.VISIBLE);
        binding.noStocksView.setVisibility(View.GONE);
        // Each load builds a new adapter; the search filter works on whichever adapter was built
        // last.
        brandsAdapter = new BrandsAdapter(this, brands, this, isSellIn);
        binding.brandRecycle.setAdapter(brandsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Outside purchase mode, the summary for the current category is reloaded each time the
        // activity starts once categories exist, for example after returning from
        // SelectModelsActivity. On the first start selectedCategory is still -1, so this is
        // skipped.
        if (!isSellIn && selectedCategory != -1)
            presenter.loadStocksSummary(categories.get(selectedCategory).getId());
    }

    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        updateButton = findViewById(R.id.updateStocks);
        // isSellIn takes precedence: purchase mode always titles "Purchase", and with neither flag
        // the title is "Sell Out".
        if (!isSellIn && isStocks) {
            titleView.setText("My Stocks");
        } else if (isSellIn) {
            titleView.setText("Purchase");
        } else {
            titleView.setText("Sell Out");
        }
        binding.brandRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A failure here is ignored and the search plate keeps its default background.
        try {
            binding.searchBar.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this same screen again in purchase mode, on top of the current one.
                Intent intent = new Intent(SelectBrandsActivity.this, SelectBrandsActivity.class);
                intent.putExtra("isSellinActivity", true);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Brands are filtered only when a query is submitted, not while typing.
                if (brandsAdapter != null)
                    brandsAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void setupCategoriesList() {
        // Rebuilt with selectedCategory so the adapter can mark the current category.
        categoriesAdapter = new CategoriesAdapter(this, categories, this, selectedCategory);
        binding.categoryList.setAdapter(categoriesAdapter);
    }

    @Override
    public void onBrandClicked(Brands brand) {
        // Both branches send the same extras; isSellinActivity always matches isSellIn.
        if (isSellIn) {
            Intent intent = new Intent(this, SelectModelsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSellinActivity", true);
            bundle.putParcelable("brands", brand);
            bundle.putString("categoryId", categoryId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SelectModelsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSellinActivity", false);
            bundle.putParcelable("brands", brand);
            bundle.putString("categoryId", categoryId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showSeries(List<Series> items) {

    }

    @Override
    public void showImeisError(String error) {

    }

    @Override
    public void showStocksSummary(StocksHistoryResponse<List<Brands>> listStocksHistoryResponse) {
        // Stock-mode result: the summary's brand list replaces the current brands.
        brands = listStocksHistoryResponse.getData();
        setupBrandsList();
    }

    @Override
    public void showStocksSummaryError(String mesage) {
        // On a summary error the brand list is hidden and the empty-stock view is shown, until a
        // category's brands load.
        binding.brandHolder.setVisibility(View.GONE);
        binding.noStocksView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBrands(List<Brands> brandsResponse) {
        brands = brandsResponse;
        setupBrandsList();
    }

    @Override
    public void showAllBrandsError(String mesage) {
        // The message is ignored and a fixed text is shown.
        DialogHelper.showToast(this, "No Brands Available");
    }

    @Override
    public void showCategories(List<Categories> categories) {
        this.categories = categories;
        // Each new category list resets the selection to the first entry and loads its brands.
        selectedCategory = 0;
        categoryId = categories.get(selectedCategory).getId();
        setupCategoriesList();
        loadBrands();
    }

    @Override
    public void showCategoriesError(String error) {
        DialogHelper.showToast(this, "No Categories Available");
    }

    @Override
    public void onCategorySelected(int position) {
        // A tapped category becomes current; its id is what later brand taps send on.
        selectedCategory = position;
        categoryId = categories.get(selectedCategory).getId();
        setupCategoriesList();
        loadBrands();
    }

    private void loadBrands() {
        // Uses the selected category's id; purchase mode asks for all brands, any other mode for
        // the stock summary.
        if (isSellIn) {
            presenter.loadAllBrands(categories.get(selectedCategory).getId());
        } else {
            presenter.loadStocksSummary(categories.get(selectedCategory).getId());
        }
    }
}
