/*
 * Downloads price-list categories for the logged-in user and shows them in a list. onCreate reads
 * the saved login token and calls loadCategories, whose callback passes a usable response to
 * showCategories. Tapping a row shows its category id in a toast, and both back controls finish
 * the activity.
 */
package org.app.mydukan.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.CreatePriceListAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ActivityCreatePriceListBinding;
import org.app.mydukan.models.CreatePriceListModel;
import org.app.mydukan.models.response.CreateCategoriesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePriceListActivity extends BaseActivity implements View.OnClickListener {

    public ActivityCreatePriceListBinding binding;
    CreatePriceListAdapter adapter;
    String userToken;

    /**
     * Replaced as a whole by showCategories; the row click listener reads this field, so it must
     * hold the same list as the adapter.
     */
    List<CreatePriceListModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_price_list);
        binding.backImage.setOnClickListener(this);
         // Empty string when no token is saved; the request is still sent with it.
         userToken = AppPreferences.getString2
                (this, "loginToken", "");
                loadCategories();

    }

    private void loadCategories() {
        // Without a network nothing is requested and no message appears, so the list stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<CreateCategoriesResponse> call = ApiClient.getApiService(this).
                    getPriceListCategories(userToken, "all");

            // A successful response with a body fills the list, a successful one without a body
            // shows a fixed failure toast, and an unsuccessful one toasts the body's message, or
            // null when there is no body. Transport errors go to handleError.
            call.enqueue(new BaseRetrofitCallback<CreateCategoriesResponse>(this) {
                @Override
                public void handleResponse(Response<CreateCategoriesResponse> createCategoriesResponseResponse, boolean successful, String message) {

                    CreateCategoriesResponse categoriesResponse = createCategoriesResponseResponse.body();


                    if (successful) {

                        if (categoriesResponse != null) {

                            showCategories(createCategoriesResponseResponse);

                        } else {
                            DialogHelper.showToast(CreatePriceListActivity.this, "Failed to download the Industries ic_price_list.");
                        }
                    } else {

                        DialogHelper.showToast(CreatePriceListActivity.this,
                                categoriesResponse != null ? categoriesResponse.getMessage() : null);
                    }
                }

                @Override
                public void handleError(boolean successful, String message) {

                    DialogHelper.showToast(CreatePriceListActivity.this, message);
                }
            });

        }

    }

    /**
     * Builds a new adapter on each call instead of updating the old one. Expects a non-null body,
     * which the caller has checked.
     */
    public void showCategories(Response<CreateCategoriesResponse> response) {
        categories = response.body().getCategories();

        adapter = new CreatePriceListAdapter(this,categories);
        binding.priceListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The position indexes the categories field, the same list handed to the adapter.
                Toast.makeText(CreatePriceListActivity.this, categories.get(i).getCategoryId(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The back image is matched by its bound id before the switch, so it never reaches the
        // case below.
        if (view.getId() == binding.backImage.getId()) {
            this.onBackPressed();
            return;
        }
        switch (view.getId()) {
            // back_arrow is handled here, and the back image is handled above.
            case R.id.back_arrow:
                this.onBackPressed();
                break;
        }

    }
}
