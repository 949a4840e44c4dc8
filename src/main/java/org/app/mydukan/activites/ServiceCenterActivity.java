/*
 * Lists service centers for one brand in a chosen state and city. onCreate wires the click
 * listeners and fetches the brand list for the intent's categoryId. showBrands fills a horizontal
 * brand strip and hands the preselected index to onLastItemReached, which reads the brand id and
 * the texts that the state and city views show, then passes them to loadServiceCenters. The server
 * reply goes to showServiceCenters, which fills the vertical list or shows a no-data text. Picking
 * a state only resets the city, while picking a city searches again, so brandId, stateId and the
 * two view texts are the state shared between these steps.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.LocationPickerDialog;
import org.app.mydukan.activites.LocationUtil.LocationSelectListener;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.adapters.ServiceCenterAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ServiceBaseBinding;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ScreenTracker;

import retrofit2.Response;

public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {
    ServiceBaseBinding binding;
    SeriesAdapter brandsAdapter;
    BrandsResponse brandsResponse;
    private ArrayList<BrandModel> brands;
    ServiceCenterAdapter serviceCenterAdapter;
    int position = 0;
    String categoryId = "";
    /**
     * brandId holds the brand of the latest search and stays "" until onLastItemReached runs.
     * cityText and selectedStateText keep the view texts that were sent with that search.
     */
    String cityText = "", stateText = "", brandId = "", selectedStateText = "";
    /**
     * stateId is filled by onStateSelected and sent to the city picker. Picking a new state clears
     * the city fields again.
     */
    private String stateId = "", stateName = "", cityId = "", cityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_center);
        // Sent with the brand request in fetchBrands. It is null when the intent lacks the extra.
        categoryId = getIntent().getStringExtra("categoryId");
        Bundle extras = getIntent().getExtras();


        try {
            // Bottom ads show only for users without the ISSUBSCRIBED flag. A failure here is
            // printed and does not stop the rest of setup.
            if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
                showBottomAd();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            Users userResult = AppPreferences.getUser(this);
            // Both views are set to "Select" when there is no stored user or the stored user has
            // an address. "Select" is what the city click treats as no state chosen.
            if (userResult != null) {
                if (userResult.getAddress() != null) {
                    binding.cityText.setText("Select");
                    binding.stateText.setText("Select");
                }

            } else {
                binding.cityText.setText("Select");
                binding.stateText.setText("Select");
            }
            binding.backButton.setOnClickListener(this);
            binding.cityText.setOnClickListener(this);
            binding.stateText.setOnClickListener(this);
            binding.serviceSearchLayout.setOnClickListener(this);
            // The parcelled brand list is used only when there are extras and brands is already
            // non-null. Otherwise the brands come from the server.
            if (extras != null && brands != null) {
                brands = extras.getParcelableArrayList("brandsParcel");
                showBrands(brands);
            } else {
                fetchBrands();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ScreenTracker.showInterstitialAd(this);
    }

    /**
     * Sends one service-center query with the token saved under loginToken. Without a network it
     * returns before the progress dialog is shown, so nothing on screen changes.
     */
    public void loadServiceCenters(String brandId, String city, String state) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        ProgressDialogHelper.show(this);

        ApiClient.getArtifactApi(this).getServiceCenters(AppPreferences.getString2(this, "loginToken", ""), state, brandId, city)
                .enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
            @Override
            public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                // The body is read before isSuccess is checked because a failed reply's message is
                // shown from it. An absent body gives an empty toast.
                BaseResponse brands = response.body();
                ProgressDialogHelper.dismiss(ServiceCenterActivity.this);
                if (isSuccess) {
                    showServiceCenters(brands);
                } else {
                    DialogHelper.showToast(ServiceCenterActivity.this, brands != null ? brands.getMessage() : "");
                }
            }

            @Override
            public void handleError(boolean isErrorMessage, String message) {
                ProgressDialogHelper.dismiss(ServiceCenterActivity.this);
                // A case-insensitive "Invalid Token" logs the user out, and the message is still
                // shown as a toast afterwards.
                if ("Invalid Token".equalsIgnoreCase(message)) {
                    logout(ServiceCenterActivity.this);
                }
                DialogHelper.showToast(ServiceCenterActivity.this, message);
            }
        });
    }

    /**
     * Marks brand positionpos as selected and searches for it. The brand id comes from
     * brandsResponse at the same index, and only fetchBrands sets that field, so the index must
     * match that response's brand list. City and state are whatever the views show, which may
     * still be "Select". Any exception, such as a null response or an index out of range, is
     * printed and the progress dialog is dismissed.
     */
    public void onLastItemReached(int positionpos) {
        try {
            brandsAdapter.setSelectedPosition(positionpos);
            brandId = brandsResponse.getBrands().get(positionpos).getBrandId();
            cityText = String.valueOf(binding.cityText.getText());
            selectedStateText = binding.stateText.getText().toString();
            loadServiceCenters(brandId, cityText, selectedStateText);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * A reply whose message equals "No Records Found", ignoring case, hides the list and shows the
     * no-data text. Any other reply gets a new adapter and layout manager each time, which
     * replaces the earlier results.
     */
    public void showServiceCenters(BaseResponse serviceCentersResponse) {
        ProgressDialogHelper.dismiss(ServiceCenterActivity.this);
        if (serviceCentersResponse.getMessage().equalsIgnoreCase("No Records Found")) {
            binding.noDataText.setText("No Results Found !");
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.serviceCenterList.setVisibility(View.GONE);
        } else {
            binding.noDataText.setVisibility(View.GONE);
            binding.serviceCenterList.setVisibility(View.VISIBLE);
            serviceCenterAdapter = new ServiceCenterAdapter(this, serviceCentersResponse);
            binding.serviceCenterList.setLayoutManager(new LinearLayoutManager(this));
            binding.serviceCenterList.setAdapter(serviceCenterAdapter);
            serviceCenterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the brands of categoryId and passes them to showBrands. Without a network it
     * returns with no message and no brand strip.
     */
    private void fetchBrands() {
        try {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                return;
            }
            ApiClient.getArtifactApi(this).getBrands(AppPreferences.getString2(this, "loginToken", ""), categoryId)
                    .enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                    // Kept in the field before the success check because onLastItemReached later
                    // reads brand ids from it by index.
                    brandsResponse = response.body();
                    if (isSuccess) {
                        // A successful reply with no brands leaves nothing to search, so the
                        // screen shows a toast and closes through onBackPressed.
                        if (brandsResponse == null || brandsResponse.getBrands() == null || brandsResponse.getBrands().size() == 0) {
                            DialogHelper.showToast(ServiceCenterActivity.this, "No serviceCenters are available for this brand.");
                            ServiceCenterActivity.this.onBackPressed();
                            return;
                        }
                        showBrands(brandsResponse.getBrands());
                    } else {
                        DialogHelper.showToast(ServiceCenterActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean isErrorMessage, String message) {
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout(ServiceCenterActivity.this);
                    }
                    DialogHelper.showToast(ServiceCenterActivity.this, message);
                }
            });
        } catch (Exception e1) {
            // Only exceptions thrown while building or queuing the request reach this catch.
            // Failures reported by the server go to handleError.
            e1.printStackTrace();
            DialogHelper.showToast(this, "Something went Wrong, Please try Later");
        }
    }

    /**
     * Shows the brands and runs a first search right away for the brand named in the intent, or
     * brand 0. It uses whatever the state
     * and city views show at that moment.
     */
    public void showBrands(ArrayList<BrandModel> models) {
        // the first brand starts out selected
        List<Integer> selectedList = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            if (i == 0) {
                selectedList.add(1);
            } else {
                selectedList.add(0);
            }
        }
        brandsAdapter = new SeriesAdapter(this, models, selectedList, 0);
        binding.serviceBrandList.setAdapter(brandsAdapter);
        binding.serviceBrandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandsAdapter.notifyDataSetChanged();
        int pos = 0;
        // mark and scroll to the brand passed in the intent
        if (getIntent().hasExtra("brandId")) {
            String brandId = getIntent().getStringExtra("brandId");
            // Example: with brands A, B and C and an intent brandId equal to C's id, selectedList
            // becomes [0, 0, 1] and pos is 2. With no match every entry is 0 and pos stays 0, so
            // brand 0 is still searched. If several brands share the id, the last one wins.
            for (int j = 0; j < models.size(); j++) {
                if (brandId.equals(models.get(j).getBrandId())) {
                    selectedList.set(j, 1);
                    pos = j;
                } else {
                    selectedList.set(j, 0);
                }
            }
            binding.serviceBrandList.getLayoutManager().scrollToPosition(pos);
            brandsAdapter.notifyDataSetChanged();
        }
        if (brandsAdapter.getItemCount() > 0) {
            onLastItemReached(pos);
        }
    }

    @Override
    public void onClick(View v) {
        LocationPickerDialog locationPickerDialog;
        Bundle args;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.city:
                selectedStateText = binding.stateText.getText().toString();
                // The city picker needs a state first. An empty view, or one still reading
                // "Select" in any case, stops here with a toast.
                if ("".equals(selectedStateText) || "Select".equalsIgnoreCase(selectedStateText)) {
                    DialogHelper.showToast(ServiceCenterActivity.this, "Please select State");
                    return;
                }
                locationPickerDialog = new LocationPickerDialog();
                args = new Bundle();
                args.putString("title", getString(R.string.Select_City));
                // The city picker gets location_type 3 and the stateId chosen earlier, while the
                // state case below passes 2 and no state.
                args.putInt("location_type", 3);
                args.putString("State", stateId);
                locationPickerDialog.setArguments(args);
                // Choices come back through locationListener, which updates the views and the id
                // and name fields.
                locationPickerDialog.setSelectListener(locationListener);
                locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.City));
                cityText = binding.cityText.getText().toString();
                loadServiceCenters(brandId, cityText, selectedStateText);
                return;
            case R.id.service_search:
                startActivity(new Intent(ServiceCenterActivity.this, SearchActivity.class).putExtra("page", "products"));
                return;
            case R.id.state:
                locationPickerDialog = new LocationPickerDialog();
                args = new Bundle();
                args.putString("title", getString(R.string.Select_State));
                args.putInt("location_type", 2);
                locationPickerDialog.setArguments(args);
                locationPickerDialog.setSelectListener(locationListener);
                locationPickerDialog.show(getSupportFragmentManager(), getString(R.string.State));
                return;
            default:
                return;
        }
    }

    private final LocationSelectListener locationListener = new LocationSelectListener() {

        @Override
        public void onStateSelected(CitisResponse state) {
            // Shows the new state and resets the city view to "Select" and the city fields to "",
            // so a city from the earlier state is not kept. No search runs until a city is picked.
            binding.stateText.setText(state.getName());
            binding.cityText.setText("Select");
            stateName = state.getName();
            stateId = state.getId();
            cityName = "";
            cityId = "";
        }

        @Override
        public void onCitySelected(City city) {
            // Stores the city, then searches with the current brandId and both view texts. brandId
            // is "" if no brand has been searched yet.
            binding.cityText.setText(city.getName());
            cityName = city.getName();
            cityId = city.getId();
            cityText = binding.cityText.getText().toString();
            selectedStateText = binding.stateText.getText().toString();
            loadServiceCenters(brandId, cityText, selectedStateText);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Only an isFromSplash extra set to true opens HomeActivity2 before closing. A missing or
        // false extra just closes.
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                Intent navigationIntent = new Intent(ServiceCenterActivity.this, HomeActivity2.class);
                startActivity(navigationIntent);
                closeActivity();
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

}
