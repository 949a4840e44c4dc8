/*
 * Shows price drops as one tab per month inside a pager, for a year picked from a spinner and an
 * optional category. onCreate gathers the starting year, month and category from intent extras, a
 * parcelled price-drop model and a view deep link. The spinner's selection listener then stores
 * selectedYear and calls loadPrices, which builds the month list and pager adapter. onNewIntent
 * reapplies the deep link and reloads with the year already selected. Storage permission is
 * requested at most once per instance, and the storage directory is created once permission is not
 * needed.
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

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.PriceDropPagerAdapter;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.databinding.PriceDropBinding;
import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StoragePermissions;

public class PriceDropActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public PriceDropBinding binding;
    /**
     * year 0 and month -1 mean unset; month is zero-based like Calendar.MONTH, so 0 is January.
     */
    int year, month = -1;
    String selectedYear;
    PriceDropPagerAdapter adapter;
    List<MonthwisePriceDropModel> monthlyItems = new ArrayList<>();
    ArrayAdapter<String> yearAdapter;
    PriceDropModel priceDropModel;
    String categoryId = "";
    String categoryName = "";
    /**
     * Set once a request is made so onResume does not ask again on each return to the screen,
     * including the return after the prompt closes.
     */
    private boolean permissionRequested = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as those in onBackPressed, see this intent
        // rather than the launching one.
        setIntent(intent);

        handleIntent(intent);
        loadPrices();
    }

    /**
     * Only a VIEW intent with data changes the category; getQueryParameter yields null for a
     * missing parameter, so a link without categoryId sets categoryId to null.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // Handle the URL or any other data
            String categoryId = data.getQueryParameter("categoryId");
            String categoryName = data.getQueryParameter("categoryName");
            this.categoryId = categoryId;
            this.categoryName = categoryName;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_drop);

        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabs.setOnTabSelectedListener(this);
        if (StoragePermissions.needsPermissionRequest(this)) {
            permissionRequested = true;
            StoragePermissions.requestPermission(this);
        } else {
            File mydir = new File(StoragePermissions.storageDir);
            mydir.mkdirs(); // create folders where write files
        }

        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        priceDropModel = getIntent().getParcelableExtra("HOME_PRICEDROP_DETAILS");
        // The model's creation date seeds year and month; a failure is logged and leaves any value
        // not yet assigned at its default.
        if (priceDropModel != null) {
            try {
                priceDropModel.getDateCreated();
                year = getYearFromDate(priceDropModel.getDateCreated());
                month = getMonthFromDate(priceDropModel.getDateCreated());


            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(e.getMessage());
            }
        }

        // Category precedence: the categoryId extra, then a deep link's query value, then the
        // extra again when present, so an explicit extra wins over the link.
        handleIntent(getIntent());

        if (getIntent().hasExtra("categoryId")) {
            this.categoryId = getIntent().getStringExtra("categoryId");
        }

        // The year and month extras must be numeric strings, since parseInt throws otherwise, and
        // they override the model's date; the month extra is one-based, so "3" becomes pager index
        // 2.
        if (getIntent().hasExtra("year")) {
            this.year = Integer.parseInt(getIntent().getStringExtra("year"));
        }
        if (getIntent().hasExtra("month")) {
            this.month = (Integer.parseInt(getIntent().getStringExtra("month")) - 1);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The spinner offers the current year and the three before it, newest first: for a current
        // year Y, index 0 is Y and index 3 is Y-3.
        final ArrayList<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = thisYear; i >= thisYear - 3; i--) {
            years.add(Integer.toString(i));
        }

        yearAdapter = new ArrayAdapter<>(PriceDropActivity.this,
                R.layout.items_spinner_year, years);
        binding.yearSpinner.setAdapter(yearAdapter);

        // A year in that range selects its index; a year outside it is appended at the end of the
        // list and selected there; an unset year selects the current year at index 0.
        if (this.year > 0) {
            if (years.contains(Integer.toString(this.year))){
                int index = years.indexOf(Integer.toString(this.year));
                binding.yearSpinner.setSelection(index);
            }else {
                years.add(Integer.toString(this.year));
                int index = years.indexOf(Integer.toString(this.year));
                binding.yearSpinner.setSelection(index);
            }
        } else {
            binding.yearSpinner.setSelection(0);
        }

        // Spinner also reports its initial selection through this listener, so the first
        // loadPrices call happens here, after selectedYear has been set.
        binding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedYear = years.get(i);
                loadPrices();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ScreenTracker.track(this);

    }

    private void loadPrices() {
        // Each call rebuilds the month list and a new pager adapter for selectedYear and
        // categoryId, then links tabs and pager in both directions.
        monthlyItems = MonthLists.getPriceDropMonths(selectedYear);

        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabTextColors(getResources().getColor(R.color.tabText_color_2), getResources().getColor(R.color.tabText_color_1));
        binding.tabs.setOnTabSelectedListener(this);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        adapter = new PriceDropPagerAdapter(getSupportFragmentManager(), monthlyItems, selectedYear, categoryId);
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // An offscreen limit of 12 keeps up to 12 pages on each side alive, so every month page
        // stays built once it has been created.
        binding.viewPager.setOffscreenPageLimit(12);

        adapter.notifyDataSetChanged();
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        // An unset month (-1) falls back to the current month; 0 is January.
        if (this.month >= 0) {
            binding.viewPager.setCurrentItem(this.month, true);
        } else {
            binding.viewPager.setCurrentItem(thisMonth, true);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab moves the pager to the same index, matching the page listener that moves
        // the tabs along with the pager.
        binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        // Only an explicit isFromSplash of true starts HomeActivity2 before closing; a false value
        // or a missing extra finishes this screen and then calls closeActivity.
        if(getIntent().hasExtra("isFromSplash")){
            if(getIntent().getBooleanExtra("isFromSplash",false)){
                startActivity(new Intent(this,HomeActivity2.class));
                closeActivity();
            }else {
                finish();
                closeActivity();
            }
        }else {
            finish();
            closeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches onCreate: ask at most once while permission is still needed, otherwise make sure
        // the storage directory exists; mkdirs does nothing when it already does.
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

}
