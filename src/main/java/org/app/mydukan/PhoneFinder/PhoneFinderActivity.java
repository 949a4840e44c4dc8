/*
 * Collects phone search filters (RAM sizes, categories and a price range) and opens
 * PhoneFinderListingActivity with them as a JSON string extra named "requestBody". onCreate first
 * runs initViews, which starts the filter fetch and wires the range bar and proceed button. It
 * then runs setupAdapters, which builds adapters over the shared filter lists, and finally the
 * empty onSetupComplete hook. The fetch callback appends server values into those same lists and
 * notifies the adapters, so the lists must stay the ones the adapters were built with.
 */
package org.app.mydukan.PhoneFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.blackmambalibrary.listeners.OnRangeSeekbarChangeListener;
import com.example.blackmambalibrary.widgets.BlackmambaRangebar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.PhoneFinder.Model.PhoneFinderFilter;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.PhoneFinderListingActivity;
import org.app.mydukan.PhoneFinder.adapter.FilterAdapter;
import org.app.mydukan.PhoneFinder.adapter.RamAdapter;
import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFinderActivity extends AppCompatActivity {

    List<String> ramList = new ArrayList<>();
    List<String> approximateList = new ArrayList<>();
    List<String> categoryList = new ArrayList<>();
    TextView minPriceText, maxPriceText;
    RecyclerView ramRecyclerView, approximateRecyclerView, categoryRecyclerView;
    LinearLayoutManager ramLayoutManager, categoryLayoutManager, approximateLayoutManager;
    RamAdapter ramAdapter;
    FilterAdapter categoryAdapter, approximateAdapter;
    BlackmambaRangebar rangeSeekBar;
    /**
     * Null until the range bar reports a change; Gson then writes highDp and lowDp as JSON null.
     */
    Number minPrice, maxPrice;
    /**
     * Reused across taps on the proceed button; each build overwrites the same keys instead of
     * starting a new object.
     */
    JsonObject requestBody = new JsonObject();
    Button proceedButton;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_finder);
        initViews();
        setupAdapters();
        onSetupComplete();
    }

    private void initViews() {

        // Retrofit delivers enqueue callbacks on the main thread, so the response is handled only
        // after onCreate has finished and setupAdapters has assigned ramAdapter.
        loadFilters();

        ramRecyclerView = findViewById(R.id.ram_recyclerview);
        approximateRecyclerView = findViewById(R.id.approximate_recyclerview);
        categoryRecyclerView = findViewById(R.id.category_recyclerview);
        minPriceText = findViewById(R.id.min_price_seek);
        maxPriceText = findViewById(R.id.max_price_seek);
        rangeSeekBar = findViewById(R.id.rangeseekbar);
        proceedButton = findViewById(R.id.proceed_btn);

        rangeSeekBar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void onRangeChanged(Number minValue, Number maxValue) {
                minPrice = minValue;
                maxPrice = maxValue;
                // For example, a range of 5000 to 20000 shows "Rs 5000" and "Rs 20000".
                minPriceText.setText("Rs " + minValue);
                maxPriceText.setText("Rs " + maxValue);

            }
        });
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the filter arrays first, then adds the price bounds, and serialises the
                // whole object into the intent extra.
                buildRequestBody();
                Intent intent = new Intent(PhoneFinderActivity.this, PhoneFinderListingActivity.class);
                requestBody.addProperty("highDp",maxPrice);
                requestBody.addProperty("lowDp",minPrice);
                intent.putExtra("requestBody",requestBody.toString());
                startActivity(intent);
            }
        });
    }

    public void buildRequestBody() {
        // Example: RAM selections 4 and 6 with one selected category give "ram" holding two
        // objects, each with unit GB and the chosen value, and "categoryName" holding that one
        // category.
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < ramAdapter.getSelected().size(); i++) {
            JsonObject object = new JsonObject();
            // Every RAM value is sent with the unit "GB".
            object.addProperty("unit", "GB");
            object.addProperty("value", ramAdapter.getSelected().get(i));
            jsonArray.add(object);
        }

        JsonArray jsonArray1 = new JsonArray();
        for (int i = 0; i < categoryAdapter.getSelected().size(); i++) {
            jsonArray1.add(categoryAdapter.getSelected().get(i));
        }

        // JsonObject.add replaces an existing key, so a second tap sends only the current
        // selections.
        requestBody.add("categoryName", jsonArray1);
        requestBody.add("ram", jsonArray);
    }

    private void setupAdapters() {
        //ram recycler
        ramAdapter = new RamAdapter(this, ramList);
        // All three filter lists scroll horizontally.
        ramLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ramRecyclerView.setLayoutManager(ramLayoutManager);
        ramRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ramRecyclerView.setAdapter(ramAdapter);

        //category reyclerview
        categoryAdapter = new FilterAdapter(this, categoryList);
        categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        categoryRecyclerView.setAdapter(categoryAdapter);

        //approximate recyclerview
        approximateAdapter = new FilterAdapter(this, approximateList);
        approximateLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        approximateRecyclerView.setLayoutManager(approximateLayoutManager);
        approximateRecyclerView.setAdapter(approximateAdapter);
    }

    public void loadFilters(){
        // Only HTTP 200 fills the lists; other codes and network failures are just logged, leaving
        // the lists as they were. Values are appended, not replaced.
        ApiClient.getFinderApi(getApplicationContext()).getFinderFilters(true,true).enqueue(new Callback<PhoneFinderFilter>() {
            @Override
            public void onResponse(Call<PhoneFinderFilter> call, Response<PhoneFinderFilter> response) {
                if (response.code() == 200) {
                    ramList.addAll(response.body().getResponse().getRamFilterList());
                    ramAdapter.notifyDataSetChanged();
                    categoryList.addAll(response.body().getResponse().getBestCategoryFilterList());
                    // Goes through the RecyclerView's adapter, which is the categoryAdapter set in
                    // setupAdapters.
                    categoryRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    Logger.log(" phone finder error code"+response.message());
                }
            }

            @Override
            public void onFailure(Call<PhoneFinderFilter> call, Throwable t) {
                Logger.log("on phone finder failure"+t.getMessage());
            }
        });
    }

    /**
     * Runs last in onCreate, after views and adapters exist; it does nothing here.
     */
    public void onSetupComplete() {

    }
}
