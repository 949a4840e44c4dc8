/*
 * Shows a brand's products for one category, grouped by series tabs, with a filter side panel and
 * a bottom sort popup. onCreate reads the brand, category, series list and price-group ids, then
 * orders the series and calls setupSeries. setupSeries highlights the first series and starts
 * searchProducts, while filters come from preferences or a network request. searchProducts,
 * filterProducts and sortProducts each refill the shared products list and pass a result list to
 * showProducts, which keeps it in filteredProducts for the local price sorts. Each request handler
 * logs the user out when the message reads "Invalid Token".
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.FilterValuesAdapter;
import org.app.mydukan.adapters.FiltersAdapter;
import org.app.mydukan.adapters.ProductAdapter;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ProductListBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.FiltersValuesModel;
import org.app.mydukan.models.MainFilterModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ProductPrice;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.FiltersResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens to its own back, search and filter buttons through onClick. Every other control gets an
 * anonymous listener.
 */
public class ProductsActivity extends BaseActivity implements OnClickListener {
    ProductAdapter productAdapter;
    ProductListBinding binding;
    SeriesAdapter seriesAdapter;
    /**
     * Sent with every searchProducts and sortProducts request. It comes from the launching intent.
     */
    String brandId = "";
    /**
     * Picks which filters are loaded and is sent with filter and sort requests. When it is blank,
     * no filters are set up.
     */
    String categoryId = "";
    /**
     * sortOrder records the last popup choice. selectedSeries holds the id passed to
     * onSeriesSelected, but requests take their series from searchQuery instead.
     */
    String sortOrder = "", brandName = "", selectedSeries = "";
    /**
     List of Products
     */
    List<ProductModel> products = null;
    /**
     * Gets one entry per product added by searchProducts or sortProducts, built from brandName,
     * name and id. Each new ProductAdapter receives it.
     */
    List<SearchListModel> searchList = null;
    /**
     * Holds the series id last passed to searchProducts, with a blank value stored as "".
     * sortProducts reuses it to narrow its results to that series.
     */
    private String searchQuery = "";
    ArrayList<BrandModel> brands;
    /**
     * Comes from the intent and is reordered in onCreate. Index 0 is the series that setupSeries
     * highlights and loads first.
     */
    ArrayList<SeriesModel> seriesList = null;
    RecyclerView recyclerView = null;
    /**
     * Becomes true as soon as the sort popup opens and false again only when "none" is picked.
     * While it is true, showProducts keeps the incoming order.
     */
    private boolean sortApplied = false;

    //filters
    private ArrayList<FiltersModel> filters = new ArrayList<>();
    /**
     * showFilterValues reassigns it to the selected category's own value list. Because of that,
     * checks toggled in the value adapter land on the models that the apply button reads.
     */
    private ArrayList<FiltersValuesModel> filterValues = new ArrayList<>();
    private FiltersAdapter filterAdapter;
    private FilterValuesAdapter filterValueAdapter;
    private RecyclerView filterValueListView;
    /**
     * Rebuilt on each apply from the display values of every checked filter value, across all
     * categories.
     */
    private ArrayList<String> selectedFilterNames = new ArrayList<>();
    /**
     * Set while the filter panel covers the product list. onBackPressed reads it to close the
     * panel instead of leaving.
     */
    private boolean filterPanelVisible = false;
    private boolean filtersLoaded = false;

    /**
     * Read from preferences under "ACTIVE_PRICE_GROUP_IDS" with "" as fallback. It is sent with
     * every searchProducts request.
     */
    String activePriceGroupIds = "";
    String pendingQuery = "";
    String pendingFilter = "";
    String pendingSort = "";
    /**
     * Holds the last list handed to showProducts. The high and low popup options sort it in place.
     * After filterProducts it is the products list itself, not a copy.
     */
    private List<ProductModel> filteredProducts;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products);

        Bundle extras = getIntent().getExtras();
        // Read before setupSeries runs, because setupSeries starts the first searchProducts
        // request, which sends this value.
        activePriceGroupIds = AppPreferences.getString2(this, "ACTIVE_PRICE_GROUP_IDS", "");
        brands = extras.getParcelableArrayList("brandsParcel");
        brandId = getIntent().getStringExtra("brandId");
        categoryId = getIntent().getStringExtra("categoryId");
        brandName = getIntent().getStringExtra("brandName");

        seriesList = getIntent().getParcelableArrayListExtra("seriesList");
        // Both lists must exist before setupSeries, since the response handlers clear and fill
        // them.
        products = new ArrayList<>();
        searchList = new ArrayList<>();
        // Sorting with SeriesComparator and then reversing leaves the series in the opposite of
        // the comparator's order. An exception is logged, and the list is used in whatever order
        // it is left.
        if (seriesList != null && seriesList != null && seriesList.size() > 0) {
            try {
                Collections.sort(seriesList, new SeriesComparator());
                Collections.reverse(seriesList);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("seriesList  sort by Position fails");
            }
        }
        // A null or empty list leaves the series bar empty and sends no product request, so the
        // no-data state depends on the layout's defaults.
        setupSeries(seriesList);
        filterValueListView = findViewById(R.id.filter_value_listview);
        binding.brandName.setText(brandName);

        binding.sortLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPopup(v);
            }
        });

        binding.seriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.filterLayout.setOnClickListener(this);

        // Filters

        try {
            // Filters are only prepared for a non-blank category. Otherwise filters stays empty,
            // and the filter button shows the "No filters" toast.
            if (!StringUtils.isNullOrBlank(categoryId)) {
                Logger.log(categoryId);
                new ArrayList<>();
                // A stored entry for this category skips the network load. In that case the
                // stored entry is copied into the filters list.
                if (AppPreferences.getFilters(this, categoryId) == null) {
                    new ArrayList<>();
                    // loadFilters returns the filters field itself, and its request is
                    // asynchronous. The list saved here is whatever filters holds when the call
                    // returns, while the callback adds its entries to the same list later.
                    ArrayList<FiltersModel> loadedFilters = loadFilters(categoryId);
                    if (loadedFilters != null && loadedFilters.size() > 0) {
                        AppPreferences.saveFilters(this, loadedFilters, categoryId);
                        Logger.log("Saveing Filter DATA:" + categoryId);
                    }
                    // The adapters are built at once on the shared filters list. When that list is
                    // still empty, showFilterValues(0) throws inside setupFilterAdapters, and the
                    // exception is logged there.
                    setupFilterAdapters();
                    filtersLoaded = true;
                } else {
                    Logger.log("Filter DATA is in Memory for category:" + categoryId);
                    filters.addAll(AppPreferences.getFilters(this, categoryId));
                    setupFilterAdapters();
                    filtersLoaded = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
        binding.activityFilters.applyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // Walks every category. Checked values under a header equal to "Brands" (ignoring
                // case) give their filter ids to selectedBrandFilters, and checked values in every
                // category give their display values to selectedFilterNames. Each value is then
                // unchecked, so the panel reopens blank.
                ArrayList<String> selectedBrandFilters = new ArrayList<>();
                selectedFilterNames.clear();
                for (FiltersModel filter : filters) {
                    if (filter.getFilterHeader().equalsIgnoreCase("Brands")) {
                        filters.indexOf("Brands");

                        for (FiltersValuesModel value : filter.getFiltersValuesModels()) {
                            if (value.isChecked()) {
                                selectedBrandFilters.add(value.getFilter_ID());
                            }
                        }
                    }
                    for (FiltersValuesModel value : filter.getFiltersValuesModels()) {
                        if (value.isChecked()) {
                            selectedFilterNames.add(value.getFilter_Value());
                        }
                        value.setChecked(false);
                    }

                }
                // With nothing checked, nothing happens and the panel stays open. Even then, every
                // value has already been unchecked by the loop above.
                if (!selectedFilterNames.isEmpty()) {
                    try {
                        binding.activityFilters.filtersLayout.setVisibility(View.GONE);
                        binding.productLayout.setVisibility(View.VISIBLE);
                        filterPanelVisible = false;
                        // Joins the names with ", ". For example, "Red" and "4GB" become "Red,
                        // 4GB". The first name is added without a separator because the builder is
                        // still empty.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < selectedFilterNames.size(); i++) {
                            if (builder.toString().equalsIgnoreCase("")) {
                                builder.append(selectedFilterNames.get(i));
                            } else {
                                builder.append(", ").append(selectedFilterNames.get(i));

                            }
                        }
                        // Joins the brand filter ids the same way. For example, ids b1 and b2 give
                        // "b1, b2".
                        StringBuilder brand = new StringBuilder();
                        for (int i = 0; i < selectedBrandFilters.size(); i++) {
                            if (brand.toString().equalsIgnoreCase("")) {
                                brand.append(selectedBrandFilters.get(i));
                            } else {
                                brand.append(", ").append(selectedBrandFilters.get(i));

                            }
                        }
                        String selectedBrand = brand.toString();
                        // The header text changes from the brand name to the joined filter names
                        // only when at least one brand value was checked.
                        if (!StringUtils.isNullOrBlank(selectedBrand)) {
                            binding.brandName.setText(builder);
                        }
                        String combineSelectedFilters = builder.toString();
                        // The joined names and brand ids are sent as they are. filterProducts
                        // swaps null brand ids for "" and does nothing when offline.
                        filterProducts(combineSelectedFilters, selectedBrand);
                    } catch (Exception e) {
                        // Catches exceptions thrown here, before the request is sent. A failure in
                        // the request itself is reported by the callbacks inside filterProducts.
                        DialogHelper.showToast(ProductsActivity.this, "Sry filters not Applied ");
                    }
                }
            }
        });
        binding.activityFilters.closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is open whenever this button can be pressed, so onBackPressed hides it
                // and shows the product list.
                onBackPressed();
            }
        });
        binding.activityFilters.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every value in every category, then refreshes both lists so the check
                // marks disappear. The product list is left as it is.
                if (filters != null) {
                    for (FiltersModel filter : filters) {
                        for (FiltersValuesModel value : filter.getFiltersValuesModels()) {
                            value.setChecked(false);
                        }
                    }
                    filterAdapter.notifyDataSetChanged();
                    filterValueAdapter.notifyDataSetChanged();
                }
            }
        });
        ScreenTracker.trackScreen(this);
    }

    /**
     * Returns filters at once. When online, the enqueued request appends the first filter group's
     * categories to that list once the response arrives. Offline, the list comes back unchanged
     * and no request is made.
     */
    private ArrayList<FiltersModel> loadFilters(final String categoryId) {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The login token comes from preferences with "" as fallback, and categoryId is
                // sent with the flag true.
                Call<FiltersResponse> api = ApiClient.getArtifactApi(ProductsActivity.this).getFilters(AppPreferences.getString2(this, "loginToken", ""), categoryId, true);
                api.enqueue(new BaseRetrofitCallback<FiltersResponse>(ProductsActivity.this) {
                    @Override
                    public void handleResponse(Response<FiltersResponse> response, boolean isSuccess, String message) {
                        FiltersResponse filtersResponse = response.body();
                        if (isSuccess) {
                            if (filtersResponse != null) {
                                // Only the first entry of the response's filter groups is used.
                                // Its categories are appended, not swapped in, so they add to
                                // anything already in filters.
                                if (filtersResponse.getFilters() != null && filtersResponse.getFilters().size() > 0
                                        && (filtersResponse).getFilters().get(0).getFiltersModels() != null) {
                                    filters.addAll((filtersResponse).getFilters().get(0).getFiltersModels());
                                }
                            } else {
                                DialogHelper.showToast(ProductsActivity.this, filtersResponse != null ? filtersResponse.getMessage() : "");
                            }
                        } else {
                            // Only a failed response whose body message is "Invalid Token" logs
                            // out. Other failures are silent here.
                            if (filtersResponse != null && filtersResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                                logout(ProductsActivity.this);
                            }

                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String message) {
                        // Every error shows its message as a toast. Logout follows only when the
                        // message equals "Invalid Token", ignoring case.
                        DialogHelper.showToast(ProductsActivity.this, message);
                        if (!StringUtils.isNullOrBlank(String.valueOf(message))) {
                            if (message != null) {
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    logout(ProductsActivity.this);
                                }
                            }
                        }
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showToast(ProductsActivity.this, "Something went Wrong, Please try Later");
        }
        return filters;
    }

    /**
     * Links the category list and the value list. The click listener set here keeps the selected
     * category and the values shown in step.
     */
    private void setupFilterAdapters() {
        // Setup category list
        filterAdapter = new FiltersAdapter(this, R.layout.filter_list_item_layout, filters);
        binding.activityFilters.filterList.setAdapter(filterAdapter);
        binding.activityFilters.filterList.setLayoutManager(new LinearLayoutManager(this));
        binding.activityFilters.filterList.setHasFixedSize(true);

        // Setup values list
        filterValueAdapter = new FilterValuesAdapter(this, (R.layout.filter_list_val_item_layout), filterValues, MainFilterModel.BRAND);
        binding.activityFilters.filterValueList.setAdapter(filterValueAdapter);
        binding.activityFilters.filterValueList.setLayoutManager(new LinearLayoutManager(this));
        binding.activityFilters.filterValueList.setHasFixedSize(true);

        // Show the values of a clicked category, then the first category's values
        filterAdapter.setListener(new FiltersAdapter.OnFilterClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Shows the values before selectFilter highlights the row, so both lists change on
                // one click.
                showFilterValues(position, view);
                filterAdapter.selectFilter(position);
            }
        });
        // Opens the panel on the first category. An empty filters list makes get(0) throw, and
        // only the log entry records it.
        try {
            showFilterValues(0, null);
            filterAdapter.selectFilter(0);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
    }

    /**
     * Builds a new FilterValuesAdapter for each category click, so the value click listener is
     * attached again every time. categoryItemView is not read.
     */
    private void showFilterValues(int categoryPosition, View categoryItemView) {
        // Show the values of the selected category
        filterValues = filters.get(categoryPosition).getFiltersValuesModels();

        filterValueAdapter = new FilterValuesAdapter(this, R.layout.filter_list_val_item_layout, filterValues, MainFilterModel.BRAND);
        binding.activityFilters.filterValueList.setAdapter(filterValueAdapter);
        filterValueAdapter.setListener(new FilterValuesAdapter.OnFilterValueClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectFilterValue(position);
            }
        });
        filterValueAdapter.notifyDataSetChanged();
    }

    private void selectFilterValue(int position) {
        // The adapter flips the check state on its own value models. The apply button reads those
        // same models later.
        filterValueAdapter.toggleValue(position);
    }

    /**
     * The query is a series id, since setupSeries and onSeriesSelected pass getSeriesId. The
     * request sends brandId, activePriceGroupIds and that id. The response keeps only products
     * whose series matches it.
     */
    public void searchProducts(String query) {
        // Check if the query is null or blank, and set it to an empty string if necessary
        if (StringUtils.isNullOrBlank(query)) {
            query = "";
        }

        // Update search query and show loading indicator
        searchQuery = query;
        // The loading indicator is shown before the network check. The offline branch, the failure
        // branch, the error handler and the success handler each hide it again.
        showLoading(); // Show loading dialog or spinner to indicate the search is in progress

        if (NetworkUtils.isNetworkAvailable(this)) {
            // A copy of the query is kept for the callback, which narrows the response to this
            // series.
            String searchText = query;
            // Call the API to get products by brand
            ApiClient.getArtifactApi(ProductsActivity.this).getProductsByBrand(
                    AppPreferences.getString2(this, "loginToken", ""),
                    brandId, activePriceGroupIds, query
            ).enqueue(new BaseRetrofitCallback<BaseResponse>(ProductsActivity.this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    BaseResponse baseResponse = response.body();
                    if (isSuccess) {
                        hideLoading(); // Hide the loading spinner when API responds

                        // Clear previous data before adding the new products
                        if (searchList != null && searchList.size() > 0) {
                            searchList.clear();
                        }
                        if (products != null && products.size() > 0) {
                            products.clear();
                        }

                        // The no-data view is shown first. Only showProducts hides it again, and
                        // only when the narrowed list is not empty.
                        binding.viewNoData.setVisibility(View.VISIBLE); // Show "No data" view initially
                        binding.productList.setVisibility(View.GONE);

                        // Check if the response contains products
                        if (response.body().getProducts() != null) {
                            List<ProductModel> productList = response.body().getProducts();

                            for (int i = 0; i < productList.size(); i++) {
                                // Add products to the list
                                if (products != null && !products.contains(productList.get(i))) {
                                    products.add(productList.get(i));
                                    if (searchList != null) {
                                        SearchListModel searchListModel = new SearchListModel(
                                                brandName, productList.get(i).getPrimaryName(),
                                                productList.get(i).getProductId(), "product", false
                                        );
                                        searchList.add(searchListModel);
                                    }
                                }

                                // Process product prices
                                List<ProductPrice> productPrices = productList.get(i).getProductPrice();
                                if (productPrices != null && productPrices.size() > 0) {
                                    ProductModel productModel = productList.get(i);
                                    for (int j = 0; j < productModel.getProductPrice().size(); j++) {
                                        if (productModel.getProductPrice().get(j).getGroupPrice() != null
                                                && productModel.getProductPrice().get(j).getGroupPrice().size() > 0) {
                                            String price = productModel.getProductPrice().get(j).getGroupPrice().get(0).getPriceDop();
                                            if (price != null && !price.isEmpty()) {
                                                productModel.setPrice(Double.parseDouble(price)); // Set the product price
                                            }
                                        }
                                    }
                                }
                            }

                            // After processing products, filter by series or show message
                            if (seriesList.size() > 0) {
                                // For example, a response of 10 products with 4 tagged with this
                                // series id (ignoring case) shows 4.
                                filteredProducts = filterBySeries(searchText);
                                showProducts(filteredProducts); // Display filtered products
                            } else {
                                Toast.makeText(ProductsActivity.this, "Series not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Handle failure response
                        binding.viewNoData.setVisibility(View.VISIBLE); // Show no data view
                        binding.productList.setVisibility(View.GONE); // Hide product list
                        hideLoading();

                        // Handle invalid token response
                        if (!StringUtils.isNullOrBlank(message) && baseResponse != null && baseResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                            logout(ProductsActivity.this); // Call logout if token is invalid
                        }
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    // Handle error scenario
                    binding.viewNoData.setVisibility(View.VISIBLE); // Show no data view
                    binding.productList.setVisibility(View.GONE); // Hide product list
                    hideLoading();

                    // Handle invalid token error
                    if (!StringUtils.isNullOrBlank(message) && message.equalsIgnoreCase("Invalid Token")) {
                        logout(ProductsActivity.this); // Call logout if token is invalid
                    }
                }
            });
        } else {
            // If there is no network, hide loading and show no data view
            hideLoading();
            binding.viewNoData.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one highlight flag per series, 1 for the first and 0 for the rest; three series give
     * [1, 0, 0]. It then loads the first series. The "none" sort option calls it again to reset to
     * that state.
     */
    public void setupSeries(ArrayList<SeriesModel> series) {
        List<Integer> booleans = new ArrayList<>();
        if (series != null && series.size() > 0) {
            for (int i = 0; i < series.size(); i++) {
                if (i == 0) {
                    booleans.add(1);
                } else {
                    booleans.add(0);
                }
            }
            // A new adapter is built on each call, so any series highlighted earlier goes back to
            // the first one.
            seriesAdapter = new SeriesAdapter(this, series, booleans);
            binding.seriesList.setAdapter(seriesAdapter);
            seriesAdapter.notifyDataSetChanged();
            if (series.size() > 0) {
                searchProducts(series.get(0).getSeriesId());
            }
        }
    }


    /**
     * Loads the chosen series' products, as the first series' are loaded.
     */
    public void onSeriesSelected(int seriesPosition, String seriesId) {
        // The highlight moves before the request starts. Rows show the new choice even while the
        // products are still loading.
        seriesAdapter.selectPosition(seriesPosition);
        seriesAdapter.notifyDataSetChanged();
        selectedSeries = seriesId;
        // searchProducts also stores this id in searchQuery, and a later sortProducts call narrows
        // its results by that field.
        searchProducts(seriesId);
    }

    /**
     * Returns a new list of the products whose getProductBrandSeries equals seriesId, ignoring
     * case, and leaves products untouched. Products with no series are skipped. For example,
     * products in series A, a and B with id "a" give the first two.
     */
    public List<ProductModel> filterBySeries(String seriesId) {
        List<ProductModel> prodctList = new ArrayList<>();
        for (int s = 0; s < products.size(); s++) {
            if (products != null && products.get(s).getProductBrandSeries() != null && products.get(s).getProductBrandSeries().equalsIgnoreCase(seriesId)) {
                prodctList.add(products.get(s));
            }
        }
        return prodctList;
    }

    /**
     * Works on the list it is given and sorts it in place. A list sorted here is also the list
     * held in filteredProducts, which the high and low options sort later.
     */
    public void showProducts(List<ProductModel> products) {
        if (products.size() > 0) {
            binding.viewNoData.setVisibility(View.GONE);
            binding.productList.setVisibility(View.VISIBLE);
            binding.productList.setLayoutManager(new LinearLayoutManager(this));
            // The default order is ProductComparator's order reversed. It is applied only while no
            // sort popup choice other than "none" is in force, so any server order stays as sent.
            if (!sortApplied) {
                try {
                    Collections.sort(products, new ProductComparator());
                    Collections.reverse(products);
                    sortApplied = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("ERROR: sortProductList by position is fails");
                }
            }
            // A new adapter is made on every call. It is handed the current searchList and
            // seriesList together with the products.
            productAdapter = new ProductAdapter(this, products, searchList, seriesList);
            binding.productList.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        } else {
            binding.viewNoData.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a popup that spans the screen width and half the screen height, anchored to the
     * bottom. Each option closes it and either reloads, requests or sorts locally.
     */
    private void showSortPopup(View anchorView) {
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            final View popupView = inflater.inflate(R.layout.sort_product_popup, (ViewGroup) findViewById(R.id.popup_sort));
            // Dims the product area behind the popup. No code here restores the original
            // background.
            binding.productLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black_20));
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            final PopupWindow popup = new PopupWindow(popupView, width, height / 2, true);
            popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            popup.setBackgroundDrawable(ContextCompat.getDrawable(ProductsActivity.this, R.drawable.rounded_edge_card));
            popup.setOutsideTouchable(true);
            Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
            Animation topDown = AnimationUtils.loadAnimation(this, R.anim.top_down);
            popupView.setAnimation(bottomUp);
            // Set as soon as the popup opens, before any option is picked. Later showProducts
            // calls keep the incoming order unless "none" is chosen.
            sortApplied = true;
            final RadioButton sortNoneRb = (RadioButton) popupView.findViewById(R.id.sort_none_rb);
            final RadioButton sortFavRb = (RadioButton) popupView.findViewById(R.id.sort_fav_rb);
            final RadioButton sortDropRb = (RadioButton) popupView.findViewById(R.id.sort_drop_rb);
            final RadioButton sortNewRb = (RadioButton) popupView.findViewById(R.id.sort_new_rb);
            final RadioButton sortPopularRb = (RadioButton) popupView.findViewById(R.id.sort_popular_rb);
            final RadioButton sortHighRb = (RadioButton) popupView.findViewById(R.id.sort_high_rb);
            final RadioButton sortLowRb = (RadioButton) popupView.findViewById(R.id.sort_low_rb);

            // Each option unchecks the other six by hand. When setChecked(false) fires the other
            // listeners, they see isChecked false and do nothing, so no option runs twice.
            sortNoneRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "none";
                        sortNoneRb.setChecked(true);
                        sortApplied = false;
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(false);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(false);
                        // "none" clears sortApplied and reloads the first series through
                        // setupSeries. This resets both the series highlight and the default
                        // ordering.
                        setupSeries(seriesList);
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                    }
                }
            });
            // This option only records sortOrder and closes the popup. No request is made and no
            // reordering happens.
            sortFavRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "favorite";
                        sortNoneRb.setChecked(false);
                        sortFavRb.setChecked(true);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(false);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(false);
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                    }
                }
            });
            // Records the same sortOrder value as the favorite option and closes the popup. No
            // request is made.
            sortDropRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "favorite";
                        sortNoneRb.setChecked(false);
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(true);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(false);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(false);
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                    }
                }
            });
            sortNewRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "new";
                        sortNoneRb.setChecked(false);
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(true);
                        sortPopularRb.setChecked(false);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(false);
                        // Asks the server for new products. sortProducts narrows the response to
                        // the series in searchQuery.
                        sortProducts("new");
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                    }
                }
            });
            sortPopularRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "popular";
                        sortNoneRb.setChecked(false);
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(true);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(false);
                        // Asks the server for popular products, which are narrowed by series the
                        // same way as "new".
                        sortProducts("popular");
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                    }
                }
            });
            sortHighRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "high";
                        sortNoneRb.setChecked(false);
                        sortHighRb.setChecked(true);
                        sortLowRb.setChecked(false);
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(false);
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                        // The high and low sorts reorder the last list shown locally, with no
                        // request. They do nothing until a product list has loaded at least once.
                        if (filteredProducts != null) {
                            Collections.sort(filteredProducts, new ProductModel.PriceHighToLow());
                            productAdapter.setProducts(filteredProducts);
                        }
                    }
                }
            });
            sortLowRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        sortOrder = "low";
                        sortNoneRb.setChecked(false);
                        sortFavRb.setChecked(false);
                        sortDropRb.setChecked(false);
                        sortNewRb.setChecked(false);
                        sortPopularRb.setChecked(false);
                        sortHighRb.setChecked(false);
                        sortLowRb.setChecked(true);
                        popup.dismiss();
                        popupView.setAnimation(topDown);
                        // Same local path as the high option, using PriceLowToHigh.
                        if (filteredProducts != null) {
                            Collections.sort(filteredProducts, new ProductModel.PriceLowToHigh());
                            productAdapter.setProducts(filteredProducts);
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled. A null data intent throws, and the exception is turned
        // into the fallback toast.
        if (requestCode == 2) try {
            DialogHelper.showToast(ProductsActivity.this, data.getStringExtra("MESSAGE"));
        } catch (Exception e) {
            DialogHelper.showToast(ProductsActivity.this, "Sry filters not Applied ");
        }
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is showing, back closes the panel and keeps the activity open.
        if (filterPanelVisible) {
            binding.activityFilters.filtersLayout.setVisibility(View.GONE);
            binding.productLayout.setVisibility(View.VISIBLE);
            filterPanelVisible = false;
        } else {
            // Leaving plays the left_enter and right_out slide, matching the back button in
            // onClick.
            super.onBackPressed();
            finish();

            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        }
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                break;
            case R.id.search:
                // Opens SearchActivity with "page" set to "products". No result is asked for.
                Intent intent = new Intent(ProductsActivity.this, SearchActivity.class);
                intent.putExtra("page", "products");
                startActivity(intent);
                break;


            case R.id.filter_layout:
                // The panel opens only when at least one filter category is loaded. Otherwise a
                // toast explains that none are available.
                if (filters != null && filters.size() > 0) {
                    binding.activityFilters.filtersLayout.setVisibility(View.VISIBLE);
                    binding.productLayout.setVisibility(View.GONE);
                    filterPanelVisible = true;

                } else {
                    DialogHelper.showToast(ProductsActivity.this, "No filters are available for this brand.");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the token, categoryId, the brand filter ids and the joined filter names. A null brand
     * list is sent as "". Offline, nothing happens: no request, no loading indicator and no
     * message.
     */
    public void filterProducts(String combineSelectedFilters, String selectedBrand) {
        if (selectedBrand == null) {
            selectedBrand = "";
        }
        if (NetworkUtils.isNetworkAvailable(ProductsActivity.this)) {
            showLoading();
            ApiClient.getArtifactApi(ProductsActivity.this).getProductsByFilters(AppPreferences.getString2(ProductsActivity.this, "loginToken", ""), categoryId, selectedBrand, combineSelectedFilters).enqueue(new BaseRetrofitCallback<BaseResponse>(ProductsActivity.this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    BaseResponse baseResponse = response.body();
                    // Hidden at the start of the response handler, so every response path hides
                    // it. The failure branch calls hideLoading a second time.
                    hideLoading();
                    if (isSuccess) {
                        if (response.body().getProducts() != null) {
                            List<ProductModel> products = response.body().getProducts();
                            // The response replaces products completely. Unlike searchProducts, it
                            // skips no repeats, adds no search entries and does no series
                            // narrowing.
                            if (ProductsActivity.this.products != null && ProductsActivity.this.products.size() > 0) {
                                ProductsActivity.this.products.clear();
                            }
                            for (int i = 0; i < products.size(); i++) {
                                if (ProductsActivity.this.products != null) {
                                    ProductsActivity.this.products.add(products.get(i));

                                }
                            }
                            // After this, filteredProducts and products are the same list. The
                            // local price sorts and showProducts's default ordering reorder both
                            // at once.
                            filteredProducts = ProductsActivity.this.products;
                            showProducts(filteredProducts);
                        }
                    } else {
                        DialogHelper.showToast(ProductsActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        hideLoading();
                        if (baseResponse != null && baseResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                            logout(ProductsActivity.this);
                        }
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    DialogHelper.showToast(ProductsActivity.this, message);
                    hideLoading();
                    // Logout happens only for the error message "Invalid Token", ignoring case.
                    // Any other error just shows its text.
                    if (message.equalsIgnoreCase("Invalid Token")) {
                        logout(ProductsActivity.this);
                    }
                }
            });
        }
    }


    /**
     * Maps sortStr to an endpoint. "low" and "high" call the price sort with "0" and "1", while
     * "new" and "popular" each call their own endpoint with "1". The popup only ever passes "new"
     * or "popular".
     */
    public void sortProducts(String sortStr) {
        if (NetworkUtils.isNetworkAvailable(ProductsActivity.this)) {
            Call<BaseResponse> api1 = null;
            if (sortStr.equalsIgnoreCase("low")) {
                api1 = ApiClient.getArtifactApi(ProductsActivity.this).getProductsSortedByPrice(AppPreferences.getString2(this, "loginToken", ""), categoryId, brandId, "0");
            } else if (sortStr.equalsIgnoreCase("high")) {
                api1 = ApiClient.getArtifactApi(ProductsActivity.this).getProductsSortedByPrice(AppPreferences.getString2(this, "loginToken", ""), categoryId, brandId, "1");
            } else if (sortStr.equalsIgnoreCase("new")) {
                api1 = ApiClient.getArtifactApi(ProductsActivity.this).getNewProducts(AppPreferences.getString2(this, "loginToken", ""), categoryId, brandId, "1");
            } else if (sortStr.equalsIgnoreCase("popular")) {
                api1 = ApiClient.getArtifactApi(ProductsActivity.this).getPopularProducts(AppPreferences.getString2(this, "loginToken", ""), categoryId, brandId, "1");
            }
            // Shown only once a request has been picked. Offline, the method does nothing at all.
            showLoading();
            api1.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    BaseResponse baseResponse = response.body();
                    if (isSuccess) {
                        // Clears products but not searchList. The entries built below are appended
                        // to the search entries already there.
                        if (products != null && products.size() > 0) {
                            products.clear();
                        }
                        if (response.body().getProducts() != null) {
                            List<ProductModel> products = response.body().getProducts();
                            for (int i = 0; i < products.size(); i++) {
                                if (ProductsActivity.this.products != null && !ProductsActivity.this.products.contains(products.get(i))) {
                                    ProductsActivity.this.products.add(products.get(i));
                                    if (searchList != null) {
                                        SearchListModel searchListModel = new SearchListModel(brandName, products.get(i).getPrimaryName(), products.get(i).getProductId(), "product", false);
                                        searchList.add(searchListModel);
                                    }
                                }
                            }
                            // Narrows to the series stored in searchQuery by the last
                            // searchProducts call. Products tagged with other series are dropped,
                            // even when the server returned them.
                            filteredProducts = filterBySeries(searchQuery);
                            showProducts(filteredProducts);
                        }
                        // The loading indicator is hidden after the list is shown. When the body
                        // has no product list, it is hidden and the old rows stay on screen.
                        hideLoading();
                    } else {
                        DialogHelper.showToast(ProductsActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        hideLoading();
                        if (baseResponse != null && baseResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                            logout(ProductsActivity.this);
                        }
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    DialogHelper.showToast(ProductsActivity.this, message);
                    hideLoading();
                    // Logout happens only for the error message "Invalid Token", ignoring case.
                    // Other errors only show a toast.
                    if (message.equalsIgnoreCase("Invalid Token")) {
                        logout(ProductsActivity.this);
                    }
                }
            });
        }
    }
}
