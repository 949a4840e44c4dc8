/*
 * Fetches the store prices of one product and lists them vertically, or shows the container view
 * when there are none. onCreate reads the product extras, sets the title and close button, and
 * starts loadStorePrices. A successful reply passes its store list to showStorePrices, which keeps
 * it in storePrices for onItemClick. Row clicks arrive through onItemClick and are told apart by
 * the clicked view's id.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.StorePriceAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ItemBaseBinding;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.models.StorePriceModel;
import org.app.mydukan.models.response.StorePriceResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class StorePriceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ItemBaseBinding binding;
    StorePriceAdapter storePricesAdapter;
    String productId;
    String brandName;
    String productName;
    List<StorePriceModel> storePrices = new ArrayList<>();
    ArrayList<SeriesModel> seriesList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_price);
        Bundle b = getIntent().getExtras();
        try {
            if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
                showBottomAd();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        productId = getIntent().getStringExtra("productId");
        productName = getIntent().getStringExtra("productName");
        brandName = getIntent().getStringExtra("brandName");
        // Read only by the item_series branch of onItemClick, and null when the extra is missing.
        seriesList = getIntent().getParcelableArrayListExtra("seriesList");

        binding.titleText.setText(productName);
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts horizontal; showStorePrices swaps in a vertical layout manager when results
        // arrive.
        binding.secondaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadStorePrices();
    }

    /**
     * Requests store prices for productId with the fixed type "store" and the saved login token.
     * Without a network it returns before the progress dialog, leaving the list empty.
     */
    private void loadStorePrices() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        showProgressDialog();
        ApiClient.getArtifactApi(this).getStorePrices(AppPreferences.getString2(this, "loginToken", ""), productId, "store")
                .enqueue(new BaseRetrofitCallback<StorePriceResponse>(this) {

            @Override
            public void handleResponse(Response<StorePriceResponse> response, boolean isSuccess, String message) {
                StorePriceResponse storePriceResponse = response.body();
                if (isSuccess) {
                    // Only the store list of the first product's first price entry is shown. Each
                    // link of that chain must be present and non-empty; otherwise the container
                    // view is made visible instead.
                    if (storePriceResponse.getProducts() != null && !storePriceResponse.getProducts().isEmpty() && storePriceResponse.getProducts().get(0) != null && storePriceResponse.getProducts().get(0).getProductPrice() != null && !storePriceResponse.getProducts().get(0).getProductPrice().isEmpty() && storePriceResponse.getProducts().get(0).getProductPrice().get(0) != null && storePriceResponse.getProducts().get(0).getProductPrice().get(0).getStorePrice() != null) {
                        showStorePrices(storePriceResponse.getProducts().get(0).getProductPrice().get(0).getStorePrice());
                        binding.container.setVisibility(View.GONE);
                    } else {
                        binding.container.setVisibility(View.VISIBLE);
                    }
                    dismissProgressDialog();
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    dismissProgressDialog();
                }
            }

            @Override
            public void handleError(boolean isErrorMessage, String message) {
                // Only a case-insensitive "Invalid Token" logs out. Other errors just dismiss the
                // dialog with no message.
                if (!StringUtils.isEmpty(message) && "Invalid Token".equalsIgnoreCase(message)) {
                    logout(StorePriceActivity.this);
                }
                dismissProgressDialog();
            }
        });

    }

    private void showStorePrices(List<StorePriceModel> storePrices) {
        // Kept in the field so onItemClick looks up, by the same position, the list the adapter
        // shows.
        this.storePrices = storePrices;

        binding.secondaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This activity, which is an OnItemClickListener, is passed to the adapter along with the
        // list.
        storePricesAdapter = new StorePriceAdapter(this, storePrices, this);
        binding.secondaryList.setAdapter(storePricesAdapter);
        storePricesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes storePrices. Any exception, such as an out-of-range position, a missing
        // series list or no app to open the link, is printed and ignored.
        try {
            StorePriceModel storePriceModel = new StorePriceModel();
            storePriceModel = storePrices.get(position);
            switch (view.getId()) {
                case R.id.btn_goToStore:
                    String storeUrl = storePriceModel.getStorePriceLink();
                    if (storeUrl != null && !StringUtils.isEmpty(String.valueOf(storeUrl))) {
                        if (!storeUrl.startsWith("http://") && !storeUrl.startsWith("https://"))
                            storeUrl = "http://" + storeUrl;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                        startActivity(intent);
                    } else {
                        DialogHelper.showToast(StorePriceActivity.this, "Sorry, Store link is not available ");
                    }

                    break;
                case R.id.item_series:
                    // This branch only shows the toast: the series id is read and not used, and
                    // with no break it continues into default, which does nothing.
                    seriesList.get(position).getSeriesId();
                    DialogHelper.showToast(this, "Sorry, Store link is not available ");
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
