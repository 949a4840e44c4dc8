/*
 * Cart screen for a buy or sell order. It shows the cart list taken from the host BuySellActivity
 * and turns it into an order request. Quantity changes and removals are also reported back to the
 * activity by position. Placing an order needs a CreateOrder with an address in the arguments;
 * without one the screen opens VerifyAddressFragment. Otherwise it builds one ProductOrderRequest
 * per product and submits them through BuySellCartPresenter behind a blocking progress dialog. The
 * presenter answers with onOrderCreated, which clears the cart and shows ConfirmationFragment, or
 * with showError.
 */
package org.app.mydukan.xchange.fragment.buySellCart;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.adapter.CartAdapter;
import org.app.mydukan.xchange.fragment.ConfirmationFragment;
import org.app.mydukan.xchange.fragment.UpdateCartDetailsFragment;
import org.app.mydukan.xchange.fragment.address.VerifyAddressFragment;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.model.CreateOrder;
import org.app.mydukan.xchange.model.Product;
import org.app.mydukan.xchange.model.ProductOrderRequest;

public class BuySellCartFragment extends BaseFragment implements CartAdapter.CartListener {
    BuySellCartPresenter presenter;
    ProgressDialog progressDialog;

    RecyclerView cartRecycler;
    CartAdapter cartAdapter;
    RelativeLayout cartLayout;
    LinearLayout cartButton;
    AppCompatTextView toolbarTitle;
    AppCompatImageView toolbarBack;
    AppCompatTextView totalAmountText;
    AppCompatTextView totalItemsText;
    AppCompatTextView checkoutText;
    LinearLayout addMoreLayout;

    /**
     * Taken from the "createOrder" argument. It stays null when none is passed, which sends
     * placeOrder down the address-verification path.
     */
    CreateOrder createOrder;
    List<Product> productList = new ArrayList<>();
    public String fragmentType;
    /**
     * When true, placeOrder runs as soon as the views are bound, so the order goes ahead without a
     * tap on the cart button.
     */
    boolean proceedOrder = false;

    public BuySellCartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_xchange_buy_sell_cart_screen, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are required; if getArguments() returns null, this line throws.
        fragmentType = bundle.getString("fragmentType");
        createOrder = (CreateOrder) bundle.getSerializable("createOrder");
        proceedOrder = bundle.getBoolean("proceedOrder");
        // The presenter is created before bindViews because bindViews may call placeOrder, which
        // submits through it.
        presenter = new BuySellCartPresenter(getLifecycle(), this);

        // Only "buy" (case-insensitive) selects the buy cart; any other value, null included,
        // selects the sell cart. The cast assumes the host activity is a BuySellActivity.
        if (!StringUtils.isNullOrEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")) {
            productList = ((BuySellActivity) getActivity()).getBuyCart();
        } else {
            productList = ((BuySellActivity) getActivity()).getSellCart();
        }


        cartAdapter = new CartAdapter(productList, getActivity(), this);

        bindViews(view);
        setupRecycler();
        setupListeners();
    }


    private void bindViews(View view) {
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        cartRecycler = view.findViewById(R.id.cartRecyclerview);
        cartButton = view.findViewById(R.id.cartBtn);
        checkoutText = view.findViewById(R.id.checkout_buy_sell_cart_fragment);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        totalAmountText = view.findViewById(R.id.total_bag_amount);
        totalItemsText = view.findViewById(R.id.total_bag_item);
        addMoreLayout = view.findViewById(R.id.add_more_item_fragment_buy_sell_card_screen);
        toolbarBack.setVisibility(View.GONE);
        cartLayout.setVisibility(View.GONE);
        toolbarTitle.setText("Cart");

        // This runs after every view is found because placeOrder may write to checkoutText.
        if (proceedOrder) {
            placeOrder();
        }

    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cartRecycler.setLayoutManager(layoutManager);
        cartRecycler.setItemAnimator(new DefaultItemAnimator());
        cartRecycler.setAdapter(cartAdapter);
        cartAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placeOrder();
            }
        });

        addMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySellSearchFragment newFragment = new BuySellSearchFragment();
                Bundle bun = new Bundle();
                bun.putString("fragmentType", fragmentType);
                newFragment.setArguments(bun);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, newFragment).commit();
            }
        });
    }


    private void placeOrder() {
        // Example: if there is no "createOrder" argument, or its address is null, the button is
        // relabelled and the address bottom sheet appears. Only a CreateOrder that has an address
        // goes on to be submitted.
        if (createOrder == null || createOrder.getOrderAddress() == null || productList == null) {
            checkoutText.setText("Place Order");
            VerifyAddressFragment verifyAddressFragment = new VerifyAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragmentType", fragmentType);
            verifyAddressFragment.setArguments(bundle);
            verifyAddressFragment.show(getActivity().getSupportFragmentManager(), "buySellVerifyAddressBottomSheet");
        } else {

            // fragmentType must be non-null on this path. "buy" sends isSell as false, and any
            // other value sends true.
            if (fragmentType.equalsIgnoreCase("buy")) {
                submitOrder(false);
            } else {
                submitOrder(true);
            }
        }

    }

    private void submitOrder(boolean isSell) {
        // Repeats the check made in placeOrder, so a call without an address builds nothing and
        // shows no dialog.
        if (createOrder != null && createOrder.getOrderAddress() != null) {
            ProductOrderRequest productOrderRequest;
            List<ProductOrderRequest> productOrderRequestList = new ArrayList<>();
            for (Product product : productList) {
                productOrderRequest = new ProductOrderRequest();
                // The user's price is sent as the expected price. Only the first color of a
                // multi-color product is sent, and a product with no colors leaves the color
                // unset.
                productOrderRequest.setExpectedPrice(product.getUserSellPrice());
                if (product.getColors() != null && product.getColors().size() > 0) {
                    productOrderRequest.setProductColor(product.getColors().get(0));
                }
                productOrderRequest.setProductId(product.getProductId());
                productOrderRequest.setProductName(product.getPrimaryName());
                // totalCount is the cart quantity that updateQuantity keeps at 1 or more.
                productOrderRequest.setQuantity(product.getTotalCount());
                productOrderRequest.setComment(product.getComment());
                productOrderRequest.setRemark(product.getRemark());
                productOrderRequestList.add(productOrderRequest);
            }
            createOrder.setItems(productOrderRequestList);
            createOrder.setSell(isSell);
            createOrder.setXchanges(AppPreferences.getXchangeId(getContext()));
            // A new dialog is created for each submission. The user cannot cancel it; only
            // onOrderCreated or showError closes it.
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setMessage("Creating your order...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            presenter.createOrder(createOrder);
        }
    }

    // cart listener methods
    @Override
    public void onEdit(final int position) {
        // update cart details here
        UpdateCartDetailsFragment updateCartDetailsFragment = new UpdateCartDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", fragmentType);
        // Only the position and fragmentType are passed to the sheet; the product itself is not.
        bundle.putInt("updateItemPos", position);
        updateCartDetailsFragment.setArguments(bundle);
        updateCartDetailsFragment.show(getFragmentManager(), "buySellUpdateCartDetailsBottomSheetFragment");
    }

    @Override
    public void onDelete(final int position) {
        DialogHelper.showAlertWithFooter(getActivity(), "Do you really want to delete?", "No", "Yes", new DialogHelper.ClickCallback() {
            public void onClick(int i) {
                // Only choice 1 removes the item; any other choice leaves the cart unchanged.
                switch (i) {
                    case 1:
                        // Call the function which will remove product
                        removeProduct(position);
                        break;
                }
            }
        });
    }

    private void removeProduct(int position){
        // The item is removed from this fragment's list first, then the activity is told the same
        // position. The comparison below is case-sensitive, so only an exact "buy" reaches
        // onLastItemReached.
        productList.remove(position);
        cartAdapter.notifyDataSetChanged();
        if (fragmentType.equals("buy")){
            ((BuySellActivity) getActivity()).onLastItemReached(position);
        }else{
            ((BuySellActivity) getActivity()).removeSellProduct(position);
        }
        cartLayout.setVisibility(View.GONE);

        // Once the cart is empty, the screen returns to search with the same fragmentType.
        if (productList.size()==0){
            BuySellSearchFragment newFragment = new BuySellSearchFragment();
            Bundle bun = new Bundle();
            bun.putString("fragmentType", fragmentType);
            newFragment.setArguments(bun);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, newFragment).commit();
        }

    }

    @Override
    public void onIncrease(int position) {
        updateQuantity(true, position);
    }

    @Override
    public void onDecrease(int position) {
        updateQuantity(false, position);
    }

    /**
     * Example: a quantity of 3 decreased becomes 2, while a quantity of 1 decreased stays 1 and
     * shows a toast. Increases have no upper bound. In every case the product is written back to
     * the activity and to the adapter, even when the quantity did not change.
     */
    private void updateQuantity(boolean isIncreased, int pos) {
        Product orderItemResponse = productList.get(pos);
        int quantity = orderItemResponse.getTotalCount();
        if (isIncreased) {
            orderItemResponse.setTotalCount(quantity + 1);
        } else {
            if (quantity <= 1) {
                Toast.makeText(getActivity(), "please select 1 or more quantity", Toast.LENGTH_LONG).show();
            } else {
                orderItemResponse.setTotalCount(quantity - 1);
            }
        }
        if (fragmentType != null && fragmentType.equals("buy")) {
            ((BuySellActivity) getActivity()).setBuyProduct(pos, orderItemResponse);
        } else {
            ((BuySellActivity) getActivity()).setSellProduct(pos, orderItemResponse);
        }
        cartAdapter.updateProduct(orderItemResponse, pos);
    }

    public void onOrderCreated(CreateOrderWrapper response){
        // progressDialog is only set by submitOrder, so this callback assumes an order was
        // submitted.
        progressDialog.dismiss();
        progressDialog.cancel();
        // The cart for the current mode is cleared only after the server confirms the order, so a
        // failed order keeps its items.
        if (fragmentType.equalsIgnoreCase("buy")){
            ((BuySellActivity) getActivity()).clearBuyCart();
        }else{
            ((BuySellActivity) getActivity()).clearSellCart();
        }
        ConfirmationFragment confirmationFragment = new ConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", fragmentType);
        // The whole server response is passed to the confirmation screen as a Parcelable.
        bundle.putParcelable("createOrderResponse",response);
        confirmationFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, confirmationFragment).commit();
    }

    public void showError(String message) {
        // Also reached when the presenter finds no network, so it closes the dialog in that case
        // too.
        progressDialog.dismiss();
        progressDialog.cancel();
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }
}
