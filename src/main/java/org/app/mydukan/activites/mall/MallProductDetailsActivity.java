/*
 * Shows one mall product's details and lets the user go on to the order form. The product arrives
 * by one of two routes. A deep link carries an encoded last path segment with the product and
 * store ids, and the product is then fetched through GetProductDetailPresenter. A normal launch
 * takes the store data from intent extras and receives the product as a sticky MallProductModel
 * event on EventBus. Both routes end in bindProduct, which fills the layout from the product
 * field. handleIntent must set the binding before any other method uses it, and isDeepLink decides
 * which route's product is accepted.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.ActivityMallProductDetailsBinding;
import org.app.mydukan.mall.adapter.ProductDescriptionAdapter;
import org.app.mydukan.models.mall.MallProductDetailModel;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.order.MallProductDetailResponse;
import org.app.mydukan.presenter.mall.GetProductDetailPresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.ResultCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallProductDetailsActivity extends BaseActivity implements View.OnClickListener, GetProductDetailPresenter.ProductDetailView, ResultCallback {

    private ActivityMallProductDetailsBinding binding;
    /**
     * Set either by the sticky event or by the first item of the detail response. bindProduct and
     * the buy click both read it, so it is null until one of those arrives.
     */
    private MallProductModel product;
    ProductDescriptionAdapter productDetailAdapter;
    String storeName,storeId,storeLocation,storeAddressId;
    private GetProductDetailPresenter presenter;
    /**
     * Gates the proceed-to-buy click. On a normal launch it comes from the is_product_sold_out
     * extra. On a deep link it starts false and becomes true only when the loaded product reports
     * isScalable.
     */
    boolean isAvailable;
    /**
     * True when the activity is launched by an ACTION_VIEW intent with data. It makes
     * onEventRecieved ignore sticky products, so a stale product cannot replace the fetched one.
     */
    private boolean isDeepLink=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        handleIntent(intent);
    }

    /**
     * Chooses the route from the intent's action and data. In the deep link branch the layout and
     * click listeners are set only when a productId parameter is present.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null){
            isDeepLink = true;
            String path = data.getLastPathSegment();
            // MonthLists turns the Base64 path segment into text that is then read as a query
            // string with productId, Store_name, store_id, store_location and store_address_id
            // parameters.
            String url = MonthLists.decodeBase64(path);
            // Rebuild a URI from the decoded path segment to read its query parameters
            Uri urlData=Uri.parse("https://" + getResources().getString(R.string.app_link) + ":8443/mallProductDetail?"+url);
            String productId = null;
            // Without a productId, nothing else is read and no layout is set.
            if(urlData.getQueryParameter("productId")!=null) {
                productId = urlData.getQueryParameter("productId");
                storeName=urlData.getQueryParameter("Store_name");
                storeId=urlData.getQueryParameter("store_id");
                storeLocation=urlData.getQueryParameter("store_location");
                storeAddressId=urlData.getQueryParameter("store_address_id");
                binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_details);
                binding.backArrow.setOnClickListener(this);
                binding.clProceedToBuy.setOnClickListener(this);
                Logger.log("productId=>" +productId);
                // When offline, no presenter is created and no request is made.
                if (ConnectivityChecker.isConnected(this)) {
                    presenter = new GetProductDetailPresenter(this,getDisposables(), this, ApiClient.getArtifactApi(this));
                    // onComplete shows the progress spinner here; showProductDetail and showError
                    // hide it again through onError.
                    onComplete();
                    // Long.parseLong throws NumberFormatException if productId is not a whole
                    // number.
                    presenter.loadProductDetail(Long.parseLong(productId));
                }
            }
        }else{
            isDeepLink=false;
            storeName=getIntent().getStringExtra("Store_name");
            storeId=getIntent().getStringExtra("store_id");
            storeLocation=getIntent().getStringExtra("store_location");
            storeAddressId=getIntent().getStringExtra("store_address_id");
            binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_details);
            binding.backArrow.setOnClickListener(this);
            binding.clProceedToBuy.setOnClickListener(this);
            // A false value, which is also the default when the extra is missing, shows the
            // sold-out state at once.
            isAvailable = getIntent().getBooleanExtra("is_product_sold_out", false);
            if (!isAvailable) {
                showSoldOut();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky MallProductModel posted by the launching
        // screen to onEventRecieved.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Accepts sticky products only on a normal launch; deep-link screens use the fetched product
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventRecieved(MallProductModel model) {
        if(model!=null && !isDeepLink){
            product=model;
            bindProduct();
        }
    }
    /**
     * Builds the title from the brand and primary names, joined by a space when both exist: brand
     * "X" and name "Y" give "X Y", while a name alone gives " Y". The pricing and min-quantity
     * DTOs must be non-null.
     */
    private void bindProduct() {
        String productName="";
        if(!isNullOrBlank(product.getBrandName())){
            productName=product.getBrandName();
        }
        if(!isNullOrBlank(product.getPrimaryName())){
            productName=productName+" "+product.getPrimaryName();
        }
        binding.tvTitle.setText(productName);
        binding.tvPriceGetSamePrice.setText(String.valueOf(product.getMallProductPricingDto().getPrimaryPriceValue()));
        binding.tvSamePriceValue.setText(String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));
        if(product.getStoreImagesModelList()!=null && !product.getStoreImagesModelList().isEmpty()) {
            // Only the first image is used, in all three views.
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.ivProductImage);
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.iv1);
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.iv2);

        }
        // Shows only the first discount's percent; an empty or missing list hides the discount
        // row.
        if(product.getMallDiscountModelList()!=null && product.getMallDiscountModelList().size()!=0) {
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscountValue.setText(String.valueOf(product.getMallDiscountModelList().get(0).getDiscountPercent()));
        }else{
            binding.llDiscount.setVisibility(View.GONE);
        }
        if(product.getMallProductDetailModelList()!=null) {
            showProductDetails(product.getMallProductDetailModelList());
        }
        if(product.getMallTaxCategoriesList()!=null && !product.getMallTaxCategoriesList().isEmpty()) {
            // Only the first tax category is used.
            binding.tvGst.setText(product.getMallTaxCategoriesList().get(0).getTaxText());
        }
        // tvNoOfPieces shows storeLocation here, not a piece count.
        binding.tvNoOfPieces.setText(storeLocation);
        // Availability from isScalable is applied only for deep links; a normal launch has already
        // set it from the extra.
        if(isDeepLink){
            if(!product.isScalable()){
                showSoldOut();
            }else{
                isAvailable=true;
            }
        }
    }
    /**
     * Replaces the buy area's image with the countrycode_color drawable and relabels the button.
     * Clicks still reach onClick, which ignores them while isAvailable is false.
     */
    private void showSoldOut(){
        binding.clOutOfStock.setImageDrawable(ContextCompat.getDrawable(this, R.color.countrycode_color));
        binding.btnProceedToBuyTxt.setText(getString(R.string.sold_out));
    }
    /**
     * Creates a new adapter on each call, so a rebind replaces the previous list.
     */
    private void showProductDetails(List<MallProductDetailModel> products) {
        binding.rvProductDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        productDetailAdapter = new ProductDescriptionAdapter(this, products);
        binding.rvProductDetails.setAdapter(productDetailAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            // Acts only when the product is available. The product is re-posted as sticky so
            // MallOrderFormActivity can receive it, and the store ids go as extras; store_location
            // is not passed.
            case R.id.cl_proceed_to_buy:
                if(isAvailable){
                    EventBus.getDefault().postSticky(product);
                    Intent intent = new Intent(this, MallOrderFormActivity.class);
                    intent.putExtra("Store_name", storeName);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("store_address_id",storeAddressId);
                    startActivity(intent);
                }
                break;
        }
    }
    @Override
    public void showProductDetail(MallProductDetailResponse response) {
        onError();
        if (response != null) {
            if (response.getProductList() != null && response.getProductList().size() > 0) {
                if(response.getProductList().get(0)!=null) {
                    product = response.getProductList().get(0);
                    bindProduct();
                }
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        onError();
    }

    @Override
    public void onComplete() {
        // Shows the spinner if it is hidden, marking the start of a load.
        if (binding.progressView.cpiProgress.getVisibility() == View.GONE || binding.progressView.cpiProgress.getVisibility() == View.INVISIBLE) {
            binding.progressView.cpiProgress.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onError() {
        if (binding.progressView.cpiProgress.getVisibility() == View.VISIBLE) {
            binding.progressView.cpiProgress.setVisibility(View.GONE);
        }
    }
}
