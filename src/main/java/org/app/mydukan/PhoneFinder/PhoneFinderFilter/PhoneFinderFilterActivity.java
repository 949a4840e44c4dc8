/*
 * Screen that lets the user pick phone filter values and hands them back to the caller as JSON. On
 * create it fills a fixed list of twelve title names, starts an asynchronous fetch of the filter
 * options and wires two lists. Tapping a title refills the shared contentList from the fetched
 * response, and ContentAdapter is given the same selectedFilters multimap that the apply and clear
 * actions later read and empty. Apply turns that multimap into a request body plus a map of arrays
 * and finishes with result code 1. Title taps before a successful fetch do nothing, because
 * filterResponse stays null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter.ContentAdapter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter.RecyclerItemClickListener;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter.TitleAdapter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.FilterObject;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.PhoneFinderFilterResponsePojo;
import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppConstants;
import org.app.mydukan.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFinderFilterActivity extends AppCompatActivity {

    RecyclerView titleRecyclerView;
    RecyclerView contentRecyclerView;
    LinearLayoutManager titleLayoutManager;
    LinearLayoutManager contentLayoutManager;
    RelativeLayout applyFilterLayout;
    TextView clearAllTextView;
    TitleAdapter titleAdapter;
    ContentAdapter contentAdapter;
    /**
     * Null until the success callback in fetchFilterData sets it; the title listener returns early
     * while it is null.
     */
    PhoneFinderFilterResponsePojo filterResponse;
    /**
     * Order comes from populateTitles, and the click listener compares the tapped position's
     * string against literal names, so renaming an entry here silently disables its branch.
     */
    List<String> titleList = new ArrayList<>();
    /**
     * Same instance as the one held by ContentAdapter; the listener clears and refills it in place
     * and then notifies, so reassigning the field would detach it from the adapter.
     */
    List<String> contentList = new ArrayList<>();
    /**
     * Chosen display strings per filter name, shared with ContentAdapter; one key can hold several
     * values, so apply sends each key as an array.
     */
    ListMultimap<String, String> selectedFilters = ArrayListMultimap.create();
    /**
     * Filled on apply with one array per filter name and returned in the result intent.
     */
    HashMap<String, Object[]> savedItems = new HashMap<>();

    /**
     * JsonObject.add replaces an existing key, so a repeated name keeps only its last array.
     */
    JsonObject requestBody = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_finder_filter);

        // Runs before setupViews so the list already holds its names when TitleAdapter wraps it;
        // no later notify is issued for titles.
        populateTitles();

        setupViews();

    }


    private void setupViews() {
        // Only enqueues the request; the data arrives later on the callback, so the lists below
        // start with no options.
        fetchFilterData();

        titleRecyclerView = (RecyclerView) findViewById(R.id.title_recyclerview);
        contentRecyclerView = (RecyclerView) findViewById(R.id.content_recyclerview);
        applyFilterLayout = (RelativeLayout) findViewById(R.id.applyFilterRelative);
        clearAllTextView = (TextView) findViewById(R.id.clear_all_textview);

        titleAdapter = new TitleAdapter(this, titleList);
        titleLayoutManager = new LinearLayoutManager(this);
        titleRecyclerView.setLayoutManager(titleLayoutManager);
        titleRecyclerView.setItemAnimator(new DefaultItemAnimator());
        titleRecyclerView.setAdapter(titleAdapter);

        // Receives the shared contentList and selectedFilters by reference; the listeners below
        // change those same objects.
        contentAdapter = new ContentAdapter(this, contentList, selectedFilters);
        contentLayoutManager = new LinearLayoutManager(this);
        contentRecyclerView.setLayoutManager(contentLayoutManager);
        contentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contentRecyclerView.setAdapter(contentAdapter);

        titleRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (filterResponse == null || filterResponse.getResponse() == null) {
                    return;
                }
                // Each FilterObject that is visited clears and refills contentList for the tapped
                // title, so with several objects only the last one's options remain on screen.
                for (int i = 0; i < filterResponse.getResponse().size(); i++) {
                    FilterObject f = filterResponse.getResponse().get(i);
                    // Titles are matched as exact strings from populateTitles.
                    if (titleList.get(position).equals("brand")) {
                        // The filter options carry no brands, so brand shows an empty list rather
                        // than the previous title's options.
                        contentList.clear();
                        contentAdapter.setSelectedFilter("brand");
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("battery")) {
                        contentList.clear();
                        // Shows each entry's high battery as "<value> <unit>", for example value
                        // 4000 and unit mAh give "4000 mAh", which apply later splits back on the
                        // space. setSelectedFilter is called only inside the loop, so an empty
                        // list leaves the adapter's previous key in place; the other branches
                        // share this.
                        for (int j = 0; j < f.getBatteries().size(); j++) {
                            contentList.add(f.getBatteries().get(j).getHighBattery().getValue() + " " + f.getBatteries().get(j).getHighBattery().getUnit());
                            contentAdapter.setSelectedFilter("battery");
                        }
                        contentAdapter.notifyDataSetChanged();

                    }
                    if (titleList.get(position).equals("ram")) {
                        contentList.clear();
                        // RAM entries are added as raw strings; apply splits them on a space, so
                        // each needs a "<value> <unit>" form.
                        for (int j = 0; j < f.getRams().size(); j++) {
                            contentList.add(f.getRams().get(j));
                            contentAdapter.setSelectedFilter("ram");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("os")) {
                        contentList.clear();
                        for (int j = 0; j < f.getOsVersions().size(); j++) {
                            contentList.add(f.getOsVersions().get(j).getVersion());
                            contentAdapter.setSelectedFilter("os");
                        }
                        // getAdapter() returns the contentAdapter set in setupViews, so this
                        // matches the notify used in the other branches.
                        contentRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("networkType")) {
                        contentList.clear();
                        for (int j = 0; j < f.getNetworkTypes().size(); j++) {
                            contentList.add(f.getNetworkTypes().get(j));
                            contentAdapter.setSelectedFilter("networkType");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("screenSize")) {
                        contentList.clear();
                        for (int j = 0; j < f.getScreenSizes().size(); j++) {
                            // Only the high screen size is shown, as "<value> <unit>"; the low
                            // bound is not used.
                            contentList.add(f.getScreenSizes().get(j).getHighScreenSize().getValue() + " " + f.getScreenSizes().get(j).getHighScreenSize().getUnit());
                            contentAdapter.setSelectedFilter("screenSize");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("simType")) {
                        contentList.clear();
                        for (int j = 0; j < f.getSimTypes().size(); j++) {
                            contentList.add(f.getSimTypes().get(j).getDesc());
                            contentAdapter.setSelectedFilter("simType");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("category")) {
                        contentList.clear();
                        for (int j = 0; j < f.getProductCategories().size(); j++) {
                            contentList.add(f.getProductCategories().get(j).getCategoryName());
                            contentAdapter.setSelectedFilter("category");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("memory")) {
                        contentList.clear();
                        for (int j = 0; j < f.getMemory().size(); j++) {
                            // Shows the high ROM value and unit of each memory entry.
                            contentList.add(f.getMemory().get(j).getHighRom().getValue() + " " + f.getMemory().get(j).getHighRom().getUnit());
                            contentAdapter.setSelectedFilter("memory");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("pricing")) {
                        contentList.clear();
                        // Each MRP range becomes "<low> to <high>", for example 10000 and 15000
                        // give "10000 to 15000"; apply sends it as one plain string.
                        for (int j = 0; j < f.getProductPricing().getMrpPricing().getMrp().size(); j++) {
                            contentList.add(f.getProductPricing().getMrpPricing().getMrp().get(j).getLowMrp() + " " + "to" + " " + f.getProductPricing().getMrpPricing().getMrp().get(j).getHighMrp());
                            contentAdapter.setSelectedFilter("pricing");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("front camera")) {
                        contentList.clear();
                        // Reads only the first camera group, and get(0) throws if the cameras list
                        // is empty; each row reads as low value, low unit, high value, high unit.
                        for (int j = 0; j < f.getCameras().get(0).getFrontCamera().size(); j++) {
                            contentList.add(f.getCameras().get(0).getFrontCamera().get(j).getLowCamera().getValue() + " " + f.getCameras().get(0).getFrontCamera().get(j).getLowCamera().getUnit() +
                                    " " + f.getCameras().get(0).getFrontCamera().get(j).getHighCamera().getValue() + " " + f.getCameras().get(0).getFrontCamera().get(j).getHighCamera().getUnit());
                            contentAdapter.setSelectedFilter("front camera");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (titleList.get(position).equals("rear camera")) {
                        contentList.clear();
                        // Same layout as the front camera branch, taken from the rear camera list
                        // of the first group.
                        for (int j = 0; j < f.getCameras().get(0).getRearCamera().size(); j++) {
                            contentList.add(f.getCameras().get(0).getRearCamera().get(j).getLowCamera().getValue() + " " + f.getCameras().get(0).getRearCamera().get(j).getLowCamera().getUnit() +
                                    " " + f.getCameras().get(0).getRearCamera().get(j).getHighCamera().getValue() + " " + f.getCameras().get(0).getRearCamera().get(j).getHighCamera().getUnit());
                            contentAdapter.setSelectedFilter("rear camera");
                        }
                        contentAdapter.notifyDataSetChanged();
                    }
                }

            }
        }));

        applyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // asMap groups the multimap by filter name, giving each key with the collection of
                // values picked under it.
                for (Map.Entry<String, Collection<String>> entry : selectedFilters.asMap().entrySet()) {
                    Log.i("log_items_1 ", (entry.getKey() + "=>" + entry.getValue().toArray().length));

                    // The raw display strings are kept in savedItems, separate from the converted
                    // JSON array.
                    savedItems.put(entry.getKey(), entry.getValue().toArray());
                    Object[] arr = entry.getValue().toArray();
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < arr.length; i++) {
                        // Ram and battery values are "<value> <unit>" and are sent as objects
                        if (entry.getKey().toLowerCase().equals("ram")) {
                            JsonObject o = new JsonObject();
                            // For "4 GB", split(" ") gives ["4", "GB"], so unit is "GB" and value
                            // is "4"; a string with no space throws at index 1.
                            o.addProperty("unit", arr[i].toString().split(" ")[1]);
                            o.addProperty("value", arr[i].toString().split(" ")[0]);
                            jsonArray.add(o);

                        } else if (entry.getKey().toLowerCase().toLowerCase().equals("battery")) {
                            JsonObject o = new JsonObject();
                            o.addProperty("unit", arr[i].toString().split(" ")[1]);
                            o.addProperty("value", arr[i].toString().split(" ")[0]);
                            jsonArray.add(o);
                        } else {
                            jsonArray.add(arr[i].toString());
                        }

                    }
                    // Battery values are stored under "highBattery"; every other key, including
                    // ones with spaces such as "front camera", is used unchanged.
                    if (entry.getKey().toLowerCase().toLowerCase().equals("battery")) {
                        requestBody.add("highBattery", jsonArray);
                    } else {
                        requestBody.add(entry.getKey(), jsonArray);
                    }
                }

                // savedItems travels as a Serializable extra and requestBody as its JSON text.
                Intent i = new Intent();
                i.putExtra("savedItems", savedItems);
                i.putExtra("requestBody", requestBody.toString());
                // Result code 1, not RESULT_OK (-1), so the caller must test for 1.
                setResult(1, i);
                finish();
            }
        });

        clearAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties only the shared selections and redraws; the options in contentList stay
                // as they are.
                selectedFilters.clear();
                contentRecyclerView.refreshDrawableState();
                contentAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Each string must exactly match a literal in the title click listener; "brand" has no options
     * of its own.
     */
    private void populateTitles() {
        titleList.add("battery");
        titleList.add("brand");
        titleList.add("pricing");
        titleList.add("ram");
        titleList.add("os");
        titleList.add("memory");
        titleList.add("front camera");
        titleList.add("rear camera");
        titleList.add("networkType");
        titleList.add("screenSize");
        titleList.add("simType");
        titleList.add("category");
    }

    /**
     * Sends the stored preference value and eleven true flags, then handles the reply on the
     * callback; only a 200 response replaces filterResponse.
     */
    public void fetchFilterData() {

        Call<PhoneFinderFilterResponsePojo> responseCall = ApiClient.getFinderApi(getApplicationContext()).fetchFilters(
                AppPreferences.getString2(this, AppConstants.PREF_KEY, ""),
                true, true, true, true, true, true, true, true, true, true, true
        );

        responseCall.enqueue(new Callback<PhoneFinderFilterResponsePojo>() {
            @Override
            public void onResponse(Call<PhoneFinderFilterResponsePojo> call, Response<PhoneFinderFilterResponsePojo> response) {
                // Any other code leaves filterResponse unchanged, so on a first fetch taps keep
                // returning early.
                if (response.code() == 200) {
                    filterResponse = response.body();
                    Toast.makeText(getApplicationContext(), "ok", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "error code", Toast.LENGTH_LONG).show();
                    Logger.logError("phone finder error code " + response.message());
                }
            }

            @Override
            public void onFailure(Call<PhoneFinderFilterResponsePojo> call, Throwable t) {
                // A network or parse failure is handled like a bad status code: a toast, a logged
                // message and no data.
                Toast.makeText(getApplicationContext(), "error code", Toast.LENGTH_LONG).show();
                Logger.logError("phone finder error code " + t.getMessage());
            }
        });
    }

}
