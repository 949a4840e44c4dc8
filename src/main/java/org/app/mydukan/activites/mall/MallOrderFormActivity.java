/*
 * Shows the user's mall order form (cart) for one store and keeps it in step with the server. On
 * start it either syncs the existing form, or it creates a new one holding the product delivered
 * by a sticky EventBus event at its minimum quantity. Every server reply is saved as a one-item
 * list in AppPreferences and then bound to the RecyclerView and price summary. Quantity changes,
 * removals and bottom-sheet edits each send an update for one product, and the reply replaces or
 * drops that row by adapter position. The progress overlay is shown before each request and hidden
 * in every presenter callback.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.ActivityMallOrderFormBinding;
import org.app.mydukan.fragments.order.QuantityBottomSheet;
import org.app.mydukan.mall.adapter.ProductQuantityAdapter;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.OrderDestination;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.OrderRequestProduct;
import org.app.mydukan.models.mall.OrderRequestStore;
import org.app.mydukan.models.mall.OrderStoreProductModel;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.models.mall.order.OrderFormUpdateModel;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.OrderFormPresenter;
import org.app.mydukan.presenter.mall.OrderFormUpdatePresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters, as the listener for adapter rows and for the quantity
 * bottom sheet, and as the ResultCallback whose onComplete and onError toggle the progress
 * overlay.
 */
public class MallOrderFormActivity extends BaseActivity implements View.OnClickListener, ProductQuantityAdapter.RemoveListener, ProductQuantityAdapter.QuantityListener, ProductQuantityAdapter.SelectionListener, QuantityBottomSheet.QuantityListener, OrderFormPresenter.OrderFormView, OrderFormUpdatePresenter.OrderUpdateView, ResultCallback {

    private ActivityMallOrderFormBinding binding;
    List<MallProductModel> productList = new ArrayList<>();
    private OrderFormPresenter orderFormPresenter;
    Users user;
    /**
     * Set only by the sticky event handler. A null value means no product was passed, and the
     * create path then finishes the screen.
     */
    MallProductModel product;
    /**
     * Holds the last bound forms, and only the first entry is used. buildUpdateRequest needs its
     * id, so updates can only be sent after a sync or create reply has been bound.
     */
    List<OrderFormSyncModel> orderFormSyncModels;
    /**
     * Rows shown by the adapter. applyProductUpdate edits this same list in place, so adapter
     * positions must keep indexing it.
     */
    List<OrderProduct> orderProducts;
    private ProductQuantityAdapter adapter;
    /**
     * Kept as strings and parsed with Long.parseLong whenever a request is built, so they must
     * hold numeric ids by then. They come from the intent or, in view-cart mode, from the synced
     * form's first order source.
     */
    String storeId;
    String storeAddressId;
    private OrderFormUpdatePresenter orderFormUpdatePresenter;
    /**
     * Kept so onQuantityUpdated can dismiss the sheet that reported the new quantity.
     */
    private QuantityBottomSheet updateDialog;
    /**
     * Read from the intent in loadUser. When true, saveAndRefresh takes the store ids and name
     * from the server reply.
     */
    boolean viewCartTapped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderFormPresenter = new OrderFormPresenter(getLifecycle(), this, this, ApiClient.getArtifactApi(this));
        orderFormUpdatePresenter = new OrderFormUpdatePresenter(getLifecycle(), this, this, ApiClient.getArtifactApi(this));

        if (getIntent().hasExtra("store_id")) {
            storeId = getIntent().getStringExtra("store_id");
            storeAddressId = getIntent().getStringExtra("store_address_id");
        }

        // The binding must exist before loadUser runs, because onComplete reads
        // binding.progressView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_order_form);
        // Registering before loadUser lets a sticky MallProductModel that was already posted reach
        // onEventRecieved on the main thread at once, so product is set when the create path
        // checks it.
        EventBus.getDefault().register(this);
        productList = MallProductCache.getInstance().getProducts();
        String formHeader = AppPreferences.getString2(this, "AccountName", "");
        binding.accountNameTv.setText(formHeader);
        binding.clSelectDelivery.setOnClickListener(this);
        binding.btnAddMore.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        binding.myOrdersTv.setOnClickListener(this);
        loadUser(AppPreferences.getUser(this));
    }

    private void loadUser(Users user) {
        this.user = user;
        boolean isSelectDeliveryTapped = getIntent().getBooleanExtra("is_select_delivery_tapped",false);
        viewCartTapped = getIntent().getBooleanExtra("is_view_cart_tapped",false);
        // Both entry modes reuse the server's existing form. Otherwise a new form is built from
        // the passed product, and with no product there is nothing to show, so the activity
        // finishes. With no connection neither request is sent.
        if(isSelectDeliveryTapped||viewCartTapped){
            if(ConnectivityChecker.isConnected(this)){
                orderFormPresenter.syncOrderForm(getSupportFragmentManager(),true);
            }
        }else {
            if (product != null) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Shows the overlay before the request. showCreateOrder or
                    // showCreateOrderError hides it again.
                    onComplete();
                    orderFormPresenter.createOrderForm(buildCreateRequest());
                }
            } else finish();
        }
        if (getIntent().hasExtra("Store_name")) {
            setStoreName(getIntent().getStringExtra("Store_name"));
        }
    }

    private void setStoreName(String name) {
        binding.storeNameTv.setText(name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted product arrives even if it was posted
     * before this activity registered. A null event leaves the current product unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventRecieved(MallProductModel product) {
        if (product != null) {
            this.product = product;
        }
    }

    @Override
    public void onQuantityChange(long productId, int quantity, int position) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            onComplete();
            // Sends the new absolute quantity with isRemoved false; showUpdatedOrder handles the
            // reply.
            orderFormUpdatePresenter.updateOrderForm(buildUpdateRequest(productId, quantity), productId, position, false);
        }
    }

    @Override
    public void onRemove(long productId, int quantity, int position) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            onComplete();
            // Makes the same update call as a quantity change but with isRemoved true, so
            // applyProductUpdate drops the row at position instead of replacing it.
            orderFormUpdatePresenter.updateOrderForm(buildUpdateRequest(productId, quantity), productId, position, true);
        }
    }

    @Override
    public void onSelect(long productId, int quantity,int position, int maxIntroVolume) {
        // Opens the bottom sheet and passes maxIntroVolume on unchanged. The sheet answers through
        // onQuantityUpdated.
        showUpdateDialog(productId, quantity, position, maxIntroVolume);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.cl_select_delivery:
                openDeliveryLocation();
                break;
            case R.id.btn_add_more:
                finish();
                break;
            case R.id.myOrdersTv:
                startActivity(new Intent(this, MallUserOrdersActivity.class));
                break;

        }
    }

    private void openDeliveryLocation() {
        Intent deliveryIntent = new Intent(this, MallDeliveryLocationActivity.class);
        // Passes the summary texts exactly as shown on screen, e.g. "12 Pcs." and "2499.0", not
        // raw numbers, along with the store ids used by this form.
        deliveryIntent.putExtra("no_of_models", binding.modelsCountTv.getText().toString());
        deliveryIntent.putExtra("no_of_pcs", binding.piecesCountTv.getText().toString());
        deliveryIntent.putExtra("price_value", binding.priceValueTv.getText().toString());
        deliveryIntent.putExtra("store_id", storeId);
        deliveryIntent.putExtra("store_address_id", storeAddressId);
        startActivity(deliveryIntent);
    }


    /**
     * The destination is the first cached form's destination when the cache, its model list and
     * that destination all exist. If any of these levels is missing, it falls back to
     * buildDefaultDestination built from the user's profile.
     */
    private OrderFormCreateRequestModel buildCreateRequest() {
        OrderFormCreateRequestModel request = new OrderFormCreateRequestModel();
        request.setActive(true);
        List<OrderRequestProduct> products = new ArrayList<>();
        OrderDestination destination,destination1 ;
        if(AppPreferences.getMallOrderForm(this)!=null){
            OrderFormSyncResponse orderFormSyncResponse = AppPreferences.getMallOrderForm(this).get(0);
            if(orderFormSyncResponse.getOrderFormSyncModelList()!=null){
                if(orderFormSyncResponse.getOrderFormSyncModelList().size()>0){
                    if(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination()!=null) {
                        destination1 = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
                        destination = destination1;
                    }else {
                        destination1 = buildDefaultDestination();
                        destination = destination1;
                    }
                }else {
                    destination1 = buildDefaultDestination();
                    destination = destination1;
                }
            }else {
                destination1 = buildDefaultDestination();
                destination = destination1;
            }
        }else {
            destination1 = buildDefaultDestination();
            destination = destination1;
        }

        request.setOrderDestination(destination);

        // No form id is sent for a new form. The name is "orderForm_" plus the user id, so user 42
        // gives "orderForm_42".
        request.setOrderFormId(null);
        request.setOrderFormName("orderForm_" + user.getUserId());

        // The single product goes in at its primary price and its minimum quantity, so a product
        // with a minimum of 5 starts the form at 5 pieces.
        OrderRequestProduct orderRequestProduct = new OrderRequestProduct();
        orderRequestProduct.setProductId(String.valueOf(product.getProductId()));
        orderRequestProduct.setProductPrice(product.getMallProductPricingDto().getPrimaryPriceValue());
        orderRequestProduct.setProductQuantity(product.getMallMinQuantityDto().getMinQuantityValue());
        products.add(orderRequestProduct);

        OrderRequestStore store = new OrderRequestStore();
        // Long.parseLong throws NumberFormatException if either id is null or not numeric.
        store.setStoreId(Long.parseLong(storeId));
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setUserId(user.getUserId());

        OrderStoreProductModel orderStoreProductModel = new OrderStoreProductModel();
        orderStoreProductModel.setOrderRequestProductList(products);
        orderStoreProductModel.setOrderRequestStore(store);
        List<OrderStoreProductModel> orderStoreProductModelList = new ArrayList<>();
        orderStoreProductModelList.add(orderStoreProductModel);
        request.setOrderStoreProductModelList(orderStoreProductModelList);
        request.setPending(false);
        request.setUserId(user.getUserId());
        return request;
    }


    /**
     * Builds an update carrying only the changed product and its new absolute quantity, tied to
     * the first bound form's id, with no price set. It needs orderFormSyncModels to be non-empty,
     * which holds only after a sync or create reply has been bound.
     */
    private OrderFormUpdateModel buildUpdateRequest(long productId, int quantity) {
        OrderFormUpdateModel updateRequest = new OrderFormUpdateModel();
        updateRequest.setOrderFormId(orderFormSyncModels.get(0).getId());
        List<OrderRequestProduct> products = new ArrayList<>();
        OrderRequestProduct orderRequestProduct = new OrderRequestProduct();
        Logger.debug("productId" + productId);
        Logger.debug("quantity" + quantity);
        orderRequestProduct.setProductId(String.valueOf(productId));
        orderRequestProduct.setProductQuantity(quantity);
        products.add(orderRequestProduct);
        OrderRequestStore store = new OrderRequestStore();
        store.setStoreId(Long.parseLong(storeId));
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setUserId(user.getUserId());
        OrderStoreProductModel orderStoreProductModel = new OrderStoreProductModel();
        orderStoreProductModel.setOrderRequestProductList(products);
        orderStoreProductModel.setOrderRequestStore(store);
        List<OrderStoreProductModel> orderStoreProductModelList = new ArrayList<>();
        orderStoreProductModelList.add(orderStoreProductModel);
        updateRequest.setOrderStoreProductModelList(orderStoreProductModelList);
        return updateRequest;
    }

    private void bindOrderProducts(OrderFormSyncResponse orderResponse) {
        Logger.debug("orderResponse=> " + new Gson().toJson(orderResponse));
        List<OrderFormSyncModel> list = orderResponse.getOrderFormSyncModelList();
        // The field is replaced even when the new list is null or empty, and buildUpdateRequest
        // reads it afterwards.
        this.orderFormSyncModels = list;
        if (list != null && !list.isEmpty()) {
            // When the price block is null, orderProducts keeps its previous value, so on a first
            // load it stays null and the screen finishes.
            if(orderFormSyncModels.get(0).getOrderFormPrice()!=null) {
                orderProducts = orderFormSyncModels.get(0).getOrderProductList();
                showPriceSummary(orderFormSyncModels.get(0).getOrderFormPrice());
            }
            if (orderProducts == null) {
                finish();
            } else if (orderProducts.size() > 0) {
                // A new adapter is created on each bind, so all three listeners are set again each
                // time. An empty product list leaves the current rows as they were.
                binding.rvOrderProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                adapter = new ProductQuantityAdapter(this, this, orderProducts);
                binding.rvOrderProducts.setAdapter(adapter);
                adapter.setQuantityListener(this);
                adapter.setRemoveListener(this);
                adapter.setSelectionListener(this);
            }
        } else DialogHelper.showToast(this, "list is empty");
    }

    private void applyProductUpdate(OrderFormSyncResponse response, long productId, int position, Boolean isRemoved) {
        List<OrderFormSyncModel> orderFormSyncModelList = response.getOrderFormSyncModelList();
        if (isRemoved) {
            // Removes the row locally by position rather than reading it from the reply, so
            // position must still point to the same row. Removing the last row closes the screen.
            orderProducts.remove(position);
            if (orderProducts.size() == 0)
                finish();
            else {
                adapter.notifyDataSetChanged();
                showPriceSummary(orderFormSyncModelList.get(0).getOrderFormPrice());
            }
        } else if (orderFormSyncModelList != null) {
            List<OrderProduct> syncOrderProductList = orderFormSyncModelList.get(0).getOrderProductList();
            if (syncOrderProductList != null && syncOrderProductList.size() > 0) {
                // Finds the changed product by id in the reply and puts that entry at the tapped
                // position. For example, setting product 7 at position 2 to 3 pieces stores the
                // reply's entry for 7, with quantity 3, at index 2. If the id is not in the reply,
                // nothing changes.
                for(int i=0;i<syncOrderProductList.size();i++){
                    OrderProduct orderProduct = syncOrderProductList.get(i);
                    if(orderProduct.getProduct()==productId){
                        OrderProduct orderProduct1 = syncOrderProductList.get(i);
                        Logger.debug("orderUpdateQuantity=> " + orderProduct1.getProductQuantity());
                        orderProducts.set(position, orderProduct1);
                        adapter.notifyDataSetChanged();
                        showPriceSummary(orderFormSyncModelList.get(0).getOrderFormPrice());
                        return;
                    }
                }

            }
        }
    }

    private void showPriceSummary(OrderFormPrice orderFormPrice) {
        // The models count is cleared. Pieces show as the total plus " Pcs.", so 12 gives "12
        // Pcs.". The gross price goes through Double.toString, so 2499 shows as "2499.0".
        binding.modelsCountTv.setText("");
        binding.piecesCountTv.setText(orderFormPrice.getTotalQuantity() + " Pcs.");
        binding.priceValueTv.setText(Double.toString(orderFormPrice.getGrossPrice()));
    }

    /**
     * Copies the user's profile address and contact details into both billing and shipping, with
     * sameBillAddress true. It needs user and its address to be non-null.
     */
    private OrderDestination buildDefaultDestination() {
        OrderDestination destination = new OrderDestination();
        destination.setBillAddressOne(user.getAddress().getAddresslineOne());
        destination.setBillAddressTwo(user.getAddress().getAddresslineTwo());
        destination.setBillCity(user.getAddress().getCity());
        destination.setBillCountry(user.getAddress().getCountry());
        destination.setBillEmail(user.getEmail());
        destination.setBillPhone(user.getContactNumber());
        destination.setBillPincode(user.getAddress().getPincode());
        destination.setBillState(user.getAddress().getState());
        destination.setCustomerName(user.getName());
        destination.setCustomerNumber(user.getContactNumber());
        destination.setSameBillAddress(true);
        destination.setShipAddressOne(user.getAddress().getAddresslineOne());
        destination.setShipAddressTwo(user.getAddress().getAddresslineTwo());
        destination.setShipCity(user.getAddress().getCity());
        destination.setShipCountry(user.getAddress().getCountry());
        destination.setShipEmail(user.getEmail());
        destination.setShipPhone(user.getContactNumber());
        destination.setShipPincode(user.getAddress().getPincode());
        destination.setShipState(user.getAddress().getState());
        destination.setUserId(user.getUserId());
        return destination;
    }

    @Override
    public void showCreateOrder(OrderFormSyncResponse orderResponse) {
        // onError hides the overlay that was shown before the request, on success as well as on
        // failure.
        onError();
        saveAndRefresh(orderResponse);
    }

    @Override
    public void showSyncOrder(OrderFormSyncResponse orderResponse) {
        onError();
        saveAndRefresh(orderResponse);
    }

    @Override
    public void showCreateOrderError(Throwable error) {
        onError();
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSyncOrderError(Throwable error) {
        onError();
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdatedOrder(OrderFormSyncResponse updateResponse, long productId, int position, Boolean isRemoved) {
        // Caches the updated form before applying it, so a later create request reads its
        // destination from this reply.
        onError();
        List<OrderFormSyncResponse> list = new ArrayList<>();
        list.add(updateResponse);
        AppPreferences.saveMallOrderForm(this, list);
        applyProductUpdate(updateResponse, productId, position, isRemoved);
    }

    @Override
    public void showUpdateOrderError(Throwable error) {
        onError();
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the cached form with this reply, then binds whatever the cache returns as its first
     * entry.
     */
    private void saveAndRefresh(OrderFormSyncResponse orderFormSyncResponse) {
        Logger.debug("sharedPrefs=>" + new Gson().toJson(orderFormSyncResponse));
        List<OrderFormSyncResponse> objects = new ArrayList<>();
        objects.add(orderFormSyncResponse);
        AppPreferences.saveMallOrderForm(this, objects);
        if (AppPreferences.getMallOrderForm(this) != null) {
            orderFormSyncResponse = AppPreferences.getMallOrderForm(this).get(0);
            bindOrderProducts(orderFormSyncResponse);
        }
        // In view-cart mode the intent may not carry store details, so the ids and the name come
        // from the first order source of the first form. Later update requests parse these ids.
        if(viewCartTapped && orderFormSyncResponse.getOrderFormSyncModelList() != null && !orderFormSyncResponse.getOrderFormSyncModelList().isEmpty()){
            storeId = String.valueOf(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreId());
            storeAddressId = String.valueOf(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreAddress());
            setStoreName(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreName());
        }

    }

    private void showUpdateDialog(long productId, int quantity,int position, int maxIntroVolume) {
        KeyboardUtils.hideKeyboard(this);
        updateDialog = new QuantityBottomSheet(productId, quantity,position,maxIntroVolume, this);
        updateDialog.setListener(this);
        updateDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    public void onQuantityUpdated(int quantity, long productId, int position) {
        // Hides the overlay and closes the sheet first, then shows the overlay again for the
        // update. The reply takes the same path as an inline quantity change.
        onError();
        updateDialog.dismiss();
        if (NetworkUtils.isNetworkAvailable(this)) {
            onComplete();
            orderFormUpdatePresenter.updateOrderForm(buildUpdateRequest(productId, quantity), productId, position, false);
        }
    }

    // Shows the progress overlay
    @Override
    public void onComplete() {
        if (binding.progressView.progressContainer.getVisibility() == View.GONE || binding.progressView.progressContainer.getVisibility() == View.INVISIBLE) {
            binding.progressView.progressContainer.setVisibility(View.VISIBLE);
        }
    }

    // Hides the progress overlay
    @Override
    public void onError() {
        if (binding.progressView.progressContainer.getVisibility() == View.VISIBLE) {
            binding.progressView.progressContainer.setVisibility(View.GONE);
        }
    }
}
