/*
 * Shows a price list as a horizontal brand strip above a pager with one tab per month, for a year
 * picked from a spinner. Brands come from a parcelled list in the intent when it fits the current
 * category, otherwise from the brands API. showBrands then picks a brand, builds the strip and
 * marks the selected one. The year spinner's listener sets selectedYear and calls setupMonths.
 * setupMonths builds the month pager for that year and, on its first run, moves the spinner to a
 * year restored from a splash launch. A deep link may override category and brand, and onNewIntent
 * fetches brands again.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.BrandPriceListAdapter;
import org.app.mydukan.adapters.PriceListPagerAdapter;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceListBinding2;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StoragePermissions;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class PriceListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    PriceListBinding2 binding;
    /**
     * Zero-based pager index of the month to show: the current calendar month by default, or the
     * intent's one-based month minus one during a splash restore.
     */
    int currentMonth;
    ArrayAdapter<String> yearAdapter;
    PriceListPagerAdapter priceListAdapter;
    List<MonthwisePriceListModel> monthlyItems = new ArrayList<>();
    String categoryId = "";
    /**
     * savedYear holds the intent's year for the one-time spinner restore; selectedYear is the year
     * the month pager is built for.
     */
    String selectedYear, savedYear = null;
    int selectedTabPosition;
    BrandPriceListAdapter brandAdapter;
    /**
     * Public, and reassigned by handleIntent, showBrands and selectBrand.
     */
    public String brandId;
    /**
     * False until setupMonths has run once; while false, a splash launch takes its year and month
     * from the intent instead of from the spinner.
     */
    private boolean yearRestored = false;
    private boolean permissionRequested = false;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        handleIntent(intent);
        fetchBrands();
    }

    /**
     * A VIEW intent with data replaces both categoryId and brandId with its query values, which
     * are null when a parameter is absent.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // Handle the URL or any other data
            String categoryId = data.getQueryParameter("categoryId");
            String brandId = data.getQueryParameter("brandId");
            this.categoryId = categoryId;
            this.brandId = brandId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_list);
        categoryId = getIntent().getStringExtra("categoryId");
        brandId = getIntent().getStringExtra("brandId");
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        // Runs after the extras are read, so a deep link's category and brand win over the extras.
        handleIntent(getIntent());

        // Null if the intent has no extras at all.
        ArrayList<BrandModel> brands = getIntent().getParcelableArrayListExtra("brandsParcel");

        // The parcelled brands are reused only if the first brand has no category or its category
        // equals the current one; otherwise, or when none were passed, brands are fetched from the
        // server.
        if (brands != null && brands.size() > 0) {
            if (StringUtils.isEmpty(brands.get(0).getCategory()) ||
                    brands.get(0).getCategory().equals(this.categoryId)) {
                showBrands(brands);
            } else {
                fetchBrands();
            }
        } else {
            fetchBrands();
        }


        // Permission is requested at most once per instance; when it is not needed, the storage
        // directory is created straight away.
        if (StoragePermissions.needsPermissionRequest(this)) {
            permissionRequested = true;
            StoragePermissions.requestPermission(this);
        } else {
            File mydir = new File(StoragePermissions.storageDir);
            mydir.mkdirs(); // create folders where write files
        }


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The spinner offers the current year and the two before it, newest first.
        final ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = thisYear; i >= thisYear - 2; i--) {
            years.add(Integer.toString(i));
        }

        yearAdapter = new ArrayAdapter<>(PriceListActivity.this,
                R.layout.items_spinner_year, years);
        binding.yearSpinner.setAdapter(yearAdapter);

        binding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // On the first selection after a launch from splash, take the year and month from the intent
                if (getIntent().hasExtra("isFromSplash") && !yearRestored) {
                    if (getIntent().hasExtra("categoryId")) {
                        categoryId = getIntent().getStringExtra("categoryId");
                    }
                    if (getIntent().hasExtra("year")) {
                        savedYear = getIntent().getStringExtra("year");
                        selectedYear = getIntent().getStringExtra("year");
                    }
                    if (getIntent().hasExtra("month")) {
                        currentMonth = (Integer.parseInt(getIntent().getStringExtra("month")) - 1);
                    }
                } else {
                    // Outside the one-time splash restore, the spinner position alone picks the
                    // year.
                    selectedYear = years.get(i);
                }

                // Example with a splash intent year of Y-1, where Y is the current year: the first
                // callback at index 0 keeps Y-1 from the intent; setupMonths builds Y-1's months,
                // moves the spinner to index 1 and marks the restore done; the callback that
                // selection triggers then takes Y-1 from the list and rebuilds the same year.
                setupMonths(years);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ScreenTracker.track(this);

    }

    private void setupMonths(ArrayList<String> years) {
        Logger.log(selectedYear);
        // Each call replaces the month list and creates a new pager adapter for selectedYear; the
        // brand is not passed to it.
        monthlyItems = MonthLists.getPriceListMonths(selectedYear);
        binding.pricelistTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.pricelistTabLayout.setTabTextColors(getResources().getColor(R.color.tabText_color_2), getResources().getColor(R.color.tabText_color_1));
        binding.pricelistTabLayout.setOnTabSelectedListener(this);
        binding.pricelistTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.brandViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.pricelistTabLayout));

        priceListAdapter = new PriceListPagerAdapter(getSupportFragmentManager(), monthlyItems, selectedYear);
        binding.brandViewPager.setAdapter(priceListAdapter);
        binding.pricelistTabLayout.setupWithViewPager(binding.brandViewPager);
        // The pager jumps to currentMonth on every rebuild, so switching years keeps that month
        // index rather than the tab last tapped.
        binding.brandViewPager.setCurrentItem(currentMonth, true);
        binding.brandViewPager.setOffscreenPageLimit(12);

        priceListAdapter.notifyDataSetChanged();

        // The restore runs only on the first build; a savedYear missing from the spinner's years
        // is ignored, but the restore is still marked done.
        if (!yearRestored) {
            if (savedYear != null && years.contains(savedYear)) {
                int index = years.indexOf(savedYear);
                binding.yearSpinner.setSelection(index);
            }
            yearRestored = true;
        }

    }

    private void fetchBrands() {
        // With no network nothing is requested and no message is shown; otherwise the progress
        // dialog stays up until the callback runs.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            // The request sends the stored login token and the current categoryId.
            ApiClient.getArtifactApi(this).getBrands(
                    AppPreferences.getString2(this, "loginToken", ""),
                    categoryId
            ).enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean success, String message) {
                    BrandsResponse brandsResponse = response.body();
                    // A successful call with a missing body or brand list only dismisses the
                    // dialog; a failed call toasts the body's message, or an empty text when the
                    // body is null.
                    if (success) {
                        if (brandsResponse != null && brandsResponse.getBrands() != null) {
                            showBrands(brandsResponse.getBrands());
                        }
                        dismissProgressDialog();
                    } else {
                        DialogHelper.showToast(PriceListActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    // An "Invalid Token" error, compared ignoring case, logs the user out; every
                    // error path still dismisses the dialog.
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout(PriceListActivity.this);
                    }
                    dismissProgressDialog();
                }
            });
        }
    }

    private void showBrands(ArrayList<BrandModel> brands) {
        // A brand from the intent or deep link wins; otherwise the first brand is selected, if
        // any.
        if (brandId != null) {
            selectBrand(brandId);
        } else if (!brands.isEmpty()) {
            this.brandId = brands.get(0).getBrandId();
            selectBrand(this.brandId);
        }

        // One flag per brand, 1 for the first and 0 for the rest, so three brands give [1, 0, 0];
        // the adapter receives this list alongside the brands.
        List<Integer> selectedBrands = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            if (i == 0) {
                selectedBrands.add(1);
            } else {
                selectedBrands.add(0);
            }
        }

        binding.brandwisePricelistList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        brandAdapter = new BrandPriceListAdapter(PriceListActivity.this, brands, selectedBrands);

        binding.brandwisePricelistList.setAdapter(brandAdapter);
        // The pager is moved back to currentMonth after the brand strip is set up.
        binding.brandViewPager.setCurrentItem(currentMonth, true);

        brandAdapter.notifyDataSetChanged();

        // When the intent names a brand, the flags are rewritten so only the matching brand is 1
        // and the strip scrolls to it; with no match every flag becomes 0 and it scrolls to the
        // start. Example: brands A, B, C with brand B give [0, 1, 0] and position 1.
        if (getIntent().hasExtra("brandId")) {
            String brndid = getIntent().getStringExtra("brandId");
            int position = 0;
            for (int i = 0; i < brands.size(); i++) {
                if (brndid.equals(brands.get(i).getBrandId())) {
                    selectedBrands.set(i, 1);
                    position = i;
                } else {
                    selectedBrands.set(i, 0);
                }
            }

            binding.brandwisePricelistList.getLayoutManager().scrollToPosition(position);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The chosen tab index is stored and the pager follows it.
        selectedTabPosition = tab.getPosition();
        binding.brandViewPager.setCurrentItem(tab.getPosition(), true);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        // closeActivity runs in every case; HomeActivity2 is started first only when isFromSplash
        // is present and true.
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                startActivity(new Intent(this, HomeActivity2.class));
                closeActivity();
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks at most once per instance while permission is needed; otherwise ensures the storage
        // directory exists.
        if (StoragePermissions.needsPermissionRequest(this)) {
            if (!permissionRequested) {
                permissionRequested = true;
                StoragePermissions.requestPermission(this);
            }
        } else {
            File mydir = new File(StoragePermissions.storageDir);
            mydir.mkdirs(); // create folders where write files
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a granted first result creates the directory; other codes,
        // denials and an empty result array do nothing.
        switch (permsRequestCode) {

            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    File mydir = new File(StoragePermissions.storageDir);
                    mydir.mkdirs(); // create folders where write files
                    break;
                }
        }
    }

    /**
     * Records the brand and sets the current pager adapter again, which makes the ViewPager drop
     * and rebuild its month pages, then returns the pager to currentMonth.
     */
    public void selectBrand(String brandId) {
        this.brandId = brandId;
        binding.brandViewPager.setAdapter(priceListAdapter);
        binding.brandViewPager.setCurrentItem(currentMonth, true);
    }
}
