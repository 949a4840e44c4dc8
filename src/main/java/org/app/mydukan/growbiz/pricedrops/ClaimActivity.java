/*
 * Shows price-drop claims month by month, with a Pending/Settled toggle, an IMEI list for the
 * chosen month and status, and an IMEI search. onStart asks MySalesPresenter for the months. Its
 * showSalesStocksAlt callback stores them, builds the month tabs and summary, and calls
 * loadHistory, whose results return through showImeis or showError. The chosen month and status
 * live in selectedMonthIndex and selectedStatusIndex, and loadHistory reads both, so they must be
 * set before it runs. Tapping a pending or settled summary opens ExpandableBrandWiseSalesActivity
 * for that month, and a submitted search shows one IMEI through showImeiList.
 */
package org.app.mydukan.growbiz.pricedrops;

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
import org.app.mydukan.databinding.HomeLayoutBinding;
import org.app.mydukan.growbiz.ImeiListAdapter;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
import org.app.mydukan.growbiz.sales.FilterDialogFragment;
import org.app.mydukan.growbiz.sales.MonthYearAdapter;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.presenter.growbiz.MySalesPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NumberFormatter;

public class ClaimActivity extends BaseActivity implements View.OnClickListener, SeriesAdapter.OnSeriesClickListener,
        MonthYearAdapter.OnMonthSelectedListener, MySalesPresenter.MySalesView {

    //Bindings
    private HomeLayoutBinding binding;

    //View stuff
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private AppCompatTextView updateStocksButton;
    /**
     * Index into months of the chosen month tab; onClick, loadHistory and setupMonthTabs all read
     * months at this index, so it must stay within the list's bounds.
     */
    private int selectedMonthIndex = 0;
    /**
     * 0 selects Pending and 1 selects Settled, in the order setupStatusTabs adds its tabs;
     * loadHistory passes the same 0 or 1 to the presenter, and showImeis picks the list's button
     * name from it.
     */
    private int selectedStatusIndex = 0;

    //Adapters
    private SeriesAdapter statusAdapter;
    private MonthYearAdapter monthAdapter;
    private ImeiListAdapter imeiAdapter;
    private MySalesPresenter presenter;

    /**
     * Stays null until showSalesStocksAlt runs; the paths that read it check for null first.
     */
    private List<StocksByMonth> months;
    /**
     * Holds the last non-empty IMEI history page; showImeis replaces it and setupImeiList hands it
     * to a new adapter.
     */
    private List<Imei> imeis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim);
        // Data is not requested here; the first load happens in onStart.
        presenter = new MySalesPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        setupViews();
    }

    /*
     * Setup view stuff
     */
    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener(this);
        titleView.setText("My Claims");

        binding.rlBottomBar.setOnClickListener(this);
        binding.rlTopBar.setOnClickListener(this);
        binding.ivPrimaryImage.setOnClickListener(this);

        updateStocksButton = findViewById(R.id.updateStocks);
        updateStocksButton.setOnClickListener(this);

        // If the search plate cannot be found or recoloured, the exception is ignored so the rest
        // of the setup still runs.
        try {
            binding.searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.transperent));
        } catch (Exception e) {
        }

        /*
         * Setup status tabs
         */
        setupStatusTabs();

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A full IMEI has at least 15 characters
                if (query.length() > 14) {
                    presenter.loadImeis(query);
                }
                // Shorter queries, such as a 14-character one, send no request; returning false
                // lets SearchView carry on with its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing alone never searches; only a submit does.
                return false;
            }
        });

    }

    /**
     * Swaps the month list and summary for a single IMEI card; a missing value is shown as NA.
     */
    private void showImei(Imei imei) {
        binding.cardSearch.setVisibility(View.VISIBLE);
        binding.rvFirstList.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);

        if (imei != null) {
            if (imei.getPrimaryName() != null) {
                binding.tvSubtitle.setText(imei.getPrimaryName());
            } else {
                binding.tvSubtitle.setText("NA");
            }
            if (imei.getImei() != null) {
                binding.tvLabelTwo.setText("IMEI " + imei.getImei());
            } else {
                binding.tvLabelTwo.setText("IMEI NA");
            }
            if (imei.getSellInDate() != null) {
                binding.tvFooterOne.setText(imei.getSellInDate());
            } else {
                binding.tvFooterOne.setText("NA");
            }
            if (imei.getPriceMrp() != null) {
                binding.tvLabelFive.setText(imei.getPriceMrp());
            } else {
                binding.tvLabelFive.setText("NA");
            }
            // The sell-out and activation dates turn black only when present; the NA branches
            // leave the text colour as it was.
            if (imei.getSellOutDate() != null) {
                binding.tvFooterTwo.setText(imei.getSellOutDate());
                binding.tvFooterTwo.setTextColor(getResources().getColor(R.color.black));
            } else {
                binding.tvFooterTwo.setText("NA");
            }
            if (imei.getActivationDate() != null) {
                binding.tvTitle.setText(imei.getActivationDate());
                binding.tvTitle.setTextColor(getResources().getColor(R.color.black));
            } else {
                binding.tvTitle.setText("NA");
            }
            // SELL_IN and SELL_OUT each get their own label and icon; any other criteria type is
            // shown as Activated with the green icon.
            if (imei.getCriteriaType().equals("SELL_IN")) {
                binding.tvLabelThree.setText("Sell In");
                binding.civProfileImage.setImageDrawable((getResources().getDrawable(R.drawable.growbiz_sellin_red_circle)));
            } else if (imei.getCriteriaType().equals("SELL_OUT")) {
                binding.tvLabelThree.setText("Sell Out");
                binding.civProfileImage.setImageDrawable((getResources().getDrawable(R.drawable.growbiz_sellin_yellow_circle)));
            } else {
                binding.tvLabelThree.setText("Activated");
                binding.civProfileImage.setImageDrawable((getResources().getDrawable(R.drawable.growbiz_sellin_green_circle)));
            }
        }
    }

    /*
     * Setup month tabs
     */
    private void setupMonthTabs() {
        // Requires months to be loaded and selectedMonthIndex to be a valid position in it,
        // because the summary below reads that month directly.
        monthAdapter = new MonthYearAdapter(this, months, this, selectedMonthIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFirstList.setLayoutManager(layoutManager);
        binding.rvFirstList.setAdapter(monthAdapter);
        showMonthSummary(months.get(selectedMonthIndex));
        // A new month always starts on the Pending tab, so the status tabs are rebuilt with index
        // 0.
        selectedStatusIndex = 0;
        setupStatusTabs();
    }

    /*
     * Setup status tabs
     */
    private void setupStatusTabs() {
        // The order of these tabs sets the meaning of selectedStatusIndex: position 0 is Pending
        // and 1 is Settled. A new adapter is built on each call so the highlighted tab follows
        // selectedStatusIndex.
        List<Series> seriesList = new ArrayList<>();

        seriesList.add(new Series("Pending"));
        seriesList.add(new Series("Settled"));

        statusAdapter = new SeriesAdapter(this, seriesList, this, selectedStatusIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvThirdList.setLayoutManager(layoutManager);
        binding.rvThirdList.setAdapter(statusAdapter);
    }

    /*
     * Setup IMEI list
     */
    private void setupImeiList(String buttonName) {
        // Called only from showImeis after a non-empty result; the button name is PENDING_CLAIMS
        // or SETTLED_CLAIMS, depending on the status tab.
        imeiAdapter = new ImeiListAdapter(this, imeis, true, buttonName, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvSecondList.setLayoutManager(layoutManager);
        binding.rvSecondList.setAdapter(imeiAdapter);
    }

    @Override
    public void onLastItemReached(int monthIndex) {
        // setupMonthTabs already resets the status to Pending and rebuilds the status tabs;
        // loadHistory then fetches the new month's pending history.
        selectedMonthIndex = monthIndex;
        setupMonthTabs();
        selectedStatusIndex = 0;
        setupStatusTabs();
        loadHistory();
    }

    @Override
    public void onItemClick(int statusIndex) {
        // The status tabs are rebuilt so the highlight moves. The month stays the same while the
        // history reloads.
        selectedStatusIndex = statusIndex;
        setupStatusTabs();
        loadHistory();
    }

    @Override
    public void onClick(View view) {
        // The intent is built on every click, but only the pending and settled branches start it.
        Intent intent = new Intent(this, ExpandableBrandWiseSalesActivity.class);
        intent.putExtra("isClaims", true);
        switch (view.getId()) {
            case R.id.applyFilter:
                new FilterDialogFragment().show(getSupportFragmentManager(), "FilterDialog");
                break;
            case R.id.rlPending:
                AnalyticsUtils.logEvent("my_claims_pending");
                // No loaded months or a zero pending count shows a toast instead of opening an
                // empty list.
                if (months == null || months.get(selectedMonthIndex).getPendingCount().doubleValue() == 0.0) {
                    DialogHelper.showToast(this, "No Mobiles available");
                } else {
                    intent.putExtra("page", "PENDING_CLAIMS");
                    intent.putExtra("selectedMonth", months.get(selectedMonthIndex).getMonthYear());
                    intent.putExtra("totalCount", months.get(selectedMonthIndex).getPendingCount());
                    intent.putExtra("totalAmount", months.get(selectedMonthIndex).getPendingValue());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                }
                break;
            case R.id.rlSettled:
                AnalyticsUtils.logEvent("my_claims_settled");
                // Settled uses the claimed count and value; as with pending, a missing month list
                // or a count of 0 only shows a toast.
                if (months == null || months.get(selectedMonthIndex).getPriceDropClaimedCount().doubleValue() == 0.0) {
                    DialogHelper.showToast(this, "No Mobiles available");
                } else {
                    intent.putExtra("page", "SETTLED_CLAIMS");
                    intent.putExtra("selectedMonth", months.get(selectedMonthIndex).getMonthYear());
                    intent.putExtra("totalCount", months.get(selectedMonthIndex).getPriceDropClaimedCount());
                    intent.putExtra("totalAmount", months.get(selectedMonthIndex).getPriceDropClaimedValue());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.updateStocks:
                // Opens brand selection with isSellinActivity set, using its own intent rather
                // than the claims intent above.
                Intent i = new Intent(this, SelectBrandsActivity.class);
                i.putExtra("isSellinActivity", true);
                startActivity(i);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass, so back always closes this screen.
        finish();
    }

    @Override
    public void showStocksError(String s) {

    }

    @Override
    public void showSalesStocks(List<StocksByMonth> stocksByMonths) {

    }

    @Override
    public void showImeis(List<Imei> imei) {
        // An empty page leaves the earlier list and view visibility as they were, so the screen
        // keeps showing the last displayed list.
        if (imei.size() > 0) {
            this.imeis = imei;
            binding.tvLabelSix.setVisibility(View.GONE);
            binding.rvSecondList.setVisibility(View.VISIBLE);
            binding.llContentContainer.setVisibility(View.VISIBLE);
            if (selectedStatusIndex == 0) {
                setupImeiList("PENDING_CLAIMS");
            } else {
                setupImeiList("SETTLED_CLAIMS");
            }
        }
    }

    @Override
    public void showError(String s) {
        // Any history error hides the list and its container and shows tvLabelSix in their place;
        // the message itself is not displayed.
        binding.rvSecondList.setVisibility(View.GONE);
        binding.llContentContainer.setVisibility(View.GONE);
        binding.tvLabelSix.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBrands(List<Brands> brands) {

    }

    @Override
    public void showBrandsError(String s) {

    }

    @Override
    public void showClaimSuccess() {

    }

    @Override
    public void showClaimError(String s) {

    }

    @Override
    public void showSalesStocksAlt(List<StocksByMonth> s) {
        // setupMonthTabs reads months at selectedMonthIndex, so the new list needs an entry there.
        // Because onStart triggers this on every return to the screen, the earlier month index is
        // kept.
        months = s;
        setupMonthTabs();
        loadHistory();
    }

    private void loadHistory() {
        // The range always runs from day 01 to day 31 of the selected monthYear; for example, a
        // monthYear of M gives M-01 to M-31. The last argument is the status index, 0 for Pending
        // and 1 for Settled.
        if (months != null && months.get(selectedMonthIndex) != null) {
            if (selectedStatusIndex == 0) {
                presenter.loadImeiHistoryPage(months.get(selectedMonthIndex).getMonthYear() + "-01", months.get(selectedMonthIndex).getMonthYear() + "-31", 0);
            } else {
                presenter.loadImeiHistoryPage(months.get(selectedMonthIndex).getMonthYear() + "-01", months.get(selectedMonthIndex).getMonthYear() + "-31", 1);
            }
        }
    }


    @Override
    public void showStocksAltError(String s) {
        // When the months fail to load, the options block is hidden and only the divider is shown.
        binding.viewDivider.setVisibility(View.VISIBLE);
        binding.llOptions.setVisibility(View.GONE);
    }

    @Override
    public void showImeiList(List<Imei> imeis) {
        // Only the first returned IMEI is shown, even when the search returns several.
        showImei(imeis.get(0));
    }

    @Override
    public void showImeiError(String s) {

    }

    @Override
    public void showPendingPurchases(List<Brands> s) {

    }

    @Override
    public void showPurchaseError(String s) {

    }

    private void showMonthSummary(StocksByMonth stocksByMonth) {
        // Counts are rounded to whole numbers, so 2.6 shows as 3; amounts get the Rs string prefix
        // and are formatted by NumberFormatter.format2.
        binding.tvLabelEight.setText("" + Math.round(stocksByMonth.getPendingCount().doubleValue()));
        binding.tvLabelSeven.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(stocksByMonth.getPendingValue()));
        binding.tvFooterThree.setText(getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(stocksByMonth.getPriceDropClaimedValue()));
        binding.tvFooterFour.setText("" + Math.round(stocksByMonth.getPriceDropClaimedCount().doubleValue()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from a claims or brand screen reloads the months and,
        // through showSalesStocksAlt, the current history.
        presenter.loadSalesStocksAlt();
    }
}
