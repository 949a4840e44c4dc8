/*
 * Lists a mall store's products page by page and sends the user on to product details, the order
 * form, the store details or their orders. onCreate reads the store data from intent extras.
 * GetProductListPresenter fetches pages starting at page 0 and delivers them to showProductList,
 * which appends each page to the shared products list. The adapter's load-more callback asks for
 * the next page while hasMorePages is true and no request is in flight. Selected products and the
 * store are passed on as sticky EventBus events. onResume reads a saved order form from
 * AppPreferences to show the previous order summary.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.ActivityMallProductListBinding;
import org.app.mydukan.mall.adapter.MallProductListAdapter;
import org.app.mydukan.models.mall.MallProductListResponse;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.StoresModel;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.presenter.mall.GetProductListPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.ShareHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallProductListActivity extends BaseActivity implements View.OnClickListener,
        MallProductListAdapter.ProductActionListener, MallProductListAdapter.LoadMoreListener,
        GetProductListPresenter.ProductListView, ResultCallback {

    private ActivityMallProductListBinding binding;
    private MallProductListAdapter productAdapter;
    /**
     * Owned by this activity and handed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the list in place.
     */
    private List<MallProductModel> products;
    private GetProductListPresenter presenter;
    String storeName, storeId, storeLocation, storeState, storeAddressId;
    StoresModel store;
    /**
     * Page index sent to the presenter. onLastItemReached raises it before a request, and
     * showError lowers it again.
     */
    private int currentPage = 0;
    /**
     * Cleared once the total number of loaded products is not a multiple of 20.
     */
    private boolean hasMorePages = true;
    /**
     * True from a request until its response or error arrives; it blocks overlapping page loads.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeName = getIntent().getStringExtra("Store_name");
        storeId = getIntent().getStringExtra("store_id");
        storeLocation = getIntent().getStringExtra("store_location");
        storeState = getIntent().getStringExtra("store_state");
        storeAddressId = getIntent().getStringExtra("store_address_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_list);
        products = new ArrayList<>();
        binding.tvStoreName.setText(storeName);
        binding.tvOrders.setText(storeName);
        binding.tvOrdersPlace.setText(storeLocation);
        binding.backArrow.setOnClickListener(this);
        findViewById(R.id.cv_store_name).setOnClickListener(this);
        binding.clSelectDelivery.setOnClickListener(this);
        binding.clPreviousOrder.setOnClickListener(this);
        binding.myOrdersTv.setOnClickListener(this);
        // The presenter takes getDisposables and this activity as both callbacks. It must exist
        // before loadProducts runs.
        presenter = new GetProductListPresenter(this,getDisposables(), this, ApiClient.getArtifactApi(this));
        loadProducts();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart lets a sticky StoresModel posted earlier reach onEventRecieved.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProductList(MallProductListResponse response) {
        onError();
        isLoading = false;
        if (response.getMallProductModelList() != null) {
            // The first page sets up the layout manager, the adapter and its listeners; later
            // pages only append and notify.
            if (currentPage == 0) {
                Logger.log((new StringBuilder()).append("currentListPage=>").append(currentPage).toString());
                binding.rvProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                products.addAll(response.getMallProductModelList());
                productAdapter = new MallProductListAdapter(this, storeLocation, products);
                binding.rvProducts.setAdapter(productAdapter);
                productAdapter.setActionListener(this);
                productAdapter.setLoadMoreListener(this);
                // A page that is not full means the last page was reached
                if (products.size() % 20 != 0) {
                    hasMorePages = false;
                }
            } else {
                Logger.log((new StringBuilder()).append("currentListPage=>").append(currentPage).toString());
                products.addAll(response.getMallProductModelList());
                productAdapter.notifyDataSetChanged();
                // The check uses the running total. For example, pages of 20, 20 and 7 give 47 and
                // stop paging. An empty later page leaves the total unchanged, so if that total is
                // a multiple of 20, paging stays enabled.
                if (products.size() % 20 != 0) {
                    hasMorePages = false;
                }
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        onError();
        isLoading = false;
        if (currentPage > 0) {
            currentPage--;
        }
    }

    @Override
    public void onSelect(MallProductModel product) {
        EventBus.getDefault().postSticky(product);
        openOrderForm(false);
    }

    @Override
    public void onItemClick(MallProductModel product) {
        EventBus.getDefault().postSticky(product);
        Intent intent = new Intent(this, MallProductDetailsActivity.class);
        intent.putExtra("store_location", storeLocation);
        intent.putExtra("Store_name", storeName);
        intent.putExtra("store_id", storeId);
        intent.putExtra("store_address_id", storeAddressId);
        Logger.log("is_product_sold_out" + product.isScalable());
        // Passes the product's isScalable value under is_product_sold_out; the details screen
        // reads that extra as availability.
        intent.putExtra("is_product_sold_out", product.isScalable());
        startActivity(intent);
    }

    @Override
    public void onMoreClick(MallProductModel product) {
        String shareText=null;
        if (product != null) {
            try {
                shareText = "Checkout this exclusive " + product.getBrandName() + " " + product.getPrimaryName() + " at only " + getString(R.string.rupee_symbol) + " " + product.getMallProductPricingDto().getPrimaryPriceValue() + " offered by " + storeName + ", " + storeLocation + ", " + storeState + " on the ShopHub app platform.";

            } catch (Exception ex) {
                ex.printStackTrace();
                showLongToast(this, getString(R.string.share_mall_product_failed));
            }
        }
        // A null product also ends here with the failure toast, because shareText stays null.
        if(shareText!=null){
            ShareHelper.shareProduct(this,String.valueOf(product.getProductId()), "Share Product!",shareText, storeLocation, storeName, storeId, storeAddressId);
        }else{
            showLongToast(this, getString(R.string.share_mall_product_failed));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.cl_select_delivery:
                openOrderForm(true);
                break;
            case R.id.cv_store_name:
                openShopDetails();
                break;
            case R.id.myOrdersTv:
                Intent intent=new Intent(this,MallUserOrdersActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventRecieved(StoresModel model) {
        if (model != null) {
            store = model;
        }
    }

    private void openShopDetails() {
        // Re-posted sticky only when a store event was received.
        if (store != null) {
            EventBus.getDefault().postSticky(store);
        }
        Intent intent = new Intent(this, MallShopDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppPreferences.getMallOrderForm(this) != null) {
            if (AppPreferences.getMallOrderForm(this).get(0) != null) {
                OrderFormSyncResponse orderFormSyncResponse = AppPreferences.getMallOrderForm(this).get(0);
                if (orderFormSyncResponse.getOrderFormSyncModelList() != null) {
                    if (orderFormSyncResponse.getOrderFormSyncModelList().size() > 0) {
                        if (orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormPrice() != null) {
                            showOrderPrice(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormPrice());
                        } else {
                            binding.clPreviousOrder.setVisibility(View.GONE);
                        }
                    } else {
                        binding.clPreviousOrder.setVisibility(View.GONE);
                    }
                } else {
                    binding.clPreviousOrder.setVisibility(View.GONE);

                }
            } else {
                binding.clPreviousOrder.setVisibility(View.GONE);
            }
        } else {
            binding.clPreviousOrder.setVisibility(View.GONE);
        }

    }

    private void showOrderPrice(OrderFormPrice orderFormPrices) {
        // A zero or negative total quantity hides the row. Otherwise, for example, 5 pieces at
        // 2500.0 shows "5 Pcs." and "2500.0".
        if (orderFormPrices.getTotalQuantity() > 0) {
            binding.tvOrderInfo.setText("");
            binding.tvNoOfPieces.setText(orderFormPrices.getTotalQuantity() + " Pcs.");
            binding.tvPriceValue.setText(Double.toString(orderFormPrices.getGrossPrice()));
            binding.clPreviousOrder.setVisibility(View.VISIBLE);
        } else {
            binding.clPreviousOrder.setVisibility(View.GONE);
        }
    }

    /**
     * The flag tells MallOrderFormActivity whether the select-delivery button opened it;
     * store_location is not passed.
     */
    private void openOrderForm(boolean isSelectDeliveryButtonTapped) {
        Intent intent = new Intent(this, MallOrderFormActivity.class);
        intent.putExtra("Store_name", storeName);
        intent.putExtra("store_id", storeId);
        intent.putExtra("store_address_id", storeAddressId);
        intent.putExtra("is_select_delivery_tapped",isSelectDeliveryButtonTapped);
        startActivity(intent);
    }

    /**
     * Offline, nothing is requested and the spinner stays hidden; onLastItemReached advances
     * currentPage only when online.
     */
    private void loadProducts(){
        Logger.log("storeID=>" + storeId);
        if (NetworkUtils.isNetworkAvailable(this)) {
            onComplete();
            isLoading = true;
            presenter.loadProductList(storeId, storeName, currentPage);
        }
    }

    @Override
    public void onLastItemReached(int position) {
        Logger.log("totalItems====>" + (position + 1));
        if (hasMorePages && !isLoading && NetworkUtils.isNetworkAvailable(this)) {
            currentPage++;
            loadProducts();
        }
    }
    @Override
    public void onComplete() {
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
