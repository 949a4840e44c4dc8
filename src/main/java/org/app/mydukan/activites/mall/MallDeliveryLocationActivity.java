/*
 * Collects a delivery address for a mall order, shows its price and starts payment. onCreate reads
 * the counts, price and store ids from the launching Intent, takes the first cached order-form
 * sync response from AppPreferences, and asks for the order price; showOrderPrice keeps the price
 * model that the price dialog later reads. The change-address dialog checks its fields and sends a
 * create-order-form request; the response is cached again and bound to the screen. Placing an
 * order needs a complete stored destination; the price dialog then submits a validation request,
 * and onOrderFormValidated opens MallPaymentOptionsActivity with the bill email, bill phone and
 * total. Before each of the three network requests onComplete shows the progress bar, and every
 * presenter callback here calls onError to hide it.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.ActivityMallDeliveryLocationBinding;
import org.app.mydukan.models.mall.OrderDestination;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.OrderRequestProduct;
import org.app.mydukan.models.mall.OrderRequestStore;
import org.app.mydukan.models.mall.OrderStoreProductModel;
import org.app.mydukan.models.mall.ValidateOrderForm;
import org.app.mydukan.models.mall.order.ConfirmOrderPriceModel;
import org.app.mydukan.models.mall.order.OrderPriceModel;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.OrderFormPresenter;
import org.app.mydukan.presenter.mall.OrderFormPricePresenter;
import org.app.mydukan.presenter.mall.ValidateOrderFormPresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.ValidationUtils;

/**
 * Serves as the view for the order-form, price and validation presenters and as their
 * ResultCallback, so each presenter reports back through the show and on methods below.
 */
public class MallDeliveryLocationActivity extends BaseActivity implements View.OnClickListener, OrderFormPresenter.OrderFormView,
        OrderFormPricePresenter.OrderPriceView, ValidateOrderFormPresenter.ValidateOrderFormView, ResultCallback {

    private ActivityMallDeliveryLocationBinding binding;
    /**
     * Holds the latest price dialog so that its two button listeners can dismiss it; each call to
     * showPriceDialog replaces it.
     */
    private AlertDialog dialog;
    private OrderFormPresenter orderFormPresenter;
    private ValidateOrderFormPresenter validateOrderFormPresenter;
    /**
     * Set only inside showPriceDialog when a price model exists; onOrderFormValidated will not
     * open payment while it is null.
     */
    private String totalPrice;
    /**
     * Working copy of the first cached sync response, or null when nothing is cached; the code
     * reads its first sync model for the destination, products and user id.
     */
    private OrderFormSyncResponse orderFormSyncResponse;
    /**
     * Reassigned from the first sync model by bindDestination, fillAddressFields,
     * isDestinationComplete and onOrderFormValidated; buildValidateOrderForm sends whatever value
     * it holds at that moment.
     */
    private OrderDestination orderDestination;
    private ConfirmOrderPriceModel confirmOrderPrice;
    /**
     * Raw Intent extras; storeId and storeAddressId go through Long.parseLong when requests are
     * built, so a null or non-numeric extra throws NumberFormatException there.
     */
    String noOfPcs,priceValue,storeId,storeAddressId;
    /**
     * Views of the change-address dialog, assigned again each time that dialog is built and null
     * until it first opens; validation and request building read whichever dialog was built last.
     */
    TextInputLayout nameInputLayout,emailInputLayout,contactNumberInputLayout,addressInputLayout,cityInputLayout,pincodeInputLayout,gstNumberInputLayout;
    AppCompatEditText nameEd,emailEd,contactNumberEd,addressEd,cityEd,pincodeEd,gstEd;
    AppCompatButton saveChangesBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding gives typed access to the layout views used below, including the
        // progress bar inside includedContent.
        binding =  (ActivityMallDeliveryLocationBinding) DataBindingUtil.setContentView(this, R.layout.activity_mall_delivery_location);
        // Each presenter gets the activity lifecycle and the same API client; the price presenter
        // stays a local because it is used only once, below.
        orderFormPresenter = new OrderFormPresenter(getLifecycle(), this, this, ApiClient.getArtifactApi(this));
        OrderFormPricePresenter orderFormPricePresenter = new OrderFormPricePresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        validateOrderFormPresenter = new ValidateOrderFormPresenter(getLifecycle(), this, ApiClient.getArtifactApi(this), this);
        // These extras are shown as given until showOrderPrice replaces the pieces and price text;
        // the model count is never updated after this.
        String noOfModels=getIntent().getStringExtra("no_of_models");
        noOfPcs = getIntent().getStringExtra("no_of_pcs");
        priceValue = getIntent().getStringExtra("price_value");
        storeId = getIntent().getStringExtra("store_id");
        storeAddressId = getIntent().getStringExtra("store_address_id");
        binding.tvNoOfModels.setText(noOfModels);
        binding.tvNoOfPcs.setText(noOfPcs);
        binding.tvPriceValue.setText(priceValue);
        binding.clPlaceOrder.setOnClickListener(this);
        binding.btnChangeAddress.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        // The cached list is read up to three times, and only its first entry becomes the working
        // response; with nothing cached it stays null and the address summary stays empty.
        if(AppPreferences.getMallOrderForm(this) != null) {
            if(AppPreferences.getMallOrderForm(this).get(0) != null) {
                orderFormSyncResponse = AppPreferences.getMallOrderForm(this).get(0);
            }
        }
        // Without network no price is requested, the progress bar is not shown, and
        // confirmOrderPrice stays null, so the price dialog keeps the layout defaults.
        if(NetworkUtils.isNetworkAvailable(this)) {
            // Shows the progress bar before the price request; showOrderPrice or
            // showOrderPriceError hides it again.
            onComplete();
            orderFormPricePresenter.loadOrderPrice();
        }
        // Preloads the payment library's Checkout resources.
        Checkout.preload(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding here rather than in onCreate fills the summary on first start and again whenever
        // the activity comes back to the foreground.
        bindDestination();
    }

    /**
     * Fills the summary from the first sync model's destination, hiding the label and value of
     * each null field; nothing here sets a view back to VISIBLE, and an empty string is shown as
     * an empty value, not hidden.
     */
    private void bindDestination() {
        if(orderFormSyncResponse != null) {
            if (orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination() != null) {
                orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
                if (orderDestination.getCustomerName() != null) {
                    binding.nameText.setText(orderDestination.getCustomerName());
                } else {
                    binding.nameLabel.setVisibility(View.GONE);
                    binding.nameText.setVisibility(View.GONE);
                }
                if (orderDestination.getShipEmail() != null) {
                    binding.emailText.setText(orderDestination.getShipEmail());
                } else {
                    binding.emailLabel.setVisibility(View.GONE);
                    binding.emailText.setVisibility(View.GONE);
                }
                if (orderDestination.getShipPhone() != null) {
                    binding.contactText.setText(orderDestination.getShipPhone());
                } else {
                    binding.contactLabel.setVisibility(View.GONE);
                    binding.contactText.setVisibility(View.GONE);
                }
                if (orderDestination.getShipCity() != null) {
                    binding.cityText.setText(orderDestination.getShipCity());
                } else {
                    binding.cityLabel.setVisibility(View.GONE);
                    binding.cityText.setVisibility(View.GONE);
                }
                if (orderDestination.getGstNumber() != null) {
                    binding.gstText.setText(orderDestination.getGstNumber());
                } else {
                    binding.gstLabel.setVisibility(View.GONE);
                    binding.gstText.setVisibility(View.GONE);
                }
                // The city is bound a second time into the header row; INVISIBLE there keeps its
                // space in the layout, unlike the GONE used for the detail rows.
                if (orderDestination.getShipCity() != null) {
                    binding.tvShipCity.setText(orderDestination.getShipCity());
                } else {
                    binding.tvShipCity.setVisibility(View.INVISIBLE);
                }
                if (orderDestination.getShipAddressOne() != null) {
                    binding.tvShipAddress.setText(orderDestination.getShipAddressOne());
                } else {
                    binding.tvShipAddress.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Builds a new dialog from dialog_price_details on each call and fills it from
     * confirmOrderPrice; its place-order button is the only path to the validation request.
     */
    private void showPriceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_price_details, null, false);
        TextView tvNoOfItems = view.findViewById(R.id.tv_no_of_items_text);
        TextView tvItemsPrice = view.findViewById(R.id.tv_items_price_value);
        TextView tvDeliveryCharge = view.findViewById(R.id.tv_delivery_charge_txt);
        TextView tvDeliveryChargeValue = view.findViewById(R.id.tv_delivery_charge_value);
        TextView tvGstCharge = view.findViewById(R.id.tv_gst_charge_text);
        TextView tvGstChargeValue = view.findViewById(R.id.tv_gst_value);
        TextView tvDiscount = view.findViewById(R.id.tv_discount_text);
        TextView tvDiscountValue = view.findViewById(R.id.tv_discount_value);
        View offerSeperator = view.findViewById(R.id.offers_seperator);
        LinearLayout offersLayout = view.findViewById(R.id.offers_lt);
        TextView offersText = view.findViewById(R.id.offers_values_text);
        TextView totalAmt = view.findViewById(R.id.total_amount_text);
        TextView amtToPay = view.findViewById(R.id.tv_amount_payable);
        // This reads confirmOrderPrice, which is only set by showOrderPrice. Before a price
        // response has arrived, the dialog keeps the layout's default text.
        if(confirmOrderPrice != null && confirmOrderPrice.getOrderPriceModel() != null) {
            OrderPriceModel priceModel = confirmOrderPrice.getOrderPriceModel();
            // For a quantity name of "Items" and a quantity of 3 this reads "Items (3 items )".
            String noOfItemsString = priceModel.getTotalQuantityName() + " (" + priceModel.getTotalQuantity() + " items )";
            String noOfItemsPriceValue = getString(R.string.rupee_symbol) + " " + priceModel.getGrossPrice();
            String deliveryCharge = priceModel.getDeliveryPriceName();
            String deliveryChargeValue = getString(R.string.rupee_symbol) + " " + priceModel.getDeliveryPrice();
            String gstCharge = priceModel.getTaxPriceName();
            String gstChargeValue = getString(R.string.rupee_symbol) + " " + priceModel.getTaxPrice();
            String discountCharge = priceModel.getDiscountPriceName();
            String discountChargeValue = getString(R.string.rupee_symbol) + " " + priceModel.getDiscountPrice();
            String totalPriceCount = priceModel.getTotalPriceName();
            // Setting totalPrice here is what later lets onOrderFormValidated pass the amount to
            // payment, so the dialog must have shown a price model before validation succeeds.
            totalPrice = String.valueOf(priceModel.getTotalPriceOfPrice());
            String priceToPay = getString(R.string.rupee_symbol) + " " + totalPrice;
            tvNoOfItems.setText(noOfItemsString);
            tvItemsPrice.setText(noOfItemsPriceValue);
            tvDeliveryCharge.setText(deliveryCharge);
            tvDeliveryChargeValue.setText(deliveryChargeValue);
            tvGstCharge.setText(gstCharge);
            tvGstChargeValue.setText(gstChargeValue);
            tvDiscount.setText(discountCharge);
            tvDiscountValue.setText(discountChargeValue);
            totalAmt.setText(totalPriceCount);
            amtToPay.setText(priceToPay);
            // Offers are joined one per line, for example ["A", "B"] becomes "A\nB"; a null or
            // empty list leaves the offers text at its layout default.
            if (priceModel.getOffers() != null && priceModel.getOffers().size() > 0) {
                List<String> offers = priceModel.getOffers();
                StringBuilder builderText = new StringBuilder();
                for (int i = 0; i < offers.size(); i++) {
                    // The first offer starts the builder, so the text has no leading newline.
                    if (i == 0) {
                        builderText = new StringBuilder(offers.get(i));
                    } else {
                        builderText.append("\n");
                        builderText.append(offers.get(i));
                    }
                }
                offersText.setText(builderText.toString());
            }
        }
        view.findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The validation request is sent only with network, yet the dialog closes either way;
        // without network the tap just closes it.
        view.findViewById(R.id.btn_place_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtils.isNetworkAvailable(MallDeliveryLocationActivity.this)) {
                    // Shows the progress bar; the presenter's callback, such as
                    // onOrderFormValidated, hides it.
                    onComplete();
                    validateOrderFormPresenter.submit(buildValidateOrderForm());
                }
                dialog.dismiss();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Inflates a new address dialog on each call and points the shared field references at its
     * views, so only the latest dialog's input is read.
     */
    private void showChangeAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.alert_change_delivery_address, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        nameInputLayout = view.findViewById(R.id.name_input_layout);
        emailInputLayout = view.findViewById(R.id.email_input_layout);
        contactNumberInputLayout = view.findViewById(R.id.contact_number_input_layout);
        addressInputLayout = view.findViewById(R.id.address_input_layout);
        cityInputLayout = view.findViewById(R.id.city_input_layout);
        pincodeInputLayout = view.findViewById(R.id.pincode_input_layout);
        gstNumberInputLayout = view.findViewById(R.id.gst_number_input_layout);

        nameEd =  view.findViewById(R.id.name_ed);
        emailEd =  view.findViewById(R.id.email_ed);
        contactNumberEd =  view.findViewById(R.id.contact_number_ed);
        addressEd =  view.findViewById(R.id.address_ed);
        cityEd = view.findViewById(R.id.city_ed);
        pincodeEd =  view.findViewById(R.id.pincode_ed);
        gstEd =  view.findViewById(R.id.gst_ed);

        // Must run after the lookups above, because it writes into the edit texts and input
        // layouts they assign.
        fillAddressFields();

        saveChangesBtn =  view.findViewById(R.id.save_changes_btn);
        saveChangesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs valid fields, a cached response (buildOrderFormRequest reads its
                // first model) and network; otherwise the dialog stays open, and a failed check
                // leaves an error on the first bad field.
                if(validateAddressFields() && orderFormSyncResponse != null && NetworkUtils.isNetworkAvailable(MallDeliveryLocationActivity.this)) {
                    // The dialog closes before the request is sent; the result comes back through
                    // showCreateOrder or showCreateOrderError.
                    alertDialog.dismiss();
                    onComplete();
                    orderFormPresenter.createOrderForm(buildOrderFormRequest());
                }
            }
        });

        AppCompatImageView cancelAlert =  view.findViewById(R.id.close_alert_iv);
        cancelAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
        // shows.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.show();
    }

    /**
     * A required field without a stored value stays visible and empty so it can be filled in.
     * Only the optional GST field is hidden when it has no stored value.
     */
    private void fillAddressFields() {
        // With no cached response or no destination, every field stays empty and visible, so the
        // user types the address from scratch.
        if(orderFormSyncResponse != null) {
            if(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination() != null) {
                orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
                if(orderDestination.getCustomerName() != null) {
                    nameEd.setText(orderDestination.getCustomerName());
                }else{
                    nameInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getShipEmail() != null) {
                    emailEd.setText(orderDestination.getShipEmail());
                }else{
                    emailInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getShipPhone() != null) {
                    contactNumberEd.setText(orderDestination.getShipPhone());
                }else{
                    contactNumberInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getShipAddressOne() != null) {
                    addressEd.setText(orderDestination.getShipAddressOne());
                }else{
                    addressInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getShipCity() != null) {
                    cityEd.setText(orderDestination.getShipCity());
                }else{
                    cityInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getShipPincode() != null) {
                    pincodeEd.setText(orderDestination.getShipPincode());
                }else{
                    pincodeInputLayout.setVisibility(View.VISIBLE);
                }
                if(orderDestination.getGstNumber() != null) {
                    gstEd.setText(orderDestination.getGstNumber());
                }else{
                    gstNumberInputLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Checks name, email, phone, address, city and pincode in that order and stops at the first
     * failure, which gets an error message and focus; GST is never checked. A blank name fails at
     * the name step even if the email is also wrong.
     */
    private Boolean validateAddressFields(){
        // Clearing first means that only the field failing on this pass shows an error, not one
        // left from an earlier tap.
        clearFieldErrors();
        if (ValidationUtils.isNullOrEmpty(nameEd.getText().toString().trim())) {
            nameInputLayout.setError(getString(R.string.error_name));
            nameEd.requestFocus();
            return false;
        } else if (!ValidationUtils.isValidEmail(emailEd.getText().toString().trim())) {
            emailInputLayout.setError(getString(R.string.error_email));
            emailEd.requestFocus();
            return false;
        } else if (!ValidationUtils.isValidPhone(contactNumberEd.getText().toString().trim())) {
            contactNumberInputLayout.setError(getString(R.string.error_mobile_number));
            contactNumberEd.requestFocus();
            return false;
        } else if (ValidationUtils.isNullOrEmpty(addressEd.getText().toString().trim())) {
            addressInputLayout.setError(getString(R.string.error_address));
            addressEd.requestFocus();
            return false;
        } else if (ValidationUtils.isNullOrEmpty(cityEd.getText().toString().trim())) {
            cityInputLayout.setError(getString(R.string.error_city));
            cityEd.requestFocus();
            return false;
        } else if (!ValidationUtils.isSixDigitCode(pincodeEd.getText().toString().trim())) {
            pincodeInputLayout.setError(getString(R.string.error_pincode));
            pincodeEd.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Resets the error on all seven input layouts, including GST, which no check here ever sets.
     */
    private void clearFieldErrors() {
        nameInputLayout.setError(null);
        emailInputLayout.setError(null);
        contactNumberInputLayout.setError(null);
        addressInputLayout.setError(null);
        cityInputLayout.setError(null);
        pincodeInputLayout.setError(null);
        gstNumberInputLayout.setError(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_address:
                showChangeAddressDialog();
                break;
            case R.id.cl_place_order:
                // The price dialog opens only when the cached destination has all six required
                // fields; otherwise the tap does nothing and shows no message.
                if(isDestinationComplete()) {
                    showPriceDialog();
                }
                break;
            case R.id.back_arrow:
                finish();
                break;
        }
    }

    /**
     * Builds the create request from the dialog's current text: bill and ship parts share the same
     * address, city, email, phone and pincode, and sameBillAddress is set to true.
     */
    private OrderFormCreateRequestModel buildOrderFormRequest() {
        OrderFormCreateRequestModel createRequestModel = new OrderFormCreateRequestModel();
        createRequestModel.setActive(true);
        OrderDestination destination = new OrderDestination();
        destination.setBillAddressOne(addressEd.getText().toString().trim());
        // Fields the dialog does not show, such as address line two, country, state, customer
        // number and user id, are copied from the last stored destination. When none is stored,
        // they are left unset.
        if(orderDestination == null) {
            // The empty destination is stored in the field, not only used locally, so later reads
            // of orderDestination see it until a sync model is read again.
            orderDestination = new OrderDestination();
        }
        destination.setBillAddressTwo(orderDestination.getBillAddressTwo());
        destination.setBillCity(cityEd.getText().toString().trim());
        destination.setBillCountry(orderDestination.getBillCountry());
        destination.setBillEmail(emailEd.getText().toString().trim());
        destination.setBillPhone(contactNumberEd.getText().toString().trim());
        destination.setBillPincode(pincodeEd.getText().toString().trim());
        destination.setBillState(orderDestination.getBillState());
        destination.setCustomerName(nameEd.getText().toString().trim());
        destination.setCustomerNumber(orderDestination.getCustomerNumber());
        destination.setSameBillAddress(true);
        destination.setShipAddressOne(addressEd.getText().toString().trim());
        destination.setShipAddressTwo(orderDestination.getShipAddressTwo());
        // The ship city takes the edited value from cityEd, like the bill city.
        destination.setShipCity(cityEd.getText().toString().trim());
        destination.setShipCountry(orderDestination.getShipCountry());
        destination.setShipEmail(emailEd.getText().toString().trim());
        destination.setShipPhone(contactNumberEd.getText().toString().trim());
        destination.setShipPincode(pincodeEd.getText().toString().trim());
        destination.setShipState(orderDestination.getShipState());
        destination.setUserId(orderDestination.getUserId());
        createRequestModel.setOrderDestination(destination);
        // Form id, name, products and user id all come from the first sync model, which the save
        // button's null check guarantees exists.
        createRequestModel.setOrderFormId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getId());
        createRequestModel.setOrderFormName(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormName());
        List<OrderRequestProduct> requestProductList = new ArrayList<>();
        // Each product becomes a request product with its id as a string, its price and its
        // quantity; an empty product list gives an empty request list.
        for (OrderProduct orderProduct : orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderProductList()) {
            OrderRequestProduct orderRequestProduct = new OrderRequestProduct();
            orderRequestProduct.setProductId(String.valueOf(orderProduct.getProduct()));
            // The int cast drops any fractional part, so a price of 199.99 is sent as 199.
            orderRequestProduct.setProductPrice((int) orderProduct.getProductPrice());
            orderRequestProduct.setProductQuantity(orderProduct.getProductQuantity());
            requestProductList.add(orderRequestProduct);
        }
        OrderRequestStore store = new OrderRequestStore();
        // Both store ids come from the Intent extras, and a non-numeric value throws here before
        // any request is sent.
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setStoreId(Long.parseLong(storeId));
        store.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());
        OrderStoreProductModel orderStoreProductModel = new OrderStoreProductModel();
        orderStoreProductModel.setOrderRequestProductList(requestProductList);
        orderStoreProductModel.setOrderRequestStore(store);
        List<OrderStoreProductModel> orderStoreProductModelList = new ArrayList<>();
        orderStoreProductModelList.add(orderStoreProductModel);
        createRequestModel.setOrderStoreProductModelList(orderStoreProductModelList);
        // Marks the form active and not pending when it is created.
        createRequestModel.setPending(false);
        createRequestModel.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());
        return createRequestModel;
    }

    /**
     * Uses the same product and store building as buildOrderFormRequest, but takes the destination
     * from orderDestination instead of the dialog, and has no form id, name or flags.
     */
    private ValidateOrderForm buildValidateOrderForm() {
        ValidateOrderForm validateOrderForm = new ValidateOrderForm();
        validateOrderForm.setOrderDestination(orderDestination);
        List<OrderRequestProduct> requestProductList = new ArrayList<>();
        // Reads the first sync model without a null check; its only caller is reached after
        // isDestinationComplete has passed, which needs a cached response.
        for (OrderProduct orderProduct : orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderProductList()) {
            OrderRequestProduct orderRequestProduct = new OrderRequestProduct();
            orderRequestProduct.setProductId(String.valueOf(orderProduct.getProduct()));
            orderRequestProduct.setProductPrice((int) orderProduct.getProductPrice());
            orderRequestProduct.setProductQuantity(orderProduct.getProductQuantity());
            requestProductList.add(orderRequestProduct);
        }
        OrderRequestStore store = new OrderRequestStore();
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setStoreId(Long.parseLong(storeId));
        store.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());
        OrderStoreProductModel orderStoreProductModel = new OrderStoreProductModel();
        orderStoreProductModel.setOrderRequestProductList(requestProductList);
        orderStoreProductModel.setOrderRequestStore(store);
        List<OrderStoreProductModel> orderStoreProductModelList = new ArrayList<>();
        orderStoreProductModelList.add(orderStoreProductModel);
        validateOrderForm.setOrderStoreProductModelList(orderStoreProductModelList);
        validateOrderForm.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());
        return validateOrderForm;
    }

    /**
     * True only when a cached response exists and its first destination has a non-null, non-empty
     * name, ship email, phone, address line one, city and pincode; GST and the bill fields are not
     * required. A pincode of "" gives false.
     */
    private Boolean isDestinationComplete(){
        if(orderFormSyncResponse != null) {
            // A first sync model without a destination counts as incomplete.
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
            if(orderDestination == null ||
                    orderDestination.getCustomerName() == null || orderDestination.getCustomerName().isEmpty() ||
                    orderDestination.getShipEmail() == null || orderDestination.getShipEmail().isEmpty() ||
                    orderDestination.getShipPhone() == null || orderDestination.getShipPhone().isEmpty()||
                    orderDestination.getShipAddressOne() == null ||  orderDestination.getShipAddressOne().isEmpty()||
                    orderDestination.getShipCity() == null || orderDestination.getShipCity().isEmpty()||
                    orderDestination.getShipPincode() == null || orderDestination.getShipPincode().isEmpty()){
                return false;
            }
        }else{
            return false;
        }
        return true;
    }

    @Override
    public void showCreateOrder(OrderFormSyncResponse orderFormSyncResponse) {
        // Hides the progress bar shown when the save button sent the request.
        onError();
        List<OrderFormSyncResponse> orderFormSyncResponseList = new ArrayList<>();
        orderFormSyncResponseList.add(orderFormSyncResponse);
        AppPreferences.saveMallOrderForm(this,orderFormSyncResponseList);
        if(AppPreferences.getMallOrderForm(this) != null) {
            this.orderFormSyncResponse = AppPreferences.getMallOrderForm(this).get(0);
            bindDestination();
        }
    }

    @Override
    public void showSyncOrder(OrderFormSyncResponse orderFormSyncResponse) {
        onError();
    }

    @Override
    public void showCreateOrderError(Throwable throwable) {
        onError();
    }

    @Override
    public void showSyncOrderError(Throwable throwable) {
        onError();
    }

    @Override
    public void showOrderPrice(ConfirmOrderPriceModel orderFormPriceModel) {
        onError();
        confirmOrderPrice = orderFormPriceModel;
        if(confirmOrderPrice.getOrderPriceModel() != null) {
            OrderPriceModel priceModel = orderFormPriceModel.getOrderPriceModel();
            String noOfPcs = priceModel.getTotalQuantity() + " " + "Pcs.";
            binding.tvNoOfPcs.setText(noOfPcs);
            // The header price shows the plain total without the rupee symbol, unlike the dialog's
            // amount payable.
            binding.tvPriceValue.setText(String.valueOf(priceModel.getTotalPriceOfPrice()));
        }
    }

    @Override
    public void showOrderPriceError(Throwable throwable) {
        onError();
    }

    @Override
    public void onOrderFormValidated() {
        onError();
        if(orderFormSyncResponse != null) {
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
            String userEmail =  orderDestination.getBillEmail();
            String phoneNumber = orderDestination.getBillPhone();
            if(ConnectivityChecker.isConnected(this)) {
                if (userEmail != null && phoneNumber != null && totalPrice != null) {
                    Intent intent = new Intent(this,MallPaymentOptionsActivity.class);
                    intent.putExtra("intent_user_mail", userEmail);
                    intent.putExtra("intent_contact_number", phoneNumber);
                    intent.putExtra("intent_order_price", totalPrice);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showError(String error) {
        onError();
        DialogHelper.showAlert(this,error,"OK");
    }

    // Shows the loading indicator
    @Override
    public void onComplete() {
        // Only switches to VISIBLE from GONE or INVISIBLE, so repeated calls while the bar already
        // shows change nothing.
        if (binding.includedContent.progressBar.getVisibility() == View.GONE || binding.includedContent.progressBar.getVisibility() == View.INVISIBLE) {
            binding.includedContent.progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Hides the loading indicator
    @Override
    public void onError() {
        // Uses GONE, not INVISIBLE, so the progress bar takes no space once hidden.
        if (binding.includedContent.progressBar.getVisibility() == View.VISIBLE) {
            binding.includedContent.progressBar.setVisibility(View.GONE);
        }
    }
}
