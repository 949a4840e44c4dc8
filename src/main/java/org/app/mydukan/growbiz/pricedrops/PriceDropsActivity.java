/*
 * Shows price drops by month and brand, splitting each brand's products into the retailer's own
 * drops and all drops, and claims a drop for one IMEI at a time. onCreate requests the stocks
 * history. showStocksHistory stores its months, builds the month and brand tabs, and only then
 * requests the price drops, whose callback showPriceDrops fills both product lists.
 * priceDropMonths, selectedMonthIndex and selectedBrandIndex must point at an existing month and
 * brand before products are shown. A successful claim or a refresh fetches the drops again.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.MyDropsBinding;
import org.app.mydukan.growbiz.BrandAdapter;
import org.app.mydukan.growbiz.DistributorDetailsActivity;
import org.app.mydukan.growbiz.stocks.AddImeiBottomSheet;
import org.app.mydukan.growbiz.stocks.ProductsAdapter2;
import org.app.mydukan.growbiz.stocks.ProductsFilterAdapter;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.ComponentsModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.PriceDrops;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.PriceDropsPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;

public class PriceDropsActivity extends BaseActivity implements BrandAdapter.OnBrandClickListener, PriceDropMonthAdapter.MonthSelectListener,
        AddImeiBottomSheet.ImeiListener, ProductsAdapter2.ProductsListener, ProductsFilterAdapter.ProductsFilterListener,
        PriceDropsPresenter.PriceDropsView, DatePickerFragment2.SearchListener {

    //Bindings
    private MyDropsBinding binding;

    //View stuff
    private PriceDropMonthAdapter monthAdapter;
    private BrandAdapter brandAdapter;
    private PriceDropsPresenter presenter;
    private ProductsAdapter2 myProductsAdapter;
    private ProductsAdapter2 allProductsAdapter;

    /**
     * Position in priceDropMonths and in that month's brand list; a month change resets the brand
     * to 0.
     */
    private int selectedMonthIndex = 0;
    private int selectedBrandIndex = 0;
    /**
     * Defaults for the count headings; applyComponentTexts may replace them with text from stored
     * media data.
     */
    private String myPriceDropsLabel = "Your price drops";
    private String allPriceDropsLabel = "All price drops";

    /**
     * myPriceDrops holds the retailer's drops, allPriceDropsList every drop in reversed response
     * order, and priceDropMonths the stocks-history months that drive the tabs; each stays null
     * until its callback runs.
     */
    private List<PriceDrops> myPriceDrops;
    private List<PriceDrops> allPriceDropsList;
    private List<PriceDrops> priceDropMonths;

    /**
     * Kept so onDateFormatted can pass a picked date to the open sheet; null until a product is
     * tapped.
     */
    private AddImeiBottomSheet stockDetailsSheet;

    private AppCompatTextView titleView;
    private AppCompatImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_drops);
        presenter = new PriceDropsPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        // The history request runs from a fixed start date up to today; its result arrives through
        // showStocksHistory.
        presenter.fetchStocksHistory("2018-06-01", DateFormats.currentDate());
        setupViews();
    }

    private void applyComponentTexts() {
        // apply component texts
        if (AppPreferences.getMediaData(this) != null) {
            MediaData tmp = AppPreferences.getMediaData(this);
            if (tmp.getComponentsMap() != null) {
                ComponentsMap componentsMap = Objects.requireNonNull(tmp).getComponentsMap();
                if (componentsMap.getGrowbizPriceDropsV1() != null && componentsMap.getGrowbizPriceDropsV1().size() > 0) {
                    // Each entry needs both text and subText: the text selects the target and
                    // subText becomes its value. Unknown keys are ignored, and a repeated key
                    // overwrites the earlier value.
                    for (ComponentsModel model : componentsMap.getGrowbizPriceDropsV1()) {
                        if (!TextUtils.isEmpty(model.getText()) && !TextUtils.isEmpty(model.getSubText())) {
                            switch (model.getText()) {
                                case "myPriceDropsTitle":
                                    myPriceDropsLabel = model.getSubText();
                                    break;

                                case "allPriceDropsTitle":
                                    allPriceDropsLabel = model.getSubText();
                                    break;
                                case "noStocksDisclaimerMsg":
                                    binding.txtAddStockDisclaimer.setText(model.getSubText());
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /*
     * Setup view stuff
     */
    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("Price Drops");
        // The labels are read only when showBrandProducts builds the count headings, so any
        // replacements apply to headings built after this call.
        applyComponentTexts();

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The layout managers are set once here; adapters are swapped in later as data and
        // selections change.
        binding.rvMonth.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBrands.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMyDrops.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAllDrops.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    /*
     * Setup month tabs
     */
    private void setupMonthTabs() {
        // Rebuilt on each month change so the highlighted tab follows selectedMonthIndex; the
        // brand tabs are rebuilt as well because they come from the selected month.
        monthAdapter = new PriceDropMonthAdapter(this, priceDropMonths, this, selectedMonthIndex);
        binding.rvMonth.setAdapter(monthAdapter);
        binding.rvMonth.scrollToPosition(selectedMonthIndex);
        setupBrandTabs();
    }

    /*
     * Setup brand tabs
     */
    private void setupBrandTabs() {
        // Reads the selected month's brands, so selectedBrandIndex must be a valid position in
        // that list.
        brandAdapter = new BrandAdapter(this, priceDropMonths.get(selectedMonthIndex).getBrands(), selectedBrandIndex, this);
        binding.rvBrands.setAdapter(brandAdapter);
        binding.rvBrands.scrollToPosition(selectedBrandIndex);
    }

    /*
     * Show brand products
     */
    private void showBrandProducts(String brandId, String month) {
        /*
         * Hide all drop views; the matching ones are shown below
         */
        binding.rvMyDrops.setVisibility(View.GONE);
        binding.rvAllDrops.setVisibility(View.GONE);
        binding.myDropsCard.setVisibility(View.GONE);
        binding.allDropsCard.setVisibility(View.GONE);
        binding.allDropsMessageLayout.setVisibility(View.GONE);

        /*
         * Here we need to set up our drops and all drops data
         */
        if (myPriceDrops != null) {
            for (int pos = 0; pos < myPriceDrops.size(); pos++) {
                if (month.equals(myPriceDrops.get(pos).getPriceDropMonth())) {
                    if (myPriceDrops.get(pos).getBrands() != null && myPriceDrops.get(pos).getBrands().size() > 0) {
                        List<Brands> brands = myPriceDrops.get(pos).getBrands();
                        for (int i = 0; i < brands.size(); i++) {
                            if (brandId.equals((brands.get(i)).getBrandId())) {
                                binding.rvMyDrops.setVisibility(View.VISIBLE);
                                binding.myDropsCard.setVisibility(View.VISIBLE);
                                setupMyProducts((brands.get(i)).getProducts());
                                binding.txtMyDropsCount.setText(myPriceDropsLabel + " (" + (brands.get(i)).getProducts().size() + ")");
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (allPriceDropsList != null) {
            for (int pos = 0; pos < allPriceDropsList.size(); pos++) {
                if (month.equals(allPriceDropsList.get(pos).getPriceDropMonth())) {
                    if (allPriceDropsList.get(pos).getBrands() != null && allPriceDropsList.get(pos).getBrands().size() > 0) {
                        List<Brands> brands = allPriceDropsList.get(pos).getBrands();
                        for (int i = 0; i < brands.size(); i++) {
                            if (brandId.equals((brands.get(i)).getBrandId())) {
                                binding.rvAllDrops.setVisibility(View.VISIBLE);
                                binding.allDropsCard.setVisibility(View.VISIBLE);
                                // The explanatory message appears only together with the all-drops
                                // list.
                                binding.allDropsMessageLayout.setVisibility(View.VISIBLE);
                                setupAllProducts((brands.get(i)).getProducts());
                                binding.txtAllDropsCount.setText(allPriceDropsLabel + " (" + (brands.get(i)).getProducts().size() + ")");
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    private void setupMyProducts(List<Products> productsList) {
        // The two lists differ only in the boolean passed to ProductsAdapter2, true here and false
        // for all drops; both report clicks back to this activity.
        myProductsAdapter = new ProductsAdapter2(this, productsList, true, this, this);
        binding.rvMyDrops.setAdapter(myProductsAdapter);
    }

    private void setupAllProducts(List<Products> productsList) {
        allProductsAdapter = new ProductsAdapter2(this, productsList, false, this, this);
        binding.rvAllDrops.setAdapter(allProductsAdapter);
    }

    @Override
    public void showPriceDrops(StocksHistoryResponse dropsResponse) {
        allPriceDropsList = dropsResponse.getAllPriceDrops();
        // The list is reversed in place before use. The call below reads priceDropMonths, so it
        // depends on showStocksHistory having run first, as it does in the onCreate flow.
        Collections.reverse(allPriceDropsList);
        myPriceDrops = dropsResponse.getRetailerPriceDrops();
        showBrandProducts(priceDropMonths.get(selectedMonthIndex).getBrands().get(selectedBrandIndex).getBrandId(),
                priceDropMonths.get(selectedMonthIndex).getPriceDropMonth());
    }

    @Override
    public void showStocksHistory(StocksHistoryResponse dropsResponse) {
        priceDropMonths = dropsResponse.getAllPriceDrops();
        // With no months, nothing more happens: no tabs are built and the price drops are never
        // requested.
        if (priceDropMonths == null || priceDropMonths.isEmpty()) {
            return;
        }
        setupMonthTabs();
        // Price drops are requested only once the months exist, because showPriceDrops indexes
        // priceDropMonths.
        presenter.fetchPriceDrops("2018-06-01", DateFormats.currentDate());
    }

    @Override
    public void onStockSaved() {

    }

    @Override
    public void onClaimSuccess() {
        // Refetching runs showPriceDrops again, which rebuilds both lists for the current month
        // and brand.
        presenter.fetchPriceDrops("2018-06-01", DateFormats.currentDate());
    }

    @Override
    public void showClaimError(String dropId) {
        // The drop id is not used; the same alert appears for any failed claim.
        DialogHelper.showAlert(this, "Price drop claim failed. Please try again after sometime or contact us", "Ok");
    }

    @Override
    public void onMonthSelected(String month) {
        // Linear search by month string; a month with no match leaves the selection unchanged. On
        // a match, the brand resets to the first one and its products are shown.
        for (int i = 0; i < this.priceDropMonths.size(); i++) {
            if (month.equals(this.priceDropMonths.get(i).getPriceDropMonth())) {
                this.selectedMonthIndex = i;
                this.selectedBrandIndex = 0;
                setupMonthTabs();
                showBrandProducts(this.priceDropMonths.get(i).getBrands().get(0).getBrandId(), month);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The month stays as it is; only the brand tabs and products are rebuilt.
        this.selectedBrandIndex = position;
        setupBrandTabs();
        showBrandProducts(priceDropMonths.get(selectedMonthIndex).getBrands().get(position).getBrandId(),
                priceDropMonths.get(selectedMonthIndex).getPriceDropMonth());
    }

    @Override
    public void onShareClick(String brandId) {
        AnalyticsUtils.logEvent("price_drop_share_imei");
        // Any exception while starting the screen is printed, and nothing else happens for that
        // tap.
        try {
            Intent intent = new Intent(this, DistributorDetailsActivity.class);
            intent.putExtra("BRAND_ID", brandId);
            intent.putExtra("PAGE", "price-drop-GrowBiz");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProductClick(Products product) {
        Bundle bundle = new Bundle();
        // A new sheet is created and stored on each tap, replacing the earlier reference.
        stockDetailsSheet = new AddImeiBottomSheet();
        bundle.putParcelable("products", product);
        stockDetailsSheet.setArguments(bundle);
        stockDetailsSheet.show(getSupportFragmentManager(), "bottomfragment");
    }

    @Override
    public void onClaimClick(Imei imei) {
        presenter.claimImeis(buildClaimHistory(imei));
    }

    /**
     * Builds a one-element list for the IMEI's claim history id, marked as claimed with 1 and
     * dated today. The outcome arrives through onClaimSuccess or showClaimError.
     */
    private List<PriceDropClaimHistory> buildClaimHistory(Imei imei) {
        List<PriceDropClaimHistory> claimHistories = new ArrayList<>();
        PriceDropClaimHistory imeiObj = new PriceDropClaimHistory();
        imeiObj.setSkPDClaimHistoryId(imei.getSkPDClaimHistoryId());
        imeiObj.setPriceDropClaimed(1);
        imeiObj.setPriceDropClaimedDate(DateFormats.currentDate());
        claimHistories.add(imeiObj);
        return claimHistories;
    }

    @Override
    public void refreshStocks() {
        presenter.fetchPriceDrops("2018-06-01", DateFormats.currentDate());
    }

    @Override
    public void showStocksError(String s) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar button that routes here, always returns RESULT_OK to the
        // caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDateFormatted(String data) {
        // Dates picked before any product has been tapped are ignored.
        if (stockDetailsSheet != null) {
            stockDetailsSheet.setSellInDate(data);
        }
    }

    @Override
    public void onStockSaveFailed() {

    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }
}
