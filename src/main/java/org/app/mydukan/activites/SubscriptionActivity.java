/*
 * Runs the subscription purchase screen: it loads the plans from the server, shows them in a
 * horizontal picker, and takes payment through Razorpay checkout, which can hand off to the Paytm
 * SDK when the user picks the Paytm wallet. The flow is that the pay button fills the payment
 * fields and a fresh order id, requests a checksum, and then opens checkout. A payment result is
 * then turned into an AddSubscriptionRequest and posted, and the user profile is re-read to
 * confirm an active subscription before the user returns home. The payment fields (amount,
 * orderId, subscriptionId, subscriptionDays, checksum) are instance state set on the pay tap and
 * read later by the asynchronous payment callbacks, so they must not change between the tap and
 * the result.
 */
package org.app.mydukan.activites;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters.SubscriptionPlansAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.customView.DSVOrientation;
import org.app.mydukan.customView.DiscreteAdapter;
import org.app.mydukan.customView.DiscreteScrollView;
import org.app.mydukan.customView.transform.Transformers;
import org.app.mydukan.models.SubscriptionDetail;
import org.app.mydukan.models.SubscriptionPage;
import org.app.mydukan.models.SubscriptionPlansModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.paytm_DataModel.AddSubscriptionRequest;
import org.app.mydukan.models.paytm_DataModel.PaymentDetailsModel;
import org.app.mydukan.models.paytm_DataModel.Users_Subscriprtion;
import org.app.mydukan.models.response.AddSubscriptionsResponse;
import org.app.mydukan.models.response.SubscriptionsResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own listener for the pay button, the plan picker's item changes and both Razorpay
 * result callbacks, so every payment step lands back on the fields of this instance.
 */
public class SubscriptionActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, ExternalWalletListener,
        PaymentResultListener,
        DiscreteScrollView.OnItemChangedListener {
    TextView payNowButton;
    List<SubscriptionPlansModel> subscriptionPlans = new ArrayList<>();
    RecyclerView recyclerPlans;
    ImageButton cancelButton;
    String userId;
    Users user;
    /**
     * Starts as an empty model and is replaced by onItemChanged with the plan under the picker;
     * onClick copies its price, name, id and duration into the payment fields.
     */
    SubscriptionPlansModel selectedPlan = new SubscriptionPlansModel();
    /**
     * Set to a new random UUID on each pay tap and reused unchanged in the checksum parameters,
     * the Paytm order and the Razorpay success record, so all three refer to the same order.
     */
    String orderId = "";
    String custId = "";
    String email = "";
    String mobile = "";
    String planName = "";
    /**
     * Cleared in onCreate and set from the selected plan's price in onClick; startRazorpayCheckout
     * parses it as rupees and buildSuccessRequest records it as the paid amount.
     */
    String amount = "50";
    /**
     * Plan duration in days copied on the pay tap; if it is zero or negative when a request is
     * built, the builders overwrite it with 7.
     */
    int subscriptionDays;
    String subscriptionId = "";
    String subscriptionTitle = "";
    /**
     * Static, so the value is shared by all instances of this screen; requestChecksum writes it,
     * the Paytm hand-off sends it as CHECKSUMHASH, and both request builders store it on the
     * payment details.
     */
    static String checksum = "";
    LinearLayout descriptionLayout;
    private Users loggedUser;
    /**
     * The same list object that fetchSubscriptions stores in subscriptionPlans, so an index from
     * the picker is valid in both lists.
     */
    private List<SubscriptionPlansModel> visiblePlans;
    private DiscreteScrollView planPicker;
    private
    DiscreteAdapter planAdapter;
    private int selectedViewId;
    public LinearLayout rateLayout;
    /**
     * Holds the last profile body read by checkActiveSubscription, kept as a field so the nested
     * callback code can read it.
     */
    UserProfileResponse profileResponse;
    // remembers the id of the last clicked view
    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (selectedViewId == view.getId()) {
                    return;
                }
                selectedViewId = view.getId();
                view.getId();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Both branches request portrait, so the screen is portrait on every API level; any
            // exception is only printed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_subscription);
        // Preloads the Razorpay checkout so that co.open later in the flow has less to load.
        Checkout.preload(getApplicationContext());
        recyclerPlans = findViewById(R.id.list_mPlans);
        rateLayout = findViewById(R.id.rate_layout);
        cancelButton = findViewById(R.id.img_Cancel);
        descriptionLayout = findViewById(R.id.layout_Description);
        TextView heading = findViewById(R.id.heading);
        TextView subHeading = findViewById(R.id.sub_heading);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            // Heading and subheading come from the first entry of the cached subscription-page
            // media; a missing map or empty list lands in the catch and leaves the layout's own
            // text.
            List<SubscriptionPage> subscriptionPage = AppPreferences.getMediaData(this).getComponentsMap().getSubscriptionPage();
            heading.setText(subscriptionPage.get(0).getText());
            subHeading.setText(subscriptionPage.get(0).getSubText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The call is asynchronous, so its callback runs only after onCreate returns, by which
            // time the user fields below are already filled.
            fetchSubscriptions();
            user = AppPreferences.getUser(this);
            user.getContactNumber();
            userId = user.getUserId();
            // custId is a fixed value, not the user id, and it is sent as CUST_ID to both the
            // checksum request and the Paytm order.
            custId = "mydukan42";
            email = user.getEmail();
            mobile = user.getContactNumber();
            // amount stays empty until the pay button fills it from the selected plan.
            amount = "";
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            payNowButton = findViewById(R.id.pay_now);
            payNowButton.setOnClickListener(this);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the order parameters for the current orderId and amount to the server, parses the
     * checksum out of the plain-text reply, stores it in the static field and then opens Razorpay
     * checkout. With no network nothing is sent and the progress dialog that onClick opened stays
     * up.
     */
    private void requestChecksum(String amount, String subId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<ResponseBody> call = ApiClient.getArtifactApi(this).getChecksum(buildChecksumParams(amount));


            call.enqueue(new BaseRetrofitCallback<ResponseBody>(this) {
                @Override
                public void handleResponse(Response<ResponseBody> response, boolean success, String errorMessage) {
                    // Only a successful reply is parsed; an unsuccessful one that is not routed to
                    // handleError leaves the progress dialog open and opens no checkout.
                    if (success) {
                        dismissProgressDialog();
                        try {
                            // the checksum is the last "=>"-separated part of the response
                            String[] splitCheckSum = response.body().string().replaceAll("[()]", "").split("=>");
                            // Example: a body "(a=>b=>XYZ)" loses its parentheses, splits into
                            // ["a","b","XYZ"] and gives checksum "XYZ"; a body with no "=>" yields
                            // one part, so no checksum is stored and checkout never opens.
                            if (splitCheckSum.length > 1) {
                                checksum = splitCheckSum[splitCheckSum.length - 1].replace("\\)", "").trim();
                                startRazorpayCheckout(checksum);
                            }
                        } catch (IOException e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                }

                // Network or server failure: the dialog is closed and the error text is shown
                // after the word "Error", with no retry.
                @Override
                public void handleError(boolean success, String errorMessage) {
                    dismissProgressDialog();
                    DialogHelper.showToast(SubscriptionActivity.this, "Error" + errorMessage);
                }

            });
        }
    }


    /**
     * Builds the key/value map the server signs; the keys and values must match those in
     * startPaytmPayment except CHECKSUMHASH, since the same checksum is later sent with that
     * order.
     */
    private Map<String, String> buildChecksumParams(String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("MID", getString(R.string.paytm_merchant_id));
        params.put("ORDER_ID", orderId);
        params.put("CUST_ID", custId);
        params.put("INDUSTRY_TYPE_ID", getString(R.string.paytm_industry_type));
        params.put("CHANNEL_ID", "WAP");
        params.put("TXN_AMOUNT", amount);
        params.put("WEBSITE", getString(R.string.paytm_merchant_website));
        params.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        params.put("EMAIL", email);
        params.put("MOBILE_NO", mobile);
        return params;
    }


    /**
     * Loads the plans with the saved login token; with no network it does nothing and the screen
     * stays without plans or a progress dialog.
     */
    private void fetchSubscriptions() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            // A missing token is sent as an empty string and the server decides how to reject it.
            String loginToken = AppPreferences.getString2(SubscriptionActivity.this, "loginToken", "");
            Call<SubscriptionsResponse> call = ApiClient.getArtifactApi(this).getSubscriptions(loginToken);
            call.enqueue(new BaseRetrofitCallback<SubscriptionsResponse>(this) {
                @Override
                public void handleResponse(Response<SubscriptionsResponse> response, boolean success, String errorMessage) {
                    SubscriptionsResponse subObj = response.body();
                    if (success) {
                        // A successful reply with a null body or an empty plan list is treated
                        // like an outage: a toast is shown and the screen is left through
                        // onBackPressed.
                        if (subObj != null && subObj.getSubscriptions() != null && subObj.getSubscriptions().size() > 0) {
                            subscriptionPlans = subObj.getSubscriptions();
                            showPlans(subscriptionPlans);
                        } else {
                            DialogHelper.showToast(SubscriptionActivity.this, "Please try after sometime.");
                            onBackPressed();
                        }
                        dismissProgressDialog();
                    } else {
                        // On an unsuccessful reply the server's message is shown, and the exact
                        // text "Invalid Token" in any case logs the user out.
                        DialogHelper.showToast(SubscriptionActivity.this, subObj != null ? subObj.getMessage() : "");
                        if (subObj != null && "Invalid Token".equalsIgnoreCase(subObj.getMessage())) {
                            logout(SubscriptionActivity.this);
                        }
                        dismissProgressDialog();
                    }
                }

                @Override
                public void handleError(boolean success, String errorMessage) {
                    dismissProgressDialog();
                    DialogHelper.showToast(SubscriptionActivity.this, errorMessage);
                    // A null error message leaves the user on this screen; "Invalid Token" logs
                    // out, and any other message leaves through onBackPressed.
                    if (errorMessage != null) {
                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                            logout(SubscriptionActivity.this);
                        } else {
                            onBackPressed();
                        }
                    }
                }

            });
        }
    }


    /**
     * Wires the plan list into the discrete picker, with this activity as the change listener, a
     * 150 ms transition and a 0.8 scale on items away from the centre. When opened from the splash
     * screen it then moves the picker to the plan whose price matches the requested amount. Any
     * failure is logged and shown as a long toast instead of the picker.
     */
    private void showPlans(List<SubscriptionPlansModel> planList) {
        try {
            visiblePlans = planList;
            planPicker = findViewById(R.id.item_picker);
            planPicker.setOrientation(DSVOrientation.HORIZONTAL);
            planPicker.addOnItemChangedListener(this);
            // The plan adapter is wrapped, so picker positions must be mapped back with
            // getRealPosition before indexing visiblePlans.
            planAdapter = DiscreteAdapter.wrap(new SubscriptionPlansAdapter(this, visiblePlans));
            planPicker.setAdapter(planAdapter);
            planPicker.setItemTransitionTimeMillis(150);
            planPicker.setItemTransformer(new Transformers.TransformerBuilder().setScale(0.8f).build());
            updatePlanView(visiblePlans.get(0));
            // Only the presence of the isFromSplash extra is checked here, not its boolean value.
            if (getIntent().hasExtra("isFromSplash")) {
                // Posted on a new Handler with a 10 ms delay, so the selection runs after
                // showPlans has returned and the adapter is already attached to the picker.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < visiblePlans.size(); i++) {
                            // Prices are rounded before the compare, e.g. 199.4 matches planAmount
                            // 199 and 199.5 matches 200; the first match wins, and if none match
                            // the picker keeps its start position.
                            if (Math.round(visiblePlans.get(i).getSubscriptionPrice()) == getIntent().getExtras().getInt("planAmount")) {
                                planAdapter.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                }, 10);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
            Toast.makeText(getApplicationContext(), "An Error has Occured,Try later or You can pay Directly by Paytm to 9876543210 & Share your MyDukan Profile Details by What's App.\n" + "for support contact 9876543210", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        view.getId();
    }

    /**
     * Coming from the splash screen with isFromSplash true opens HomeActivity2 before closing, so
     * the user always lands on home; any other case just finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                Intent intent = new Intent(SubscriptionActivity.this, HomeActivity2.class);
                startActivity(intent);
                closeActivity();
            } else {
                finish();
                closeActivity();
            }

        } else {
            finish();
            closeActivity();
        }
    }


    /**
     * Handles only the pay button; other view ids fall through with no action.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.pay_now:
                try {
                    showProgressDialog();
                    if (selectedPlan != null) {
                        amount = "";
                        // The price is turned into text such as "199.0", which
                        // startRazorpayCheckout later parses back into a number.
                        amount = String.valueOf(selectedPlan.getSubscriptionPrice());
                        planName = selectedPlan.getSubscriptionName();
                        subscriptionId = selectedPlan.getSubscriptionId();
                        subscriptionTitle = selectedPlan.getSubscriptionName();
                        subscriptionDays = selectedPlan.getSubscriptionTime();
                        // A new UUID per tap means that a retried payment is sent as a new order
                        // with a new checksum.
                        orderId = UUID.randomUUID().toString();
                        requestChecksum(amount, subscriptionId);
                    } else {
                        dismissProgressDialog();
                        DialogHelper.showToast(SubscriptionActivity.this, "Please select any Plans and click on Pay Button");
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called by the picker when a plan settles in the centre. It selects that plan, enables and
     * colours the pay button, and rebuilds the description list, or hides it when the plan has no
     * details.
     */
    @Override
    public void onItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        try {

            // Maps the picker's adapter position through the wrapping adapter to an index in the
            // plan list.
            int positionInDataSet = planAdapter.getRealPosition(adapterPosition);
            updatePlanView(visiblePlans.get(positionInDataSet));
            // selectedPlan is read from subscriptionPlans with the same index; this works because
            // showPlans was given that same list.
            selectedPlan = subscriptionPlans.get(positionInDataSet);
            if (visiblePlans != null && visiblePlans.size() > 0 && visiblePlans.get(positionInDataSet) != null) {
                payNowButton.setEnabled(true);
                payNowButton.setBackgroundColor(getResources().getColor(R.color.image_color));
                SubscriptionPlansModel visiblePlansModel = new SubscriptionPlansModel();
                visiblePlansModel = visiblePlans.get(positionInDataSet);
                // The layout is shown only when the plan has at least one detail entry; otherwise
                // it is hidden and the old rows are left in place.
                if (visiblePlansModel != null && visiblePlansModel.getSubscriptionDetails() != null && visiblePlansModel.getSubscriptionDetails().size() > 0) {
                    showDescriptions(visiblePlansModel.getSubscriptionDetails());
                    descriptionLayout.setVisibility(View.VISIBLE);
                } else {
                    descriptionLayout.setVisibility(View.GONE);
                }
            } else {
                payNowButton.setEnabled(false);
                payNowButton.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());

        }

    }

    private void updatePlanView(SubscriptionPlansModel subscriptionPlansModel) {

    }


    /**
     * Replaces the description layout's rows with one white 16sp text row per non-blank
     * description, each followed by a 5px dotted separator.
     */
    private void showDescriptions(List<SubscriptionDetail> subscriptionDetails) {
        // Removing old rows first keeps descriptions from earlier plans from piling up as the
        // picker moves.
        if (descriptionLayout.getChildCount() > 0)
            descriptionLayout.removeAllViews();
        if (subscriptionDetails != null && subscriptionDetails.size() > 0) {
            // One LayoutParams instance is shared by every text row, since all rows use the same
            // width and margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(2, 2, 2, 2);
            for (SubscriptionDetail subscriptionDetail : subscriptionDetails) {
                // Blank or null descriptions add neither a row nor a separator, so a list of only
                // blank entries leaves the layout empty but visible.
                if (!StringUtils.isNullOrBlank(subscriptionDetail.getDesc())) {
                    TextView valueTV = new TextView(this);
                    valueTV.setText(subscriptionDetail.getDesc());
                    valueTV.setTextColor(ContextCompat.getColor(this, R.color.white));
                    valueTV.setTextSize(16);
                    valueTV.setLayoutParams(layoutParams);
                    valueTV.setGravity(Gravity.CENTER_VERTICAL);
                    descriptionLayout.addView(valueTV);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                    layoutParams1.setMargins(2, 5, 2, 5);
                    View separator = new View(this);
                    separator.setLayoutParams(layoutParams1);
                    separator.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_line_dotted));
                    descriptionLayout.addView(separator);
                }
            }
        }


    }

    /**
     * Starts a Paytm transaction whose fields match those signed by buildChecksumParams, plus the
     * checksum passed in. A successful or pending result is turned into a subscription request and
     * posted; a failure only shows a toast.
     */
    public void startPaytmPayment(String custCheckSum) {

        PaytmPGService Service = PaytmPGService.b();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", getString(R.string.paytm_merchant_id));
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", custId);
        paramMap.put("INDUSTRY_TYPE_ID", getString(R.string.paytm_industry_type));
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("WEBSITE", getString(R.string.paytm_merchant_website));
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paramMap.put("EMAIL", email);
        paramMap.put("MOBILE_NO", mobile);
        // The checksum must come from the same orderId and amount as the other fields, which holds
        // while no new pay tap happens between requestChecksum and this call.
        paramMap.put("CHECKSUMHASH", custCheckSum);
        PaytmOrder Order = new PaytmOrder(paramMap);
        Service.initialize(Order, null);
        // Every callback apart from onTransactionResponse only closes the progress dialog and
        // records nothing.
        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void b(String s) {
                dismissProgressDialog();

            }

            @Override
            public void onTransactionResponse(Bundle bundle) {
                dismissProgressDialog();
                AddSubscriptionRequest addSubscriptionRequest = new AddSubscriptionRequest();

                // A null or empty bundle is ignored, so no subscription is recorded and no message
                // is shown.
                if (bundle != null && !bundle.isEmpty()) {
                    String status = (String) bundle.get("STATUS");
                    if (status.equalsIgnoreCase("TXN_SUCCESS")) {
                        addSubscriptionRequest = buildPaytmRequest(bundle);
                        if (addSubscriptionRequest != null) {
                            addSubscription(addSubscriptionRequest);
                        }
                    } else if (status.equalsIgnoreCase("PENDING")) {
                        addSubscriptionRequest = buildPaytmRequest(bundle);
                        if (addSubscriptionRequest != null) {
                            addSubscription(addSubscriptionRequest);
                        }else {
                            Toast.makeText(getApplicationContext(), "Transaction Pending: An Error has Occured in payment Gateway with Paytm. Your Payment status is PENDING.You can pay Directly by Paytm to 9876543210 & Share your MyDukan QR Code by What's App.\n" + "for support contact 9876543210", Toast.LENGTH_LONG).show();

                        }
                    } else if ("TXN_FAILURE".equalsIgnoreCase(status)) {
                        Toast.makeText(getApplicationContext(), "Transaction Canceled: An Error has Occured in payment Gateway with Paytm. Your Payment status is PENDING.You can pay Directly by Paytm to 9876543210 & Share your MyDukan QR Code by What's App.\n" + "for support contact 9876543210", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void a() {
                dismissProgressDialog();

            }

            @Override
            public void a(String s) {
                dismissProgressDialog();

            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                dismissProgressDialog();

            }

            @Override
            public void b() {
                dismissProgressDialog();

            }
        });
    }

    /**
     * Opens Razorpay checkout for the current amount in INR, with the user's email and mobile
     * prefilled, and lists Paytm as an external wallet so that choosing it calls
     * onExternalWalletSelected. Errors while building the options or opening checkout are shown as
     * a short toast.
     */
    public void startRazorpayCheckout(String merchentId) {
        final Activity activity = this;
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);
        try {
            // The "external" option carries the wallet names that checkout offers outside its own
            // flow; here only "paytm".
            JSONArray wallet = new JSONArray();
            wallet.put("paytm");
            JSONObject EXTERNAL = new JSONObject();
            EXTERNAL.put("wallets", wallet);
            JSONObject options = new JSONObject();
            options.put("name", "Acme Commerce Ltd");
            options.put("image", R.mipmap.ic_launcher);
            options.put("theme", new JSONObject("{color: '#6a06ff'}"));
            options.put("description", "Subscription Charges");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("currency", "INR");
            // Example: amount "199.0" gives 199.0 × 100 = 19900.0 and is sent as "19900";
            // Math.round absorbs float error, such as 19.99 × 100 = 1998.999… becoming 1999. An
            // empty amount throws NumberFormatException and ends in the toast.
            double total = Double.parseDouble(amount);
            //converting Rupees into paise
            total = total * 100;
            options.put("amount", String.valueOf(Math.round(total)));
            JSONObject prefill = new JSONObject();
            prefill.put("email", email);
            prefill.put("contact", mobile);
            options.put("prefill", prefill);
            options.put("external", EXTERNAL);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Razorpay reports success with the payment id, which is recorded as the transaction id and
     * posted as a subscription; a failure while building is only logged.
     */
    @Override
    public void onPaymentSuccess(String s) {
        try {
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
            AddSubscriptionRequest addSubscriptionRequest = new AddSubscriptionRequest();
            addSubscriptionRequest = buildSuccessRequest(s);
            if (addSubscriptionRequest != null) {
                addSubscription(addSubscriptionRequest);
            }
        } catch (Exception e) {
            Logger.logDebug("Exception in onPaymentSuccess" + e);
        }
    }

    /**
     * Only closes the progress dialog; the error code and text are not shown to the user.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            dismissProgressDialog();

        } catch (Exception e) {
            Logger.logDebug("Exception in onPaymentError" + e);
        }
    }

    /**
     * Only the "paytm" wallet is handled, and it reuses the checksum from the last requestChecksum
     * call for the Paytm order.
     */
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        if (s.equals("paytm")) {
            startPaytmPayment(checksum);
        }

    }

    /**
     * Maps the Paytm result bundle onto the payment details and wraps them in a one-user request
     * for the current subscriptionId, active from the transaction date until now plus
     * subscriptionDays. Any exception, such as a bundle value that is not a String, returns null
     * so the caller skips posting.
     */
    private AddSubscriptionRequest buildPaytmRequest(Bundle bundle) {
        AddSubscriptionRequest addSubscriptionRequest = null;
        try {
            Logger.logDebug("hereiam");
            addSubscriptionRequest = new AddSubscriptionRequest();
            Users_Subscriprtion subController = new Users_Subscriprtion();
            PaymentDetailsModel paymentObj = new PaymentDetailsModel();
            List<Users_Subscriprtion> members = new ArrayList<>();
            String txnDate = (String) bundle.get("TXNDATE");
            String txnAmount = (String) bundle.get("TXNAMOUNT");
            String merchentId = (String) bundle.get("MID");
            String bankTxnId = (String) bundle.get("TXNID");
            String currency = (String) bundle.get("CURRENCY");
            String bankName = (String) bundle.get("BANKNAME");
            String paymentOrdeId = (String) bundle.get("ORDERID");
            String result_code = (String) bundle.get("RESPCODE");
            String paymentMode = (String) bundle.get("PAYMENTMODE");
            String getBankTxnId = (String) bundle.get("BANKTXNID");
            String getGateWayName = (String) bundle.get("GATEWAYNAME");
            String checkSumHash = (String) bundle.get("CHECKSUMHASH");
            String resultMsg = (String) bundle.get("RESPMSG");
            paymentObj.setTxnDate(txnDate);
            paymentObj.setTxnAmount(txnAmount);
            paymentObj.setMerchantId(merchentId);
            paymentObj.setBankTxnId(bankTxnId);
            paymentObj.setCurrency(currency);
            paymentObj.setBankName(bankName);
            paymentObj.setOrderId(paymentOrdeId);
            paymentObj.setResponseCode(result_code);
            paymentObj.setPaymentMode(paymentMode);
            // setBankTxnId is called twice; the later call wins, so the stored bank txn id is the
            // BANKTXNID value while TXNID goes into txnId.
            paymentObj.setBankTxnId(getBankTxnId);
            paymentObj.setGatewayName(getGateWayName);
            // The checksum that was sent is stored, not the CHECKSUMHASH returned in the bundle.
            paymentObj.setChecksumValid(checksum);
            paymentObj.setResponseMsg(resultMsg);
            paymentObj.setTxnId(bankTxnId);
            Logger.logDebug("hereiam3");
            subController.setUserId(userId);
            // Example: 30 days makes the end date now plus 30 days; 0 or less falls back to 7 days
            // and also overwrites the field for the rest of the screen's life.
            if (subscriptionDays > 0) {
                subController.setEndDate(onLastItemReached(subscriptionDays));

            } else {
                subscriptionDays = 7;
                subController.setEndDate(onLastItemReached(subscriptionDays));
            }
            subController.setPaymentDetails(paymentObj);
            // The start date is the gateway's TXNDATE text, while the end date is computed from
            // the device clock.
            subController.setStartDate(txnDate);
            subController.setActive(true);
            members.add(subController);
            addSubscriptionRequest.setSubscriptionId(subscriptionId);
            addSubscriptionRequest.setUsers(members);
            Logger.logDebug("hereiam5");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("ErrAddUserSubscription:" + e.getMessage());
            addSubscriptionRequest = null;
        }

        return addSubscriptionRequest;
    }

    /**
     * Builds the same request shape as buildPaytmRequest from local state instead of a gateway
     * bundle: the device time as the transaction date, the current amount and orderId, and INR.
     * The payment id from checkout becomes the transaction id. Fields that checkout does not
     * report are left as empty strings.
     */
    private AddSubscriptionRequest buildSuccessRequest(String s) {
        AddSubscriptionRequest addSubscriptionRequest = null;
        try {
            Logger.logDebug("hereiam");
            addSubscriptionRequest = new AddSubscriptionRequest();
            Users_Subscriprtion subController = new Users_Subscriprtion();
            PaymentDetailsModel paymentObj = new PaymentDetailsModel();
            List<Users_Subscriprtion> members = new ArrayList<>();
            // Uses the same "yyyy-MM-dd HH:mm:ss" pattern as onLastItemReached, so start and end
            // dates share one format.
            String txnDate = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String txnAmount = String.valueOf(amount);
            String merchentId = "";
            String bankTxnId = s;
            String currency = "INR";
            String bankName = "";
            String paymentOrdeId = orderId;
            String result_code = "";
            String paymentMode = "";
            String getBankTxnId = "";
            String getGateWayName = "";
            String resultMsg = "";
            paymentObj.setTxnDate(txnDate);
            paymentObj.setTxnAmount(txnAmount);
            paymentObj.setMerchantId(merchentId);
            paymentObj.setBankTxnId(bankTxnId);
            paymentObj.setCurrency(currency);
            paymentObj.setBankName(bankName);
            paymentObj.setOrderId(paymentOrdeId);
            paymentObj.setResponseCode(result_code);
            paymentObj.setPaymentMode(paymentMode);
            // The later setBankTxnId call stores an empty string, so the payment id is kept only
            // in txnId.
            paymentObj.setBankTxnId(getBankTxnId);
            paymentObj.setGatewayName(getGateWayName);
            paymentObj.setChecksumValid(checksum);
            paymentObj.setResponseMsg(resultMsg);
            paymentObj.setTxnId(bankTxnId);
            Logger.logDebug("hereiam3");
            subController.setUserId(userId);
            if (subscriptionDays > 0) {
                subController.setEndDate(onLastItemReached(subscriptionDays));

            } else {
                subscriptionDays = 7;
                subController.setEndDate(onLastItemReached(subscriptionDays));
            }
            subController.setPaymentDetails(paymentObj);
            subController.setStartDate(txnDate);
            subController.setActive(true);
            members.add(subController);
            addSubscriptionRequest.setSubscriptionId(subscriptionId);
            addSubscriptionRequest.setUsers(members);
            Logger.logDebug("hereiam5");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug("ErrAddUserSubscription:" + e.getMessage());
            addSubscriptionRequest = null;
        }

        return addSubscriptionRequest;
    }

    /**
     * Returns now plus the given days in the device time zone, formatted as "yyyy-MM-dd HH:mm:ss";
     * for example, 7 days from 2:00 pm gives the same clock time seven days later. On an exception
     * it returns an empty string.
     */
    private String onLastItemReached(int days) {
        String subDate = "";
        try {
            Calendar c = Calendar.getInstance();
            // Calendar.add rolls over month and year ends, so 5 days from the 28th of a 30-day
            // month gives the 3rd of the next month.
            c.add(Calendar.DATE, days);
            Date dt = c.getTime();
            subDate = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dt));
            System.out.println("Date after " + days + " Days: " + subDate);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("SubscriptionEND DATE ERROR: " + e.getMessage());
        }
        return subDate;
    }

    /**
     * Posts the built request with the saved login token and, on success, re-reads the user
     * profile to confirm it, passing on the paid amount for the thank-you message. With no network
     * the paid subscription is not posted and no message is shown.
     */
    private void addSubscription(AddSubscriptionRequest addSubscriptionRequest) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            String loginToken = AppPreferences.getString2(SubscriptionActivity.this, "loginToken", "");
            Call<AddSubscriptionsResponse> call = ApiClient.getArtifactApi(this).postSubscription(loginToken, addSubscriptionRequest);

            call.enqueue(new BaseRetrofitCallback<AddSubscriptionsResponse>(this) {
                @Override
                public void handleResponse(Response<AddSubscriptionsResponse> response, boolean success, String errorMessage) {
                    dismissProgressDialog();
                    if (success) {
                        try {
                            // The amount is taken from the first user entry of the request, which
                            // is the only entry that either builder adds.
                            if (addSubscriptionRequest != null && addSubscriptionRequest.getUsers().get(0) != null && addSubscriptionRequest.getUsers().get(0).getPaymentDetails() != null && addSubscriptionRequest.getUsers().get(0).getPaymentDetails().getTxnAmount() != null) {
                                String actualPayedAmount = addSubscriptionRequest.getUsers().get(0).getPaymentDetails().getTxnAmount();
                                checkActiveSubscription(actualPayedAmount);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }
                }

                // Either "Invalid Token" or "Unauthorized" logs the user out; the contact-us toast
                // is shown in every error case.
                @Override
                public void handleError(boolean success, String errorMessage) {
                    dismissProgressDialog();
                    if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                        logout(SubscriptionActivity.this);
                    }
                    if ("Unauthorized".equalsIgnoreCase(errorMessage)) {
                        logout(SubscriptionActivity.this);
                    }
                    DialogHelper.showToast(SubscriptionActivity.this, "Error while updating the subscription Details ,Please contact us soon");
                }

            });

        }

    }

    /**
     * Reads the stored user id and, if it is present, fetches the profile. It marks ISSUBSCRIBED
     * from the active subscription it finds, and for a valid one shows the thank-you dialog that
     * leads home. With no stored user id or no network it does nothing.
     */
    public void checkActiveSubscription(String actualPayedAmount) {
        if (!AppPreferences.getString2(SubscriptionActivity.this, "userId", "").equalsIgnoreCase("")) {
            final String userId = AppPreferences.getString2(SubscriptionActivity.this, "userId", "");
            String loginToken = AppPreferences.getString2(SubscriptionActivity.this, "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(SubscriptionActivity.this)) {

                showProgressDialog();
                Call<UserProfileResponse> call = ApiClient.getArtifactApi(this).getUserProfile(loginToken, userId, "active", true, true, true, true, true);

                call.enqueue(new BaseRetrofitCallback<UserProfileResponse>(this) {
                    @Override
                    public void handleResponse(Response<UserProfileResponse> response, boolean success, String errorMessage) {
                        profileResponse = response.body();
                        dismissProgressDialog();
                        if (success) {
                            try {
                                // The checks run only for a profile whose status flag is true; a
                                // false flag or a missing user leaves ISSUBSCRIBED unchanged and
                                // shows nothing.
                                if (profileResponse != null && profileResponse.getUsers() != null && profileResponse.getUsers().getUserProfileStatus()) {
                                    if (profileResponse.getUsers().isApproved() && profileResponse.getUsers().isApproved()) {
                                        loggedUser = profileResponse.getUsers();
                                        try {
                                            if (loggedUser != null && loggedUser.getSubscriptions() != null) {
                                                if (loggedUser.getSubscriptions() != null && loggedUser.getSubscriptions().size() > 0) {
                                                    try {
                                                        Subscriptions activeSubscribed = new Subscriptions();
                                                        // The loop keeps the last subscription marked
                                                        // active; if none is, the placeholder built above is
                                                        // the one checked.
                                                        for (Subscriptions subscriptions :
                                                                loggedUser.getSubscriptions()) {
                                                            if (subscriptions.isActive()) {
                                                                activeSubscribed = subscriptions;
                                                            }
                                                        }
                                                        // A subscription counts only if it is active and has
                                                        // at least one remaining day; otherwise ISSUBSCRIBED
                                                        // is set to false and no dialog appears.
                                                        if (activeSubscribed.isActive() && activeSubscribed.getRemainingDays() > 0) {

                                                            AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", true);
                                                            DialogHelper.showAlertWithCallback(SubscriptionActivity.this, "Thank you for MyDukan Subscription of ₹" + actualPayedAmount + ", Your Subscription is valid for " + planName, "Ok ", new DialogHelper.ClickCallback() {

                                                                @Override
                                                                public void onClick(int index) {
                                                                    if (index == 0) {

                                                                        Intent intent = new Intent(SubscriptionActivity.this, HomeActivity2.class);
                                                                        // NEW_TASK with CLEAR_TASK opens home in a fresh
                                                                        // task, so back from home does not return to this
                                                                        // payment screen.
                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                        startActivity(intent);
                                                                        finish();
                                                                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                                                                    }

                                                                }
                                                            });
                                                        } else {
                                                            // Each path that finds no usable subscription writes
                                                            // false, so a stale true from an earlier check is
                                                            // overwritten.
                                                            AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                        }


                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                    }
                                                } else {
                                                    AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                                }
                                            } else {
                                                AppPreferences.putBoolean2(SubscriptionActivity.this, "ISSUBSCRIBED", false);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Unapproved users get a toast and an analytics event
                                        // tagged with the user id, and their subscription flag is
                                        // left as it was.
                                        DialogHelper.showToast(SubscriptionActivity.this, "You are not a approved user of MyDukan.");
                                        Answers.getInstance().logCustom(new CustomEvent("HomePage_NOT_Approved_User")
                                                .putCustomAttribute("USER_ID/ USER_Email:", userId));
                                    }
                                }
                            } catch (Exception e) {
                                Logger.logError(e.getMessage());
                                e.printStackTrace();
                                dismissProgressDialog();
                                Answers.getInstance().logCustom(new CustomEvent("HomePage_Error_UserAPI").putCustomAttribute("USER_ID/ USER_Email:", userId));
                            }
                        } else {
                            dismissProgressDialog();
                            DialogHelper.showToast(SubscriptionActivity.this, profileResponse != null ? profileResponse.getMessage() : "");
                        }
                    }

                    @Override
                    public void handleError(boolean success, String errorMessage) {
                        dismissProgressDialog();
                    }

                });
            }
        }
    }

    /**
     * Pointer capture changes are ignored on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
