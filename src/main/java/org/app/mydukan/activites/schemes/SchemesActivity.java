/*
 * Shows scheme brands as a horizontal list above a month-tab pager, for a year picked from a
 * spinner. The brand list comes from a parcel extra or is fetched by categoryId. A VIEW intent can
 * supply categoryId and brandId as query parameters. Splash launch extras can preselect the year
 * and month the first time the spinner reports a selection. The spinner, showBrands, selectBrand
 * and the tab listener all share selectedYear, selectedMonth, brandId and schemesPagerAdapter. Any
 * of them can rebuild or reposition the pager.
 */
package org.app.mydukan.activites.schemes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters.BrandSchemesAdapter;
import org.app.mydukan.adapters.MonthSchemePagerAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SchemesBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.MonthwiseSchemeModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class SchemesActivity extends BaseActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    SchemesBinding binding;
    List<MonthwiseSchemeModel> monthwiseSchemes = new ArrayList<>();
    String categoryId = "";
    /**
     * May become null when a VIEW intent lacks the brandId query parameter; showBrands treats null
     * like empty.
     */
    public String brandId = "";
    int selectedTabPosition;
    String selectedYear;
    ArrayAdapter<String> yearAdapter;
    MonthSchemePagerAdapter schemesPagerAdapter;
    BrandSchemesAdapter brandsAdapter;
    /**
     * A zero-based month index that doubles as the pager page: 0 is January, 11 is December.
     */
    int selectedMonth;
    /**
     * Stays false until the first setupViewPager run, so splash extras are read only on the first
     * spinner callback.
     */
    private boolean yearInitialized = false;
    String initialYear = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the later getIntent() checks in the spinner,
        // showBrands and onBackPressed see the new extras.
        setIntent(intent);
        /* Custom Action View Intent PARAMS */
        parseIntentParams(intent);
        loadBrands();
    }

    private void parseIntentParams(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only a VIEW action with data is parsed. getQueryParameter returns null for a missing
        // key, which can overwrite a previously set categoryId or brandId with null.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            categoryId = data.getQueryParameter("categoryId");
            brandId = data.getQueryParameter("brandId");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schemes);
        // A missing extra becomes an empty string, so the parcel comparison and loadBrands never
        // see a null id from this source.
        categoryId = getIntent().getStringExtra("categoryId");
        if (categoryId == null) {
            categoryId = "";
        }
        parseIntentParams(getIntent());

        // Yields null when this screen is started with no extras at all.
        ArrayList<BrandModel> brands = getIntent().getParcelableArrayListExtra("brandsParcel");
        if (brands != null && brands.size() > 0) {
            // A parcel whose first brand names a different, non-empty category is ignored and
            // brands are fetched again. A blank category on that brand means the parcel is used as
            // it is.
            if (!StringUtils.isEmpty(brands.get(0).getCategory()) && !brands.get(0).getCategory().equals(categoryId)) {
                loadBrands();
            } else {
                showBrands(brands);
            }
        } else {
            loadBrands();
        }

        parseIntentParams(getIntent());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.schemesFavourite.setOnClickListener(this);

        // Holds three years, newest first: if the current year is Y, the list is Y, Y-1 and Y-2.
        // Position 0 is the current year.
        ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = thisYear; i >= thisYear - 2; i--) {
            years.add(Integer.toString(i));
        }
        yearAdapter = new ArrayAdapter<String>(this, R.layout.items_spinner_year, years);
        binding.yearSpinner.setAdapter(yearAdapter);

        binding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On the first callback of a splash launch, the year, month and category come from
                // the extras, not from the spinner position. After that, every selection reads the
                // year from the list.
                if (getIntent().hasExtra("isFromSplash") && !yearInitialized) {
                    if (getIntent().hasExtra("categoryId")) {
                        categoryId = getIntent().getStringExtra("categoryId");
                    }
                    if (getIntent().hasExtra("year")) {
                        initialYear = getIntent().getStringExtra("year");
                        selectedYear = getIntent().getStringExtra("year");
                    }
                    if (getIntent().hasExtra("month")) {
                        // The month extra is one-based, so "3" becomes page index 2 (March).
                        selectedMonth = Integer.parseInt(getIntent().getStringExtra("month")) - 1;
                    }
                } else {
                    selectedYear = years.get(position);
                }
                // Rebuilds the pager on every year change, because the month list and adapter both
                // depend on selectedYear.
                setupViewPager(years);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ScreenTracker.track(this);
    }

    private void setupViewPager(ArrayList<String> years) {
        // Creates a new month list and pager adapter for the selected year, then opens the page at
        // selectedMonth.
        monthwiseSchemes = MonthLists.getSchemeMonths(selectedYear);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tabText_color_2), getResources().getColor(R.color.tabText_color_1));
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.brandViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        schemesPagerAdapter = new MonthSchemePagerAdapter(getSupportFragmentManager(), monthwiseSchemes, selectedYear);
        binding.brandViewPager.setAdapter(schemesPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.brandViewPager);
        binding.brandViewPager.setCurrentItem(selectedMonth, true);
        schemesPagerAdapter.notifyDataSetChanged();

        if (!yearInitialized) {
            // The spinner is moved to the splash year only when that year is one of the three
            // listed. Otherwise it stays on the current year.
            if (initialYear != null && years.contains(initialYear)) {
                binding.yearSpinner.setSelection(years.indexOf(initialYear));
            }
            // Setting this before any later selection callback ensures each later callback takes
            // the year from the spinner.
            yearInitialized = true;
        }
    }

    private void loadBrands() {
        // When offline, the request is skipped and no dialog or message appears.
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getBrands(AppPreferences.getString(this, "loginToken", ""), categoryId).enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                    BrandsResponse brandsResponse = response.body();
                    if (isSuccess) {
                        // A successful response without a brand list only closes the dialog,
                        // leaving the brand row unchanged.
                        if (brandsResponse != null && brandsResponse.getBrands() != null) {
                            showBrands(brandsResponse.getBrands());
                        }
                        SchemesActivity.this.dismissProgressDialog();
                    } else {
                        DialogHelper.showToast(SchemesActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                        SchemesActivity.this.dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    // The text is compared ignoring case. The message is still toasted after
                    // logout.
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout(SchemesActivity.this);
                    }
                    DialogHelper.showToast(SchemesActivity.this, message);
                    SchemesActivity.this.dismissProgressDialog();
                }
            });
        }
    }

    private void showBrands(ArrayList<BrandModel> list) {
        // With no brand chosen, the first brand becomes the selection when there is one.
        if ((brandId == null || brandId.isEmpty()) && list != null && !list.isEmpty()) {
            brandId = list.get(0).getBrandId();
        }
        // Re-binds the current pager adapter, which is still null if no year has been selected
        // yet.
        selectBrand(brandId);
        // Holds one flag per brand, 1 for the first brand and 0 for the rest; a null list gives a
        // single 0.
        List<Integer> highlight = new ArrayList<>();
        int selectedPosition = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    highlight.add(1);
                } else {
                    highlight.add(0);
                }

            }
        } else {
            highlight.add(0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.brandwiseSchemesList.setLayoutManager(layoutManager);
        brandsAdapter = new BrandSchemesAdapter(this, list, highlight);
        binding.brandwiseSchemesList.setAdapter(brandsAdapter);

        // This resets the month to the current calendar month unless the splash extras chose one.
        if (!getIntent().hasExtra("isFromSplash") || !getIntent().hasExtra("month")) {
            // Calendar.MONTH is already zero-based, so it lines up with the pager page index
            // without adjustment.
            selectedMonth = Calendar.getInstance().get(Calendar.MONTH); // Setting up the current month initially
        }
        binding.brandViewPager.setCurrentItem(selectedMonth, true);

        brandsAdapter.notifyDataSetChanged();
        // The brandId extra overrides the default highlight: only the matching brand gets 1 and
        // the list scrolls to it. With no match, every flag is 0 and the scroll goes to position
        // 0.
        if (getIntent().hasExtra("brandId")) {
            String selectedBrandId = getIntent().getStringExtra("brandId");
            for (int i = 0; i < list.size(); i++) {
                if (selectedBrandId.equals(list.get(i).getBrandId())) {
                    highlight.set(i, 1);
                    selectedPosition = i;
                } else {
                    highlight.set(i, 0);
                }
            }
            binding.brandwiseSchemesList.getLayoutManager().scrollToPosition(selectedPosition);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is recorded before the pager is moved, so both stay in step.
        selectedTabPosition = tab.getPosition();
        binding.brandViewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //Nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //Nothing
    }

    @Override
    public void onBackPressed() {
        // Only an isFromSplash extra set to true opens HomeActivity2 before closing. An absent or
        // false extra just closes the screen.
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                startActivity(new Intent(this, HomeActivity2.class));
                closeActivity();
            } else
                closeActivity();
        } else
            closeActivity();

    }

    /**
     * Stores the chosen brand and re-sets the same pager adapter so its pages are created again.
     * It then returns to the selectedMonth page, because re-binding an adapter moves the pager
     * back to its first page.
     */
    public void selectBrand(String brandId) {
        this.brandId = brandId;
        binding.brandViewPager.setAdapter(schemesPagerAdapter);
        binding.brandViewPager.setCurrentItem(selectedMonth, true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.schemes_favourite:
                startActivity(new Intent(this, MySchemesActivity.class));
                break;
            // Any other view routed to this listener opens HomeActivity2 without closing this
            // screen.
            default:
                startActivity(new Intent(SchemesActivity.this, HomeActivity2.class));
                break;
        }
    }
}
