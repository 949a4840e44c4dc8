/*
 * Lists phones that match a filter request. onCreate parses the JSON request body from the
 * launching Intent, and loadProducts binds the RecyclerView adapter to the shared products list.
 * fetchProducts then adds a group id to that JSON before requestProducts posts it through
 * Retrofit. The callback appends the results and redraws the adapter. A result from the filter
 * screen swaps in new request JSON, empties the list and fetches again.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.PhoneFinderFilterActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Product;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.ProductListingFilterPojo;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.adapter.ProductListAdapter;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFinderListingActivity extends BaseActivity {

    /**
     * The adapter is built on this same list, so the list is changed in place with clear and
     * addAll and is never reassigned.
     */
    List<Product> products= new ArrayList<>();
    ProductListAdapter adapter;
    RecyclerView recyclerView;
    TextView totalCountView;
    ImageView filterButton;
    /**
     * This is replaced on each filter result. fetchProducts also changes it in place by adding
     * groupIds before sending.
     */
    JsonObject requestJson=new JsonObject();
    HashMap<String, Object[]> savedFilters;
    /**
     * Both values are sent as strings. No shown code changes them, so every request asks for page
     * 0 with size 10.
     */
    int pageSize=10;
    int pageNumber=0;
    String requestBody;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_finder_listing);

        // The extra must hold a JSON object string, because getAsJsonObject throws
        // IllegalStateException for any other JSON element.
        requestBody=getIntent().getStringExtra("requestBody");
        JsonParser jsonParser=new JsonParser();
        JsonElement element=jsonParser.parse(requestBody);
        requestJson=element.getAsJsonObject();
        loadProducts();



    }

    private void loadProducts() {
        products.clear();
        // The fetch is enqueued before the views and adapter exist. This works because Retrofit
        // delivers the callback on the main thread, which cannot run it until onCreate has
        // returned and the adapter is set.
        fetchProducts(String.valueOf(pageSize),String.valueOf(pageNumber),requestJson);
        recyclerView = findViewById(R.id.phone_finder_list_recyclerview);
        totalCountView=findViewById(R.id.total_count);

        filterButton=findViewById(R.id.filter_imageview);

        adapter = new ProductListAdapter(this, products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PhoneFinderListingActivity.this, PhoneFinderFilterActivity.class);
                // Request code 1 matches the check in onActivityResult. The filter screen must
                // also set result code 1 for its data to be used.
                startActivityForResult(intent,1);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the filter screen's applied result (code 1) is read; its data must be non-null
        // with "savedItems" and "requestBody" extras, or this throws.
        if (requestCode == 1 && resultCode == 1) {
            // Emptying and redrawing first keeps stale results off the screen while the new
            // request runs.
            products.clear();
            adapter.notifyDataSetChanged();
            savedFilters=(HashMap<String, Object[]>) data.getSerializableExtra("savedItems");
            String selectedObj = data.getStringExtra("requestBody");
            Logger.log("phone finder selected obj"+selectedObj);

            JsonParser jsonParser=new JsonParser();
            JsonElement element=jsonParser.parse(selectedObj);
            requestJson=element.getAsJsonObject();

            for (Map.Entry<String, Object[]> mapElement : savedFilters.entrySet()) {
                savedFilters.put(mapElement.getKey(), mapElement.getValue());
            }

            fetchProducts(String.valueOf(pageSize),String.valueOf(pageNumber),requestJson);

        }
    }

    /**
     * This takes size before number and then reorders them for requestProducts, which expects
     * number first. With the defaults, page=0 and size=10 reach the query map.
     */
    public void fetchProducts(String pageSize, String pageNumber, JsonObject requestBody){
        showProgressDialog();
        JsonArray jsonArray=new JsonArray();
        jsonArray.add("144");
        // JsonObject.add replaces an existing member, so repeated calls keep a single groupIds
        // entry. The caller's object is still changed in place.
        requestBody.add("groupIds", jsonArray);

        requestProducts(pageNumber, pageSize,requestBody);
    }


    public  void requestProducts(String pageNumber,String pageSize,JsonObject requestBody) {
        Map<String, String> map = new HashMap<>();
        map.put("brands", "true");
        map.put("types", "true");
        map.put("category", "true");
        map.put("pricing", "true");
        map.put("properties", "true");
        map.put("media", "true");
        map.put("warranty", "true");
        map.put("page", pageNumber);
        map.put("size", pageSize);
        map.put("productDiscount", "true");
        map.put("productColor", "true");
        map.put("types", "true");
        map.put("specs", "true");


        Call<ProductListingFilterPojo> call = ApiClient.getFinderApi(getApplicationContext()).getProducts(AppPreferences.getString(this, StringUtils.TOKEN_KEY, ""), map,requestBody);
        call.enqueue(new Callback<ProductListingFilterPojo>() {
            @Override
            public void onFailure(Call<ProductListingFilterPojo> call, Throwable t) {
                // Both callbacks dismiss the progress dialog that fetchProducts showed, so it
                // closes on success, on an error code and on failure.
                dismissProgressDialog();
                Toast.makeText(getApplicationContext(),"api failed",Toast.LENGTH_LONG).show();
                Logger.log("phone finder api failed "+t.getMessage());
            }

            @Override
            public void onResponse(Call<ProductListingFilterPojo> call, Response<ProductListingFilterPojo> response) {
                dismissProgressDialog();
                // Only HTTP 200 counts as success. Any other code, including other 2xx codes,
                // takes the error branch.
                if(response.code()==200) {

                    products.addAll(response.body().getProducts());
                    // The count shown is the number of items now held in the list, not a server
                    // total. After one page of 10 it reads "10 Product Found".
                    totalCountView.setText(products.size()+" Product Found");
                    adapter.notifyDataSetChanged();

                }else {
                    Toast.makeText(getApplicationContext(),"error code",Toast.LENGTH_LONG).show();
                    Logger.log("phone finder error code "+response.message());
                }
            }
        });
    }


}
