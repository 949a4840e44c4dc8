/*
 * Shows the brands of one category in a two-column grid and opens plain product search from its
 * search button. Brands come from the "brandsParcel" extra when the caller supplied a non-empty
 * list whose first brand has a blank category or the requested one. Otherwise they are fetched
 * from the API with the stored login token. Either way the list is sorted with BrandComparator and
 * then reversed before BrandAdapter receives it, and a sort failure still shows the unsorted list.
 * An interstitial ad is requested through ScreenTracker at the end of onCreate.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.BrandAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.CategoryBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class SelectBrandActivity extends BaseActivity implements View.OnClickListener {

    CategoryBinding binding;
    /**
     * categoryId is checked against the passed list, sent with the API request and given to
     * BrandAdapter.
     */
    String categoryId = "", categoryName = "";
    BrandAdapter brandAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_brand);
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        binding.categoryName.setText(categoryName);
        binding.back.setOnClickListener(SelectBrandActivity.this);
        binding.search.setOnClickListener(SelectBrandActivity.this);
        Bundle bundle = getIntent().getExtras();
        List<BrandModel> brands1 = bundle.getParcelableArrayList("brandsParcel");
        // Only the first brand's category is checked. With categoryId "5", a first brand in
        // category "7" fetches from the server, while "5" or a blank category uses the passed
        // list; a null or empty list is fetched too.
        if(brands1 != null && brands1.size() > 0 && !StringUtils.isNullOrBlank(brands1.get(0).getCategory()) && !TextUtils.equals(brands1.get(0).getCategory(), categoryId)) {
            loadBrands();
        } else {
            if (brands1 != null && brands1.size() > 0) {
                try {
                    // Sorting and then reversing yields the reverse of the comparator's order.
                    Collections.sort(brands1, new BrandComparator());
                    Collections.reverse(brands1);
                    showBrands(brands1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.logError("Brand list sort by names fails");
                    showBrands(brands1);
                }
            } else {
                loadBrands();
            }
        }
        ScreenTracker.showInterstitialAd(this);
    }

    private void loadBrands() {
        if(NetworkUtils.isConnected(SelectBrandActivity.this)) {
            // The progress dialog is shown only when online, and each callback path dismisses it.
            showProgressDialog();
            String token = AppPreferences.getString(SelectBrandActivity.this, "loginToken", "");
            ApiClient.getArtifactApi(this).getBrands(token, categoryId).enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean success, String resultMsg) {
                    BrandsResponse response1 = response.body();
                    if (success) {
                        // A null body yields no list, so the grid keeps whatever it showed before.
                        List<BrandModel> brandsList = response1 != null ? response1.getBrands() : null;
                        if (brandsList != null) {
                            if (brandsList != null && brandsList.size() > 0) {
                                try {
                                    Collections.sort(brandsList, new BrandComparator());
                                    Collections.reverse(brandsList);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Logger.logError("Brand list sort by names fails");
                                }
                            }
                            showBrands(brandsList);
                        }
                        dismissProgressDialog();
                    } else {
                        DialogHelper.showToast(SelectBrandActivity.this, response1 != null ? response1.getMessage() : "");
                        dismissProgressDialog();
                        // The message is compared null-safely, so a missing body does not trigger
                        // logout.
                        if ("Invalid Token".equalsIgnoreCase(response1 != null ? response1.getMessage() : null)) {
                            logout(SelectBrandActivity.this);
                        }
                    }
                }

                @Override
                public void handleError(boolean onError, String errorMsg) {
                    DialogHelper.showToast(SelectBrandActivity.this, errorMsg);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Builds a new adapter on each call; any throwable during setup is logged and swallowed,
     * leaving the grid as it was.
     */
    public void showBrands(List<BrandModel> brands) {
        try {
            brandAdapter = new BrandAdapter(this, brands, categoryId);
            binding.brandList.setLayoutManager(new GridLayoutManager(this, 2));
            binding.brandList.setAdapter(brandAdapter);
            brandAdapter.notifyDataSetChanged();
        } catch (Throwable ex) {
            ex.printStackTrace();
            Logger.logError(ex.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.search:
                Intent searchIntent = new Intent(SelectBrandActivity.this, SearchActivity.class);
                // Any page value other than "comparison" puts SearchActivity in plain search mode.
                searchIntent.putExtra("page", "products");
                startActivity(searchIntent);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }
}
