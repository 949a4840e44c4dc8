/*
 * Shows one month's sales, or its price-drop claims, grouped by brand; the launching screen passes
 * the month, page kind, claims flag and header totals as intent extras. onCreate reads the extras,
 * then setupViews fills the header and calls loadPageData, which picks one presenter request from
 * isClaims and page. The presenter answers through showBrands or showPendingPurchases, and both
 * rebuild the brand list. IMEI taps in the list open a claim sheet or a plain IMEI sheet. IMEIs
 * claimed in the claim sheet are turned into claim records and sent to the presenter, and
 * showClaimSuccess then reloads the same page.
 */
package org.app.mydukan.growbiz.sales;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.ReportsListBaseBinding;
import org.app.mydukan.growbiz.pricedrops.SeriesImeisBottomSheet;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.NumberFormatter;

/**
 * The activity is itself the listener for both adapters, the claim sheet and the presenter, so
 * every callback below lands on this one instance and reads its fields.
 */
public class ExpandableBrandWiseSalesActivity extends BaseActivity implements SeriesImeisBottomSheet.ImeiClaimListener, BrandListAdapter.ImeiClickListener, SeriesListAdapter.ImeiListener, MySalesPresenter.MySalesView {
    private ReportsListBaseBinding binding;
    private MySalesPresenter presenter;
    /**
     * Month key that loadPageData turns into a date range by appending "-01" and "-31", and that
     * the header formats into a month name and short year.
     */
    private String selectedMonth = "";
    /**
     * True switches loadPageData to the claim-history requests and showImeiSheet to the claim
     * sheet.
     */
    private boolean isClaims = false;
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    /**
     * Picks the sales request in loadPageData and is forwarded to whichever IMEI sheet is opened.
     */
    private String page = "";
    private BrandListAdapter brandListAdapter;
    private List<Brands> brands;
    /**
     * Header totals taken from the extras; Bundle.getDouble returns 0.0 for an absent key.
     */
    private Double totalCount;
    private Double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_sales);
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));

        // Values are read only when extras exist; getBoolean falls back to false, so the sales
        // branch is the default.
        if (this.getIntent().getExtras() != null) {
            selectedMonth = this.getIntent().getExtras().getString("selectedMonth");
            page = this.getIntent().getExtras().getString("page");
            isClaims = this.getIntent().getExtras().getBoolean("isClaims", false);
            totalCount = this.getIntent().getExtras().getDouble("totalCount");
            totalAmount = this.getIntent().getExtras().getDouble("totalAmount");
        }
        // Runs after the binding and presenter exist, because setupViews triggers the first
        // presenter request.
        setupViews();
    }

    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar views must already be found here, because loadPageData writes the toolbar
        // title.
        loadPageData();
        binding.titleTv.setText(DateFormats.formatYearMonthName(selectedMonth) + " '" + DateFormats.formatYearMonthShortYear(selectedMonth));
        binding.subtitleTv.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(totalAmount));
        // Math.round on the Double gives a whole number, so a total of 12.6 shows as "13 Mobiles".
        binding.actionTv.setText(Math.round(totalCount) + " Mobiles");

    }


    /**
     * Every request covers the month key M from "M-01" to "M-31". For claims, the last argument
     * picks pending (0) or settled (1) history. For sales, the date field passed tells the
     * presenter which IMEI date to filter on.
     */
    private void loadPageData() {
        if (isClaims) {
            if (page.equals("PENDING_CLAIMS")) {
                titleView.setText("Pending Claims");
                presenter.loadBrandHistoryPage(selectedMonth + "-01", selectedMonth + "-31", 0);
            } else {
                presenter.loadBrandHistoryPage(selectedMonth + "-01", selectedMonth + "-31", 1);
                titleView.setText("Settled Claims");
            }
        } else {
            switch (page) {
                case "ACTIVATION":
                // default shares the ACTIVATION branch, so any other page value loads activation
                // history and passes that value on unchanged.
                default:
                    presenter.loadBrandHistory(selectedMonth + "-01", selectedMonth + "-31", "activationDate", page);
                    titleView.setText("Activation");
                    break;
                case "SELL_IN":
                    titleView.setText("My Sell In");
                    // Sell-in uses the range request, which takes no page argument.
                    presenter.loadBrandHistoryByRange(selectedMonth + "-01", selectedMonth + "-31", "sellInDate");
                    break;
                case "SELL_OUT":
                    presenter.loadBrandHistory(selectedMonth + "-01", selectedMonth + "-31", "sellOutDate", page);
                    titleView.setText("My Sell Out");
                    break;
                case "PENDING_PURCHASE":
                    titleView.setText("Pending Purchase");
                    // Every filter is null and the selected month is not passed, so this request
                    // is not limited to the month in the header.
                    presenter.loadPendingPurchases(null, null, null, null, null, null);
                    break;
            }
        }

    }

    /**
     * Each call creates a new layout manager and adapter, replacing whatever list was shown. The
     * activity is passed as both listener arguments.
     */
    private void setupBrandsList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        brandListAdapter = new BrandListAdapter(this, brands, isClaims, this, this);
        binding.recyclerView.setAdapter(brandListAdapter);
    }

    @Override
    public void showBrands(List<Brands> brands) {
        // Stores the result before setupBrandsList, which reads the field when it builds the
        // adapter.
        this.brands = brands;
        setupBrandsList();
    }


    @Override
    public void showClaimSuccess() {
        // Re-runs the request for the current page so the list is refetched after the claim.
        loadPageData();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showPendingPurchases(List<Brands> brands) {
        this.brands = brands;
        setupBrandsList();
    }

    @Override
    public void showPurchaseError(String message) {

    }

    @Override
    public void showBrandsError(String message) {

    }

    @Override
    public void showClaimError(String message) {

    }

    @Override
    public void onImeisSelected(List<Imei> imeis) {
        showImeiSheet(imeis);
    }

    @Override
    public void showImeis(List<Imei> imeis) {

    }

    @Override
    public void onBrandImeisSelected(List<Imei> imeis) {
        showImeiSheet(imeis);
    }

    /**
     * In claims mode, SeriesImeisBottomSheet gets the isClaims flag and can call back
     * onImeisClaimed; otherwise a read-only ImeiSheet is shown. The cast requires the incoming
     * list to be an ArrayList at runtime.
     */
    private void showImeiSheet(List<Imei> imeis) {
        if (isClaims) {
            SeriesImeisBottomSheet seriesImeisBottomSheet = new SeriesImeisBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("imeis", (ArrayList<? extends Parcelable>) imeis);
            bundle.putString("page", page);
            bundle.putBoolean("isClaims", isClaims);
            seriesImeisBottomSheet.setArguments(bundle);
            seriesImeisBottomSheet.show(getSupportFragmentManager(), "imeiListBottomFragment");
        } else {
            ImeiSheet imeiSheet = new ImeiSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("imeis", (ArrayList<? extends Parcelable>) imeis);
            bundle.putString("page", page);
            imeiSheet.setArguments(bundle);
            imeiSheet.show(getSupportFragmentManager(), "salesImeiListBottomFragment");
        }
    }

    @Override
    public void showImeiError(String message) {

    }

    @Override
    public void onImeisClaimed(List<Imei> imeis) {
        presenter.claimPriceDrops(toClaimHistories(imeis));
    }

    /**
     * Builds one claim record per IMEI, carrying only its claim-history id, the claimed flag 1 and
     * today's date. An empty input gives an empty list.
     */
    private List<PriceDropClaimHistory> toClaimHistories(List<Imei> imeis) {
        List<PriceDropClaimHistory> claimHistories = new ArrayList<>();
        for (Imei imei : imeis) {
            PriceDropClaimHistory history = new PriceDropClaimHistory();
            history.setSkPDClaimHistoryId(imei.getSkPDClaimHistoryId());
            history.setPriceDropClaimed(1);
            history.setPriceDropClaimedDate(DateFormats.currentDate());
            claimHistories.add(history);
        }
        return claimHistories;
    }

    @Override
    public void showSalesStocks(List<StocksByMonth> stocks) {

    }

    @Override
    public void showStocksError(String message) {

    }

    @Override
    public void showStocksAltError(String message) {

    }

    @Override
    public void showSalesStocksAlt(List<StocksByMonth> stocks) {

    }

    @Override
    public void showImeiList(List<Imei> imeis) {

    }
}
