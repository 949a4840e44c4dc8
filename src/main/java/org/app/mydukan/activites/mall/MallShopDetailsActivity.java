/*
 * Shows a store's profile from a sticky StoresModel event posted before this screen opened. The
 * event arrives after registration in onStart, and onEventRecieved sets every field; the screen
 * keeps its layout defaults until that event comes. Registration ends in onStop.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.ActivityMallShopDetailsBinding;
import org.app.mydukan.models.mall.StoresModel;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallShopDetailsActivity extends BaseActivity {
    ActivityMallShopDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_shop_details);
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky=true)
    public void onEventRecieved(StoresModel storesModel) {
        Logger.log("storeResponse=>"+new Gson().toJson(storesModel));
        // The store name fills both the shop name view and the business name view.
        binding.tvShopName.setText(storesModel.getStoreName());
        binding.tvBusinessName.setText(storesModel.getStoreName());
        if(storesModel.getBusinessDetailsModel()!=null){
            // Email and phone are set only when non-empty; otherwise the layout's own text stays.
            if(!StringUtils.isEmpty(storesModel.getBusinessDetailsModel().getBusinessEmail())) {
                binding.tvEmail.setText(storesModel.getBusinessDetailsModel().getBusinessEmail());
            }
            if(!StringUtils.isEmpty(storesModel.getBusinessDetailsModel().getBusinessPhone())) {
                binding.tvPhoneNumberValue.setText(storesModel.getBusinessDetailsModel().getBusinessPhone());
            }
            binding.tvDescription.setText(storesModel.getBusinessDetailsModel().getBusinessDescription());
        }
        if(storesModel.getStoreAddressModel()!=null){
            // Only the city from the address is shown.
            binding.tvAddressValue.setText(storesModel.getStoreAddressModel().getCity());
        }
        // Loads the store's first image when it has a URL; a missing or empty list is skipped.
        if(storesModel.getStoreImagesModelList()!=null && !storesModel.getStoreImagesModelList().isEmpty()
                && !StringUtils.isEmpty(storesModel.getStoreImagesModelList().get(0).getImage())){
            ImageLoader.loadImage(storesModel.getStoreImagesModelList().get(0).getImage(), binding.ivBuisness);

        }
        // This runs after the business description is set, so a non-blank store description
        // replaces it in tvDescription.
        if(!isNullOrBlank(storesModel.getStoreDesc())){
            binding.tvDescription.setText(storesModel.getStoreDesc());

        }
        if(storesModel.getStoreDetailsModel()!=null && storesModel.getStoreDetailsModel().getStoreInceptionDate()!=null){
            // Inception date is expected as "year-..." text, e.g. "2018-04-01" shows "2018"; a
            // null date is skipped.
            String[] months = storesModel.getStoreDetailsModel().getStoreInceptionDate().split("-");
            String year = months[0];
            binding.tvSinceValue.setText(year);
        }
        // The network figures are set as text straight from the model, with no formatting.
        if(storesModel.getStoreNetworkDetailsModel()!=null){
            binding.tvExpectedSalesValue.setText(storesModel.getStoreNetworkDetailsModel().getExpectedSales());
            binding.tvOrdersShippedValue.setText(storesModel.getStoreNetworkDetailsModel().getOrderShipped());
            binding.tvTotalCustomersValue.setText(storesModel.getStoreNetworkDetailsModel().getTotalCustomers());
            binding.tvTotalSalesValue.setText(storesModel.getStoreNetworkDetailsModel().getTotalSales());
        }
    }

}
