/*
 * Lets the user pick a payment option for the current mall order and then places the order.
 * Options are fetched on start, and choosing one that has a payment type enables the place-order
 * button and records whether online payment is needed. Online payment opens Razorpay Checkout with
 * the order price and a prefilled email and phone, and only its success callback goes on to place
 * the order with the returned payment id. Otherwise the order is placed directly with an empty id.
 * A successful placement clears the cached order form and shows a dialog that leads to home or the
 * mall page.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.PaymentBaseBinding;
import org.app.mydukan.fragments.order.OrderPlacedDialog;
import org.app.mydukan.mall.adapter.PaymentOptionAdapter;
import org.app.mydukan.models.mall.PaymentOptionsListModel;
import org.app.mydukan.models.mall.PaymentOptionsModel;
import org.app.mydukan.models.mall.order.PlaceOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.MallPaymentPresenter;
import org.app.mydukan.presenter.mall.PlaceOrderFormPresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;
import org.json.JSONObject;

public class MallPaymentOptionsActivity extends BaseActivity implements View.OnClickListener, ExternalWalletListener, PaymentResultListener, PaymentOptionAdapter.OptionSelectedListener, OrderPlacedDialog.OrderPlacedListener, MallPaymentPresenter.PaymentView, PlaceOrderFormPresenter.PlaceOrderView, ResultCallback {

    private PaymentBaseBinding binding;
    /**
     * Email, contact and price come from intent extras. orderPrice is a decimal string that is
     * both shown on screen and converted for checkout.
     */
    private String userEmail, paymentType, contactNumber, orderPrice;
    private List<PaymentOptionsListModel> paymentOptions;
    private PaymentOptionAdapter paymentAdapter;
    /**
     * Set together with paymentType from the last valid selection. Until a selection is made they
     * stay false and null.
     */
    private boolean onlinePaymentRequired;
    /**
     * Stays empty until checkout succeeds, so orders placed without online payment send an empty
     * id.
     */
    private String razorPaymentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_payment_options);

        userEmail = getIntent().getStringExtra("intent_user_mail");
        contactNumber = getIntent().getStringExtra("intent_contact_number");
        orderPrice = getIntent().getStringExtra("intent_order_price");

        // Without a connection no options are loaded, and the place-order button stays disabled.
        if (ConnectivityChecker.isConnected(this)) {
            MallPaymentPresenter paymentPresenter = new MallPaymentPresenter(getLifecycle(), ApiClient.getArtifactApi(this), this, this);
            onComplete();
            paymentPresenter.loadPaymentOptions();
        }

        binding.backArrow.setOnClickListener(this);
        binding.placeOrderLayout.setOnClickListener(this);
        // This must follow setOnClickListener, because setting a listener makes the view
        // clickable. The button stays disabled until onOptionSelected enables it.
        binding.placeOrderLayout.setClickable(false);

    }

    @Override
    public void onPaymentOrderSuccess(PaymentOptionsModel paymentModels) {
        onError();
        // A null reply is treated as an error: a toast is shown and the screen closes.
        if (paymentModels == null) {
            showError();
        } else showPaymentOptions(paymentModels);
    }

    @Override
    public void onPaymentFailure(Throwable error) {
        onError();
    }

    private void showPaymentOptions(PaymentOptionsModel paymentModels) {
        if (paymentModels.getPaymentOptionsList() != null) {
            paymentOptions = paymentModels.getPaymentOptionsList();
            // An empty option list also closes the screen. Otherwise the total shows the intent
            // price after a rupee sign on a second line.
            if (paymentOptions.size() > 0) {
                paymentAdapter = new PaymentOptionAdapter(this, paymentOptions);
                binding.paymentOptions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                binding.paymentOptions.setAdapter(paymentAdapter);
                paymentAdapter.setSelectionListener(this);
                String price = "Total Amount:" + "\n" + getString(R.string.rupee_symbol) + " " + orderPrice;
                binding.totalAmount.setText(price);
            } else {
                DialogHelper.showToast(this, getString(R.string.something_went_wrong));
                finish();
            }
        } else showError();
    }

    private void showError() {
        DialogHelper.showToast(this, getString(R.string.something_went_wrong));
        finish();
    }

    @Override
    public void onOptionSelected(PaymentOptionsListModel selectedOption) {
        // The button turns purple and clickable only when the option is selected and has a payment
        // type. In every other case it turns gray and unclickable, and paymentType keeps its
        // previous value.
        if (selectedOption.isSelected()) {
            if (selectedOption.getPaymentType() != null) {
                onlinePaymentRequired = selectedOption.isOnlinePaymentRequired();
                paymentType = selectedOption.getPaymentType();
                binding.placeOrderLayout.setBackground(ActivityCompat.getDrawable(this, org.app.mydukan.R.drawable.bg_rounded_corner_purple_btn));
                binding.placeOrderLayout.setClickable(true);
            }else {
                binding.placeOrderLayout.setBackground(ActivityCompat.getDrawable(this, org.app.mydukan.R.drawable.bg_rounded_corner_gray_btn));
                binding.placeOrderLayout.setClickable(false);
            }
        }else {
            binding.placeOrderLayout.setBackground(ActivityCompat.getDrawable(this, org.app.mydukan.R.drawable.bg_rounded_corner_gray_btn));
            binding.placeOrderLayout.setClickable(false);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.placeOrderLt:
                // Online options go through checkout first. Other options place the order right
                // away.
                if (onlinePaymentRequired) {
                    openCheckout(orderPrice, userEmail, contactNumber);
                } else startPlaceOrder();
        }
    }

    private void openCheckout(String price, String email, String contact) {

        final Checkout co = new Checkout();
        co.setImage(org.app.mydukan.R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Merchant Ltd");
            options.put("image", org.app.mydukan.R.mipmap.ic_launcher);
            JSONObject jsonObject = new JSONObject("{color: '#6a06ff'}");
            options.put("theme", jsonObject);
            options.put("description", "Subscription Charges");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // The amount goes in the currency's smallest unit as a string, so "499.50" becomes
            // 49950 after Math.round. A non-numeric price throws and is caught below.
            options.put("amount", String.valueOf(Math.round(Double.parseDouble(price) * 100)));

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", contact);

            options.put("prefill", preFill);

            // The result arrives later through onPaymentSuccess or onPaymentError, which this
            // activity implements.
            co.open(this, options);


        } catch (Exception e) {
            // On a setup failure only a toast is shown, and no order is placed.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }


    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {

    }

    @Override
    public void onPaymentSuccess(String razorPaymentId) {
        // Kept so startPlaceOrder sends it along with the order.
        this.razorPaymentId = razorPaymentId;
        Logger.debug("razorPaymentId=>" + this.razorPaymentId);

        // Placement is posted to run 100 ms later on a Handler tied to the calling thread's
        // looper, instead of running inline.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlaceOrder();
            }
        }, 100);
    }

    @Override
    public void onPaymentError(int errorCode, String errorMessage) {
        Logger.debug("paymentError=>" + errorMessage);
        // Codes 0 and 2 show the checkout's own message, and any other code shows the generic
        // text. No order is placed in either case.
        if (errorCode == 0 || errorCode == 2) {
            DialogHelper.showToast(this, errorMessage);
        } else DialogHelper.showToast(this, getString(R.string.something_went_wrong));
    }

    @Override
    public void showPlaceOrder(PlaceOrderFormResponse placeOrderResponse) {
        onError();
        // Saving null clears the cached order form, so the cart does not keep the order that was
        // just placed.
        AppPreferences.saveMallOrderForm(this, null);
        OrderPlacedDialog placedDialog = new OrderPlacedDialog();
        placedDialog.show(getSupportFragmentManager(), null);
        final Bundle args = new Bundle();
        args.putString("message", placeOrderResponse.getMessage());
        args.putString("paymentMessage", placeOrderResponse.getPaymentAlertMessage());
        args.putString("orderMessage", placeOrderResponse.getOrderAlertMessage());
        placedDialog.setArguments(args);
        // The dialog calls back onHomeSelected or onMallSelected.
        placedDialog.setListener(this);
    }

    @Override
    public void showPlaceOrderError() {
        onError();
        DialogHelper.showToast(this, getString(R.string.something_went_wrong));
    }

    private void startPlaceOrder() {
        // With no network nothing is sent and no overlay is shown. A new presenter is built for
        // each attempt.
        if (NetworkUtils.isNetworkAvailable(this)) {
            PlaceOrderFormPresenter placeOrderFormPresenter = new PlaceOrderFormPresenter(getLifecycle(), ApiClient.getArtifactApi(this), this, this);
            onComplete();
            placeOrderFormPresenter.placeOrder(paymentType, onlinePaymentRequired, razorPaymentId);
        }
    }

    @Override
    public void onHomeSelected() {
        // Returns to home, clearing the activities above it from the back stack.
        openActivityClearTop(this, HomeActivity2.class);
    }

    @Override
    public void onMallSelected() {
        // Opens home with a "page" extra of "mall".
        Bundle args = new Bundle();
        args.putString("page", "mall");
        openActivityWithExtras(this, HomeActivity2.class, args);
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
