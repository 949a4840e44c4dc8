/*
 * Shows one screen in three modes chosen by the "page" intent extra: placing an order against a
 * post, placing a bid on it, or viewing its discount slabs read-only. Order and bid modes fetch
 * the post over the network first. They then build a brand-grouped table of model rows, and its
 * editable cells feed both the running total and, on submit, the request body. Order mode passes
 * through a confirm popup and a disclaimer dialog before posting, while bid mode posts at once.
 * Slab mode draws the post passed in the intent as rows of disabled range, discount and price
 * cells. Parallel view lists indexed by row are the state shared between the table builders and
 * the validation, total and request builders.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ClosePostOrderBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.OrderPriceRequest;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPostActivity extends BaseActivity {

  /**
   * Generated binding for activity_order_post. Every view on this screen outside the popup is
   * reached through it, so onCreate must set it before any other method runs.
   */
  ClosePostOrderBinding binding;
  /**
   * Entries in modelViews, priceViews, qtyInputs, amountViews and rowModels are appended together,
   * one per model row, so a single index refers to the same row in all five lists.
   */
  List<TextView> modelViews = new ArrayList<>();
  List<EditText> priceViews = new ArrayList<>();
  List<EditText> qtyInputs = new ArrayList<>();
  List<TextView> amountViews = new ArrayList<>();
  List<PostModel> rowModels = new ArrayList<>();
  /**
   * Filled only by renderSchemeRows, with one entry per slab row in each of these four lists at
   * the same index. Nothing in this class reads them back.
   */
  List<EditText> startRangeViews = new ArrayList<>();
  List<EditText> endRangeViews = new ArrayList<>();
  List<EditText> percentViews = new ArrayList<>();
  List<TextView> priceAfterViews = new ArrayList<>();

  /**
   * Text of the item last picked in each of the two slab header spinners. The spinner listeners
   * write them, and no other method in this class reads them.
   */
  String valueSelection = "";
  String percentSelection = "";
  /**
   * Rows passed in the intent for order and bid modes. renderOrderTable needs this list to be
   * non-null, and each row's getPrice and getQty strings must parse as integers there.
   */
  List<PostModel> postModels;
  /**
   * Sum of the row amount cells. recalculateTotal rebuilds it from zero on every call.
   */
  int total = 0;
  /**
   * A value of 1 gives the slab header a fixed Range label for quantity slabs, and 2 gives it a
   * Values/Units spinner for value slabs. It stays 1 when the post has neither kind of slab.
   */
  int schemeType = 1;
  /**
   * Confirm popup created by showConfirmPopup. It is kept here so that the submit button, the
   * close icon and a successful order can dismiss it.
   */
  PopupWindow popupWindow;
  /**
   * Table inside the popup. showConfirmPopup sets it before renderConfirmTable clears and refills
   * it.
   */
  TableLayout orderListTable;
  /**
   * Id of the post being ordered or bid on. It is 0 when the intent carries no postId extra.
   */
  Long postId = 0l;
  /**
   * Mode key taken from the intent: "order", "bids" or "schemes". Every check of it ignores case.
   */
  String page = "";
  /**
   * Post fetched by loadPostRequest in order and bid modes, or taken from the intent in slab mode.
   * recalculateTotal reads its slabs in order mode, so it must be set before the first order row
   * is built.
   */
  CreatePostRequest postRequest;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_order_post);

    // Each mode chooses which bottom views show and sets the title. Any other page value builds no
    // table, and submit then does nothing once validation has run over the empty lists.
    page = getIntent().getStringExtra("page");
    if (page.equalsIgnoreCase("order")) {
      binding.orderPost.setVisibility(View.VISIBLE);
      binding.rupeeSymbol.setVisibility(View.VISIBLE);
      binding.orderAmount.setVisibility(View.VISIBLE);
      binding.discountAmountLayout.setVisibility(View.GONE);
      binding.customerName.setText("Place Order");
      // The rows come from the intent, but the table is only drawn after the post arrives, because
      // the total calculation reads the post's slabs.
      postModels = getIntent().getParcelableArrayListExtra("postModel");
      postId = getIntent().getLongExtra("postId", 0l);
      loadPostRequest(postId);
    } else if (page.equalsIgnoreCase("schemes")) {
      binding.orderPost.setVisibility(View.GONE);
      binding.rupeeSymbol.setVisibility(View.GONE);
      binding.orderAmount.setVisibility(View.GONE);
      binding.discountAmountLayout.setVisibility(View.GONE);
      binding.customerName.setText("Discount Slabs");
      // Slab mode makes no network call, since the whole post arrives in the intent. schemeType
      // picks the header style before renderSchemeRows draws the table.
      postRequest = getIntent().getParcelableExtra("postRequest");
      // Quantity slabs take priority when both lists are present. renderSchemeRows draws its rows
      // in the same order of priority.
      if (postRequest.getQunatityPriceSchemes() != null && postRequest.getQunatityPriceSchemes().size() > 0) {
        schemeType = 1;
      } else if (postRequest.getValueSchemes() != null && postRequest.getValueSchemes().size() > 0) {
        schemeType = 2;
      }
      renderSchemeRows();

    } else if (page.equalsIgnoreCase("bids")) {
      binding.orderPost.setVisibility(View.VISIBLE);
      binding.rupeeSymbol.setVisibility(View.VISIBLE);
      binding.orderAmount.setVisibility(View.VISIBLE);
      binding.discountAmountLayout.setVisibility(View.GONE);
      binding.customerName.setText("Place A Bid");
      // In bid mode the label beside the amount reads Bid instead of its usual text.
      binding.rupeeSymbol.setText("Bid");
      postModels = getIntent().getParcelableArrayListExtra("postModel");
      postId = getIntent().getLongExtra("postId", 0l);
      loadPostRequest(postId);
    }
    binding.closePostOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
      }
    });
    // Replaces the listener set just above.
    binding.closePostOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Submit checks every quantity cell first, then acts by mode. Order mode opens the confirm
    // popup, and bid mode posts the bid at once.
    binding.orderPost.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // A row fails when its quantity is filled, non-zero and below the minimum quantity in its
        // row model; an empty or 0 cell means that model is not ordered. With a minimum of 10, an
        // entry of 4 is flagged, while 0, blank and 12 all pass. Every failing row is marked, and
        // focus ends on the last one.
        boolean isError = false;
        for (int i = 0; i < qtyInputs.size(); i++) {
          if (!qtyInputs.get(i).getText().toString().equalsIgnoreCase("") &&
              Integer.parseInt(qtyInputs.get(i).getText().toString()) != 0 &&
              Integer.parseInt(qtyInputs.get(i).getText().toString()) < Integer.parseInt(rowModels.get(i).getQty())) {
            qtyInputs.get(i).requestFocus();
            qtyInputs.get(i).setError("Please enter more than Min. Qty.");
            isError = true;
          }
        }

        if (!isError) {
          if (page.equalsIgnoreCase("order")) {
            // Any popup already open is closed first, so repeated taps do not stack popups on top
            // of each other.
            if (popupWindow != null) {
              popupWindow.dismiss();
            }
            showConfirmPopup();
          } else if (page.equalsIgnoreCase("bids")) {
            submitBidRequest();
          }
        }
      }
    });
  }

  /**
   * Back simply finishes the screen, the same way the close button does.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Posts the bid built from the current table using the stored access token; without a network
   * connection nothing is sent and no message shows. On success it opens HomeActivity2 and
   * finishes this screen. A non-success response only hides the progress dialog, while handleError
   * also shows the message it receives.
   */
  private void submitBidRequest() {
    if (NetworkUtils.isNetworkAvailable(this)) {
      showProgressDialog();
      MydukanApiService apiInterface = ApiClient.getArtifactApi(this);
      Call<CreatePostRequest> call = apiInterface.createBid(AppPreferences.getString2(OrderPostActivity.this, StringUtils.ACCESS_TOKEN, ""), buildBidRequest());
      call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
        @Override
        public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String status) {
          CreatePostRequest mResponse = response.body();
          if (isSuccess) {
            dismissProgressDialog();
            DialogHelper.showToast(OrderPostActivity.this, "Post for Price List Created Successfully");
            Intent i = new Intent(OrderPostActivity.this, HomeActivity2.class);
            startActivity(i);
            finish();
          } else {
            dismissProgressDialog();
          }
        }

        @Override
        public void handleError(boolean isFailure, String message) {
          DialogHelper.showToast(OrderPostActivity.this, message);
          dismissProgressDialog();
        }
      });
    }
  }

  /**
   * Every line is built from the table rows, using the edited quantity and price cells. The model
   * id is always 1, as the quotation lines passed in carry none, and every flag is false.
   */
  private BidPriceRequest buildBidRequest() {
    BidPriceRequest bidPriceRequest = new BidPriceRequest();

    Network_User user = new Network_User();
    List<BidPriceList> requestForQuotations = new ArrayList<>();
    for (int i = 0; i < qtyInputs.size(); i++) {
      BidPriceList bidPriceList = new BidPriceList();
      PhoneModel phoneModel = new PhoneModel();
      phoneModel.setId(1l);
      phoneModel.setName(rowModels.get(i).getModel());
      PhoneBrand phoneBrand = new PhoneBrand();
      phoneBrand.setName(rowModels.get(i).getBrand());
      phoneModel.setPhoneBrand(phoneBrand);

      bidPriceList.setPhoneModel(phoneModel);
      // An empty quantity or price cell is sent as 0. Any other text must parse as an integer.
      String qtyText = qtyInputs.get(i).getText().toString();
      String priceText = priceViews.get(i).getText().toString();
      bidPriceList.setQuantity(qtyText.isEmpty() ? 0 : Integer.parseInt(qtyText));
      bidPriceList.setPrice(priceText.isEmpty() ? 0 : Integer.parseInt(priceText));
      bidPriceList.setDescription(rowModels.get(i).getDesc());
      bidPriceList.setLimitedTime(false);
      bidPriceList.setLimitedStock(false);
      bidPriceList.setPriceIncreased(false);
      bidPriceList.setPriceDecreased(false);
      requestForQuotations.add(bidPriceList);
    }
    bidPriceRequest.setBidPriceLists(requestForQuotations);
    // Unlike the order request, which carries only the post id, the bid carries the whole post
    // fetched by loadPostRequest.
    bidPriceRequest.setPost(postRequest);
    return bidPriceRequest;
  }

  /**
   * Fetches the post with the stored access token and keeps it in postRequest, and only then draws
   * the order table, so the table and its total never run without the post. With no network or a
   * non-success response, no table is drawn.
   */
  private void loadPostRequest(Long postId) {
    if (NetworkUtils.isNetworkAvailable(this)) {
      showProgressDialog();
      MydukanApiService apiInterface = ApiClient.getArtifactApi(this);
      Call<CreatePostRequest> call = apiInterface.getPost(AppPreferences.getString2(OrderPostActivity.this, StringUtils.ACCESS_TOKEN, ""), postId);
      call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
        @Override
        public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String status) {
          if (isSuccess) {
            postRequest = response.body();
            if (postRequest != null && ((postRequest.getValueSchemes() != null && postRequest.getValueSchemes().size() > 0) ||
                (postRequest.getQunatityPriceSchemes() != null && postRequest.getQunatityPriceSchemes().size() > 0))) {
              binding.discountAmountLayout.setVisibility(View.GONE);
            } else {
              binding.discountAmountLayout.setVisibility(View.GONE);
            }
            renderOrderTable();
            dismissProgressDialog();
          } else {
            dismissProgressDialog();
          }
        }

        @Override
        public void handleError(boolean isFailure, String message) {
          DialogHelper.showToast(OrderPostActivity.this, message);
          dismissProgressDialog();
        }
      });
    }
  }

  /**
   * Draws the read-only slab table. A header row comes first, whose first cell depends on
   * schemeType. Then comes one row per quantity slab, or per value slab when there are no quantity
   * slabs.
   */
  private void renderSchemeRows() {
    TableRow row = new TableRow(this);
    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
    row.setLayoutParams(layoutParams);
    // The weights 1.25, 1.5 and 2.25 add up to 5. The range column therefore takes 25% of the row
    // width, the discount column 30% and the price-after-discount column 45%.
    TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1.25f);
    TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.50f);
    TableRow.LayoutParams params3 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 2.25f);

    // The spinner listeners look up items in these lists by position, so each list's order must
    // match the order of its adapter.
    ArrayList<String> valueOptions = new ArrayList<>();
    if (schemeType == 1) {
      TextView model = new TextView(this);
      model.setLayoutParams(params1);
      model.setSingleLine();
      model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
      model.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
      model.setPadding(10, 10, 10, 10);
      model.setTextSize(15);
      model.setText("Range");
      model.setGravity(Gravity.CENTER);
      model.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      row.addView(model);
    } else if (schemeType == 2) {
      valueOptions.add("Values or Units");
      valueOptions.add("Values");
      valueOptions.add("Units");
      // Value slabs get a spinner here instead of a label. Its listener stores the text of the
      // chosen item in valueSelection.
      Spinner spinner =new Spinner(this);
      ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, valueOptions);
      spinner.setAdapter(spinnerArrayAdapter);
      spinner.setLayoutParams(params1);
      spinner.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
      spinner.setPadding(10, 10, 10, 10);
      row.addView(spinner);

      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          valueSelection = valueOptions.get(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });
    }
    // The second header cell is always a spinner for the kind of discount. Picking an item stores
    // its text in percentSelection.
    ArrayList<String> percentOptions = new ArrayList<>();
    percentOptions.add("% or Value");
    percentOptions.add("%");
    percentOptions.add("value");
    Spinner spinner1 =new Spinner(this);
    ArrayAdapter spinnerArrayAdapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, percentOptions);
    spinner1.setAdapter(spinnerArrayAdapter1);
    spinner1.setLayoutParams(params2);
    spinner1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    spinner1.setPadding(10, 10, 10, 10);
    row.addView(spinner1);

    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        percentSelection = percentOptions.get(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    TextView model2 = new TextView(this);
    model2.setLayoutParams(params3);
    model2.setSingleLine();
    model2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    model2.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    model2.setPadding(10, 10, 10, 10);
    model2.setTextSize(15);
    model2.setGravity(Gravity.CENTER);
    model2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    model2.setText("Price After Discount");
    row.addView(model2);

    binding.placeOrderTable.addView(row);

    // Quantity slabs are drawn when present, and value slabs only when there are no quantity
    // slabs. Each row appends one cell to each of the four slab view lists, at the same index.
    if (postRequest != null && postRequest.getQunatityPriceSchemes() != null && postRequest.getQunatityPriceSchemes().size() > 0) {
      for (int i = 0; i < postRequest.getQunatityPriceSchemes().size(); i++) {
        TableRow schemeRow = new TableRow(this);
        schemeRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        // Start and end share one cell. It is a LinearLayout with a weight sum of 3 holding start,
        // a dash and end at weight 1 each, so each part gets a third of the 25% range column.
        LinearLayout minMaxLayout = new LinearLayout(this);
        minMaxLayout.setWeightSum(3);
        minMaxLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        minMaxLayout.setLayoutParams(params1);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        EditText minQty = new EditText(this);
        minQty.setLayoutParams(params);
        minQty.setSingleLine();
        minQty.setTextColor(ContextCompat.getColor(this, R.color.black));
        minQty.setPadding(10, 10, 10, 10);
        minQty.setTextSize(15);
        minQty.setSingleLine();
        minQty.setHint("0");
        // Disabled, like every cell in these rows, so the table only shows each slab as it was
        // posted.
        minQty.setEnabled(false);
        minQty.setText(String.valueOf(postRequest.getQunatityPriceSchemes().get(i).getStartRange()));
        minQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        startRangeViews.add(minQty);
        minQty.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        minMaxLayout.addView(minQty);

        TextView tx = new TextView(this);
        tx.setLayoutParams(params);
        tx.setText("-");
        tx.setTextColor(ContextCompat.getColor(this, R.color.black));
        tx.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tx.setTextSize(15);
        tx.setGravity(Gravity.CENTER);
        minMaxLayout.addView(tx);

        EditText max = new EditText(this);
        max.setLayoutParams(params);
        max.setSingleLine();
        max.setTextColor(ContextCompat.getColor(this, R.color.black));
        max.setPadding(10, 10, 10, 10);
        max.setTextSize(15);
        max.setHint("0");
        max.setText(String.valueOf(postRequest.getQunatityPriceSchemes().get(i).getEndRange()));
        max.setEnabled(false);
        max.setInputType(InputType.TYPE_CLASS_NUMBER);
        max.setSingleLine();
        max.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        endRangeViews.add(max);
        minMaxLayout.addView(max);

        schemeRow.addView(minMaxLayout);

        EditText amount = new EditText(this);
        amount.setLayoutParams(params2);
        amount.setSingleLine();
        amount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        amount.setTextColor(ContextCompat.getColor(this, R.color.black));
        amount.setPadding(10, 10, 10, 10);
        amount.setTextSize(15);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        amount.setHint("0");
        amount.setEnabled(false);
        // Shows the percent when it is positive, otherwise the value when that is positive,
        // otherwise leaves the cell blank with the hint 0. A 10 percent slab shows 10, and a slab
        // with no percent and a value of 500 shows 500.
        if (postRequest.getQunatityPriceSchemes().get(i).getPercent() != null && postRequest.getQunatityPriceSchemes().get(i).getPercent() > 0) {
          amount.setText(String.valueOf(postRequest.getQunatityPriceSchemes().get(i).getPercent()));
        } else if (postRequest.getQunatityPriceSchemes().get(i).getValue() != null && postRequest.getQunatityPriceSchemes().get(i).getValue() > 0) {
          amount.setText(String.valueOf(postRequest.getQunatityPriceSchemes().get(i).getValue()));
        }
        amount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        amount.setSingleLine();
        percentViews.add(amount);
        schemeRow.addView(amount);

        TextView discountAmount = new TextView(this);
        discountAmount.setLayoutParams(params3);
        discountAmount.setSingleLine();
        discountAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        discountAmount.setTextColor(ContextCompat.getColor(this, R.color.black));
        discountAmount.setPadding(10, 10, 10, 10);
        discountAmount.setTextSize(15);
        discountAmount.setHint("0");
        discountAmount.setText(String.valueOf(postRequest.getQunatityPriceSchemes().get(i).getPriceAfterDiscount()));
        discountAmount.setEnabled(false);
        discountAmount.setSingleLine();
        priceAfterViews.add(discountAmount);
        discountAmount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        schemeRow.addView(discountAmount);

        binding.placeOrderTable.addView(schemeRow);
      }
    } else if (postRequest != null && postRequest.getValueSchemes() != null && postRequest.getValueSchemes().size() > 0) {

      for (int i = 0; i < postRequest.getValueSchemes().size(); i++) {
        TableRow schemeRow = new TableRow(this);
        schemeRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        LinearLayout minMaxLayout = new LinearLayout(this);
        minMaxLayout.setWeightSum(3);
        minMaxLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        minMaxLayout.setLayoutParams(params1);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        EditText minQty = new EditText(this);
        minQty.setLayoutParams(params);
        minQty.setSingleLine();
        minQty.setTextColor(ContextCompat.getColor(this, R.color.black));
        minQty.setPadding(10, 10, 10, 10);
        minQty.setTextSize(15);
        minQty.setSingleLine();
        minQty.setHint("0");
        minQty.setEnabled(false);
        minQty.setText(String.valueOf(postRequest.getValueSchemes().get(i).getStartRange()));
        minQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        startRangeViews.add(minQty);
        minQty.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        minMaxLayout.addView(minQty);

        TextView tx = new TextView(this);
        tx.setLayoutParams(params);
        tx.setText("-");
        tx.setTextColor(ContextCompat.getColor(this, R.color.black));
        tx.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tx.setTextSize(15);
        tx.setGravity(Gravity.CENTER);
        minMaxLayout.addView(tx);

        EditText max = new EditText(this);
        max.setLayoutParams(params);
        max.setSingleLine();
        max.setTextColor(ContextCompat.getColor(this, R.color.black));
        max.setPadding(10, 10, 10, 10);
        max.setTextSize(15);
        max.setHint("0");
        max.setText(String.valueOf(postRequest.getValueSchemes().get(i).getEndRange()));
        max.setEnabled(false);
        max.setInputType(InputType.TYPE_CLASS_NUMBER);
        max.setSingleLine();
        max.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        endRangeViews.add(max);
        minMaxLayout.addView(max);

        schemeRow.addView(minMaxLayout);

        EditText amount = new EditText(this);
        amount.setLayoutParams(params2);
        amount.setSingleLine();
        amount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        amount.setTextColor(ContextCompat.getColor(this, R.color.black));
        amount.setPadding(10, 10, 10, 10);
        amount.setTextSize(15);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        amount.setHint("0");
        amount.setEnabled(false);
        if (postRequest.getValueSchemes().get(i).getPercent() != null && postRequest.getValueSchemes().get(i).getPercent() > 0) {
          amount.setText(String.valueOf(postRequest.getValueSchemes().get(i).getPercent()));
        } else if (postRequest.getValueSchemes().get(i).getValue() != null && postRequest.getValueSchemes().get(i).getValue() > 0) {
          amount.setText(String.valueOf(postRequest.getValueSchemes().get(i).getValue()));
        }
        amount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        amount.setSingleLine();
        percentViews.add(amount);
        schemeRow.addView(amount);

        TextView discountAmount = new TextView(this);
        discountAmount.setLayoutParams(params3);
        discountAmount.setSingleLine();
        discountAmount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        discountAmount.setTextColor(ContextCompat.getColor(this, R.color.black));
        discountAmount.setPadding(10, 10, 10, 10);
        discountAmount.setTextSize(15);
        discountAmount.setHint("0");
        discountAmount.setText(String.valueOf(postRequest.getValueSchemes().get(i).getPriceAfterDiscount()));
        discountAmount.setEnabled(false);
        discountAmount.setSingleLine();
        priceAfterViews.add(discountAmount);
        discountAmount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        schemeRow.addView(discountAmount);

        binding.placeOrderTable.addView(schemeRow);
      }
    }
  }

  /**
   * Builds the order or bid table. It clears the table, adds a header row, then groups the intent
   * rows by brand with a bold heading before each group. Each model row adds one entry to each of
   * the five row lists and gets watchers that keep its amount and the total current.
   */
  private void renderOrderTable() {
    binding.placeOrderTable.removeAllViews();
    TableRow row = new TableRow(this);
    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
    row.setLayoutParams(layoutParams);


    // The weights 2 + 1.5 + 1 + 2 add up to 6.5, so the model and amount columns each take 2/6.5
    // of the row, about 31%.
    TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2.0f);
    TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
    TableRow.LayoutParams params3 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
    TableRow.LayoutParams params4 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2.0f);

    TextView model = new TextView(this);
    model.setLayoutParams(params1);
    model.setSingleLine();
    model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    model.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    model.setPadding(10, 10, 10, 10);
    model.setTextSize(15);
    model.setText("Model");
    row.addView(model);

    TextView price = new TextView(this);
    price.setLayoutParams(params3);
    price.setSingleLine();
    price.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    price.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    price.setPadding(10, 10, 10, 10);
    price.setTextSize(15);
    price.setText("Price");
    row.addView(price);

    TextView qty = new TextView(this);
    qty.setLayoutParams(params2);
    qty.setSingleLine();
    qty.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    qty.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    qty.setPadding(10, 10, 10, 10);
    qty.setTextSize(15);
    qty.setText("Order Qty.");
    row.addView(qty);

    TextView amount = new TextView(this);
    amount.setLayoutParams(params4);
    amount.setSingleLine();
    amount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    amount.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    amount.setPadding(10, 10, 10, 10);
    amount.setTextSize(15);
    amount.setText("Amount");
    row.addView(amount);

    binding.placeOrderTable.addView(row);

    // Brands are listed in order of first appearance. The brand list is deduplicated with exact
    // matching, but rows are matched to a brand ignoring case. So brands that differ only in case
    // each get their own heading, and each heading lists the models of both.
    if (postModels.size() > 0) {
      List<String> allBrands = new ArrayList<>();
      for (int i = 0; i < postModels.size(); i++) {
        if (!allBrands.contains(postModels.get(i).getBrand())) {
          allBrands.add(postModels.get(i).getBrand());
        }
      }
      for (int j = 0; j < allBrands.size(); j++) {
        TableRow brandRow = new TableRow(this);
        brandRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        TextView modelText = new TextView(this);
        modelText.setLayoutParams(params1);
        modelText.setSingleLine();
        modelText.setTextColor(ContextCompat.getColor(this, R.color.black));
        modelText.setPadding(10, 10, 10, 10);
        modelText.setTextSize(15);
        modelText.setTypeface(modelText.getTypeface(), Typeface.BOLD);
        modelText.setText(allBrands.get(j));

        // The heading row holds only the brand label and adds nothing to the row lists, so list
        // indexes count model rows only.
        brandRow.addView(modelText);
        binding.placeOrderTable.addView(brandRow);

        for (int i = 0; i < postModels.size(); i++) {
          if (allBrands.get(j).equalsIgnoreCase(postModels.get(i).getBrand())) {

            TableRow modelRow = new TableRow(this);
            modelRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            modelText = new TextView(this);
            modelText.setLayoutParams(params1);
            modelText.setSingleLine();
            modelText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            modelText.setTextColor(ContextCompat.getColor(this, R.color.black));
            modelText.setPadding(10, 10, 10, 10);
            modelText.setTextSize(15);
            modelText.setText(postModels.get(i).getModel());

            modelRow.addView(modelText);
            // From here on, each of the five lists gains one entry for this row. The same index i
            // in recalculateTotal and in the request builders refers to this row.
            modelViews.add(modelText);

            EditText price1 = new EditText(this);
            price1.setLayoutParams(params2);
            price1.setSingleLine();
            price1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            price1.setTextColor(ContextCompat.getColor(this, R.color.black));
            price1.setPadding(10, 10, 10, 10);
            price1.setTextSize(15);
            price1.setText(postModels.get(i).getPrice());
            price1.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Only bid mode lets the price be edited. In order mode the price stays as posted.
            if (page.equalsIgnoreCase("bids")) {
              price1.setEnabled(true);
            } else {
              price1.setEnabled(false);
            }


            modelRow.addView(price1);
            priceViews.add((price1));

            EditText price2 = new EditText(this);
            price2.setLayoutParams(params3);
            price2.setSingleLine();
            price2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            price2.setTextColor(ContextCompat.getColor(this, R.color.black));
            price2.setPadding(10, 10, 10, 10);
            price2.setTextSize(15);
            // The quantity starts at the row's minimum quantity, as both text and hint, so an
            // untouched row already passes the minimum check on submit.
            price2.setHint(postModels.get(i).getQty());
            price2.setText(postModels.get(i).getQty());
            price2.setInputType(InputType.TYPE_CLASS_NUMBER);
            modelRow.addView(price2);
            qtyInputs.add(price2);
            rowModels.add(postModels.get(i));

            TextView amount2 = new TextView(this);
            amount2.setLayoutParams(params4);
            amount2.setSingleLine();
            amount2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            amount2.setTextColor(ContextCompat.getColor(this, R.color.black));
            amount2.setPadding(10, 10, 10, 10);
            amount2.setTextSize(15);
            amount2.setHint("0");
            // The initial amount is price times quantity, parsed from the row model. A price of
            // 1200 and a quantity of 5 show 6000.
            amount2.setText(String.valueOf(Integer.parseInt(postModels.get(i).getPrice()) * Integer.parseInt(postModels.get(i).getQty())));
            modelRow.addView(amount2);
            amountViews.add(amount2);

            // Called once per model row, so the shown total grows as rows are added. In order mode
            // it reads postRequest, which loadPostRequest has set by this point.
            recalculateTotal();

            if (page.equalsIgnoreCase("bids")) {
              // In bid mode, editing the price sets the amount to the new price times the current
              // quantity cell, or to 0 when the price is empty or 0, then refreshes the total.
              // Changing 1200 to 1100 with a quantity of 5 shows 5500.
              TextWatcher watcher3 = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                  if (s.length() > 0 && Integer.parseInt(s.toString()) > 0) {
                    int amount1 = Integer.parseInt(s.toString()) * Integer.parseInt(price2.getText().toString());
                    amount2.setText(String.valueOf(amount1));
                  } else {
                    amount2.setText("0");
                  }
                  recalculateTotal();
                }
              };
              price1.addTextChangedListener(watcher3);
            }

            // Editing the quantity sets the amount to the quantity times the current price cell.
            // An empty or 0 quantity, or an empty price, shows 0 instead. With a price of 1200,
            // typing 3 shows 3600, and the total is then rebuilt from all rows.
            TextWatcher watcher1 = new TextWatcher() {
              public void beforeTextChanged(CharSequence s, int start, int count,
                                            int after) {
              }

              public void onTextChanged(CharSequence s, int start,
                                        int before, int count) {
              }

              public void afterTextChanged(Editable s) {
                if (s.length() > 0 && Integer.parseInt(s.toString()) > 0 && price1.getText().length() > 0) {
                  int amount1 = Integer.parseInt(s.toString()) * Integer.parseInt(price1.getText().toString());
                  amount2.setText(String.valueOf(amount1));
                } else {
                  amount2.setText("0");
                }
                recalculateTotal();
              }
            };
            price2.addTextChangedListener(watcher1);

            binding.placeOrderTable.addView(modelRow);
          }
        }
      }
      // Focus moves to the first quantity cell, so input starts at the top row.
      if (postModels.size() > 0)
        qtyInputs.get(0).requestFocus();
    }
  }

  // Sums the row amounts into the shown total; matching discounts are computed but not applied.
  private void recalculateTotal() {
    // Walks the rows by index, adding each amount cell to total and each quantity cell to
    // numberOfphones; empty cells count as 0. Amounts of 6000 and 2500 with quantities 5 and 2
    // give a total of 8500 and a count of 7.
    total = 0;
    int numberOfphones = 0;
    for (int i = 0; i < qtyInputs.size(); i++) {
      if (amountViews.get(i).getText().toString().equalsIgnoreCase("")) {
        total = total + 0;
      } else {
        total = total + Integer.parseInt(amountViews.get(i).getText().toString());
      }

      if (qtyInputs.get(i).getText().toString().equalsIgnoreCase("")) {
        numberOfphones = numberOfphones + 0;
      } else {
        numberOfphones = numberOfphones + Integer.parseInt(qtyInputs.get(i).getText().toString());
      }

      // In order mode, slabs that are not for everyone are checked against each row inside the
      // loop. The row's model name must match the slab's model name, ignoring case. At this point
      // numberOfphones is the running count up to and including this row, not the full count.
      if (page.equalsIgnoreCase("order")) {

        if (postRequest.getQunatityPriceSchemes() != null && postRequest.getQunatityPriceSchemes().size() > 0) {
          for (int j = 0; j < postRequest.getQunatityPriceSchemes().size(); j++) {

            int availabilityForUser = 0;
            // Here a slab counts as for everyone only when forAll is true. A null or false value
            // keeps the slab tied to its model.
            if (postRequest.getQunatityPriceSchemes().get(j).getForAll() != null && postRequest.getQunatityPriceSchemes().get(j).getForAll()) {
              availabilityForUser = 1;
            } else {
              availabilityForUser = 0;
            }
            if (availabilityForUser == 0 && modelViews.get(i).getText().toString().equalsIgnoreCase(postRequest.getQunatityPriceSchemes().get(j).getPhoneModel().getName())) {
              // A slab matches once the count reaches either its start or its end range. With a
              // start of 5 and an end of 10, a count of 5 already matches.
              if (numberOfphones >= postRequest.getQunatityPriceSchemes().get(j).getEndRange() || numberOfphones >= postRequest.getQunatityPriceSchemes().get(j).getStartRange()) {
                if (postRequest.getQunatityPriceSchemes().get(j).getPercent() != null
                    && postRequest.getQunatityPriceSchemes().get(j).getPercent() > 0) {
                  // A percent discount divides first, so any remainder is dropped. A total of 8550
                  // at 10 percent gives 8550/100 = 85, then 85 × 10 = 850.
                  int discounTAmount = total / 100;
                  discounTAmount = discounTAmount * postRequest.getQunatityPriceSchemes().get(j).getPercent();
                } else if (postRequest.getQunatityPriceSchemes().get(j).getValue() != null
                    && postRequest.getQunatityPriceSchemes().get(j).getValue() > 0) {
                  // A value discount subtracts the flat value from the total: 8500 minus 500 gives
                  // 8000.
                  int discounTAmount = total;
                  discounTAmount = discounTAmount - postRequest.getQunatityPriceSchemes().get(j).getValue();
                }
              }
            }
          }
        }
      }
    }

    // After the loop the full count is known, and slabs for everyone are checked against it. Here
    // a null forAll counts as for everyone, so a slab with a null forAll is checked both per row
    // above and here.
    if (page.equalsIgnoreCase("order")) {
      if (postRequest.getQunatityPriceSchemes() != null && postRequest.getQunatityPriceSchemes().size() > 0) {

        for (int j = 0; j < postRequest.getQunatityPriceSchemes().size(); j++) {
          int availabilityForUser = 0;
          if (postRequest.getQunatityPriceSchemes().get(j).getForAll() == null || postRequest.getQunatityPriceSchemes().get(j).getForAll()) {
            availabilityForUser = 1;
          } else {
            availabilityForUser = 0;
          }
          if (availabilityForUser == 1 && (numberOfphones >= postRequest.getQunatityPriceSchemes().get(j).getEndRange()
              || numberOfphones >= postRequest.getQunatityPriceSchemes().get(j).getStartRange())) {
            if (postRequest.getQunatityPriceSchemes().get(j).getPercent() != null
                && postRequest.getQunatityPriceSchemes().get(j).getPercent() > 0) {
              int discounTAmount = total / 100;
              discounTAmount = discounTAmount * postRequest.getQunatityPriceSchemes().get(j).getPercent();
            } else if (postRequest.getQunatityPriceSchemes().get(j).getValue() != null
                && postRequest.getQunatityPriceSchemes().get(j).getValue() > 0) {
              int discounTAmount = total;
              discounTAmount = discounTAmount - postRequest.getQunatityPriceSchemes().get(j).getValue();
            }
          }
        }

      } else if (postRequest.getValueSchemes() != null && postRequest.getValueSchemes().size() > 0) {
        for (int j = 0; j < postRequest.getValueSchemes().size(); j++) {
          if (numberOfphones >= postRequest.getValueSchemes().get(j).getEndRange() || numberOfphones >= postRequest.getValueSchemes().get(j).getStartRange()) {
            if (postRequest.getValueSchemes().get(j).getPercent() != null
                && postRequest.getValueSchemes().get(j).getPercent() > 0) {
              int discounTAmount = total / 100;
              discounTAmount = discounTAmount * postRequest.getValueSchemes().get(j).getPercent();
            } else if (postRequest.getValueSchemes().get(j).getValue() != null
                && postRequest.getValueSchemes().get(j).getValue() > 0) {
              int discounTAmount = total;
              discounTAmount = discounTAmount - postRequest.getValueSchemes().get(j).getValue();
            }
          }
        }
      }
    }
    // The total is shown after an Rs. prefix, for example Rs. 8500.
    binding.orderAmount.setText("Rs. " + total);
  }

  /**
   * Sends the order built from the main table with the stored access token; nothing happens
   * without a network connection. On success the popup closes and the screen finishes. On an error
   * a fixed message is shown instead of the one handleError receives.
   */
  private void placeOrder() {

    if (NetworkUtils.isNetworkAvailable(this)) {
      showProgressDialog();
      OrderPriceRequest orderPriceRequest = buildOrderRequest();
      MydukanApiService apiInterface = ApiClient.getArtifactApi(this);
      Call<OrderPriceRequest> call = apiInterface.createOrder(AppPreferences.getString2(OrderPostActivity.this, StringUtils.ACCESS_TOKEN, ""), orderPriceRequest);
      call.enqueue(new BaseRetrofitCallback<OrderPriceRequest>(this) {
        @Override
        public void handleResponse(Response<OrderPriceRequest> response, boolean isSuccess, String status) {
          OrderPriceRequest mResponse = response.body();
          if (isSuccess) {
            dismissProgressDialog();
            DialogHelper.showToast(OrderPostActivity.this, "Order Generated Successfully");
            if (popupWindow != null) {
              popupWindow.dismiss();
            }
            finish();
          } else {
            dismissProgressDialog();
          }
        }

        @Override
        public void handleError(boolean isFailure, String message) {
          DialogHelper.showToast(OrderPostActivity.this, "Could not able to place your order at this time, Please try after sometime");
          dismissProgressDialog();
        }
      });
    }
  }

  /**
   * Builds one quotation line per model row, including rows left blank or at 0, which are sent
   * with quantity 0. The post is a new request object that carries only postId.
   */
  private OrderPriceRequest buildOrderRequest() {
    OrderPriceRequest orderPriceRequest = new OrderPriceRequest();

    new Network_User();

    CreatePostRequest post = new CreatePostRequest();
    post.setId(postId);
    List<RequestForQuotation> requestForQuotations = new ArrayList<>();

    for (int i = 0; i < qtyInputs.size(); i++) {
      RequestForQuotation requestForQuotation = new RequestForQuotation();
      PhoneModel phoneModel = new PhoneModel();
      // The model id comes from the row model, whereas the bid request uses a fixed id. The name
      // is read from the row's model cell.
      phoneModel.setId(rowModels.get(i).getModel_id());
      phoneModel.setName(modelViews.get(i).getText().toString());

      requestForQuotation.setPhoneModel(phoneModel);

      if (qtyInputs.get(i) != null && qtyInputs.get(i).getText().toString().equalsIgnoreCase("")) {
        requestForQuotation.setQuantity(0);
      } else {
        requestForQuotation.setQuantity(Integer.parseInt(qtyInputs.get(i).getText().toString()));
      }
      // The price cell must hold an integer here. In order mode the cell is disabled and keeps the
      // posted price.
      requestForQuotation.setExpectedPrice(Integer.parseInt(priceViews.get(i).getText().toString()));
      requestForQuotation.setDescription("");
      requestForQuotations.add(requestForQuotation);
    }
    orderPriceRequest.setOrderRequestForQuotations(requestForQuotations);
    orderPriceRequest.setPost(post);
    return orderPriceRequest;
  }

  /**
   * Opens the full-screen confirm popup, listing only rows with a positive quantity; each is
   * copied into a new PostModel holding model, quantity and price text. Confirming opens the
   * disclaimer dialog, and only that dialog's order button sends the order.
   */
  public void showConfirmPopup() {
    int height, width;
    int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    LayoutInflater inflaterBatchList = (LayoutInflater)
        getSystemService(LAYOUT_INFLATER_SERVICE);
    View popUpBatch = inflaterBatchList.inflate(R.layout.order_confirm_list_popup, null, false);
    ImageView closePopup = popUpBatch.findViewById(R.id.close_popup);
    TableLayout popList = popUpBatch.findViewById(R.id.order_list_table);
    TextView confirmOrder = popUpBatch.findViewById(R.id.confirm_order);
    // Stored in the field before renderConfirmTable runs, because that method draws into
    // orderListTable rather than into a parameter.
    orderListTable = popUpBatch.findViewById(R.id.order_list_table);

    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    // The popup is created focusable at the display's pixel size, then its height is switched to
    // MATCH_PARENT. INPUT_METHOD_NEEDED lets the keyboard open over the popup.
    width = displayMetrics.widthPixels;
    height = displayMetrics.heightPixels;
    popupWindow = new PopupWindow(popUpBatch, width,
        height, true);

    popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    popupWindow.setHeight(MATCH_PARENT);
    popupWindow.setAnimationStyle(R.style.PopupAnimation);

    List<PostModel> mModel = new ArrayList<>();

    for (int i = 0; i < qtyInputs.size(); i++) {
      if (qtyInputs.get(i) != null && !qtyInputs.get(i).getText().toString().equalsIgnoreCase("") &&
          Integer.parseInt(qtyInputs.get(i).getText().toString()) > 0) {

        PostModel postModel = new PostModel();
        postModel.setModel(modelViews.get(i).getText().toString());
        postModel.setQty(qtyInputs.get(i).getText().toString());
        postModel.setPrice(priceViews.get(i).getText().toString());
        mModel.add(postModel);
      }
    }
    renderConfirmTable(mModel);
    try {
      // Shown centred with a y offset of 100 pixels. If showing fails, the exception is printed
      // and the user sees no popup and no message.
      popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);
    } catch (Exception e) {
      e.printStackTrace();
    }

    closePopup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
      }
    });

    confirmOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String disclaimerMsg = getResources().getString(R.string.disclaimer);
        showSubscriptionDialog(OrderPostActivity.this);
      }
    });
  }

  /**
   * Shows a disclaimer dialog that cannot be cancelled, so back presses and outside taps do not
   * close it. Cancel dismisses it, and the order button calls placeOrder without dismissing the
   * dialog itself.
   */
  public void showSubscriptionDialog(Activity activity) {
    final Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.item_disclaimer);
    // This fixed text replaces whatever the layout's text view held.
    String text = "TradeHub is an information transfer platform, TradeHub is not responsible for the ITEMS/PRICES/Schemes posted by USERS, TradeHub doesn't take any responsibility of the payments or any transactions between the users. All  transactions are solely at the risk of the users and is outside the scope of TradeHub. WE are only a tool to enable information transfer among users.";
    TextView dialogDisclaimerTextView = (TextView) dialog.findViewById(R.id.text_dialog);
    dialogDisclaimerTextView.setText(text);

    Button btnCancel = dialog.findViewById(R.id.btn_Cancel);
    Button btnOrder = dialog.findViewById(R.id.btn_Order);

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });


    btnOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Exceptions thrown while building or sending the order, such as from a cell that does not
        // parse as an integer, are caught and printed.
        try {
          placeOrder();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    dialog.show();
  }

  /**
   * Fills the popup table with a header and one row per entry that has a positive quantity.
   * Entries with a null, empty or non-positive quantity are skipped, even though showConfirmPopup
   * has already filtered them. The quantity cells here are editable, but placeOrder builds its
   * request from the main table, not from these cells.
   */
  public void renderConfirmTable(List<PostModel> postModels) {
    orderListTable.removeAllViews();
    TableRow row = new TableRow(this);
    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
    row.setLayoutParams(layoutParams);

    TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2.0f);
    TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.5f);
    TableRow.LayoutParams params3 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
    TableRow.LayoutParams params4 = new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 2.0f);

    TextView model = new TextView(this);
    model.setLayoutParams(params1);
    model.setSingleLine();
    model.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    model.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    model.setPadding(10, 10, 10, 10);
    model.setTextSize(15);
    model.setText("Model");
    row.addView(model);

    TextView price = new TextView(this);
    price.setLayoutParams(params3);
    price.setSingleLine();
    price.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    price.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    price.setPadding(10, 10, 10, 10);
    price.setTextSize(15);
    price.setText("Price");
    row.addView(price);

    TextView qty = new TextView(this);
    qty.setLayoutParams(params2);
    qty.setSingleLine();
    qty.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    qty.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    qty.setPadding(10, 10, 10, 10);
    qty.setTextSize(15);
    qty.setText("Order Qty.");
    row.addView(qty);

    TextView amount = new TextView(this);
    amount.setLayoutParams(params4);
    amount.setSingleLine();
    amount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
    amount.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
    amount.setPadding(10, 10, 10, 10);
    amount.setTextSize(15);
    amount.setText("Amount");
    row.addView(amount);
    orderListTable.addView(row);


    if (postModels.size() > 0) {
      for (int i = 0; i < postModels.size(); i++) {
        if (postModels.get(i).getQty() == null || postModels.get(i).getQty().equalsIgnoreCase("") ||
            Integer.parseInt(postModels.get(i).getQty()) <= 0) {

        } else {
          TableRow modelRow = new TableRow(this);
          modelRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


          TextView modelText = new TextView(this);
          modelText.setLayoutParams(params1);
          modelText.setSingleLine();
          modelText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
          modelText.setTextColor(ContextCompat.getColor(this, R.color.black));
          modelText.setPadding(10, 10, 10, 10);
          modelText.setTextSize(15);
          modelText.setText(postModels.get(i).getModel());

          modelRow.addView(modelText);

          EditText price1 = new EditText(this);
          price1.setLayoutParams(params2);
          price1.setSingleLine();
          price1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
          price1.setTextColor(ContextCompat.getColor(this, R.color.black));
          price1.setPadding(10, 10, 10, 10);
          price1.setTextSize(15);
          price1.setText(postModels.get(i).getPrice());
          price1.setEnabled(false);
          modelRow.addView(price1);

          EditText price2 = new EditText(this);
          price2.setLayoutParams(params3);
          price2.setSingleLine();
          price2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
          price2.setTextColor(ContextCompat.getColor(this, R.color.black));
          price2.setPadding(10, 10, 10, 10);
          price2.setTextSize(15);
          price2.setHint(postModels.get(i).getQty());
          price2.setText(postModels.get(i).getQty());
          price2.setInputType(InputType.TYPE_CLASS_NUMBER);
          modelRow.addView(price2);

          TextView amount2 = new TextView(this);
          amount2.setLayoutParams(params4);
          amount2.setSingleLine();
          amount2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
          amount2.setTextColor(ContextCompat.getColor(this, R.color.black));
          amount2.setPadding(10, 10, 10, 10);
          amount2.setTextSize(15);
          amount2.setHint("0");
          // The amount is price times quantity, parsed from the copied strings. A price of 1200
          // and a quantity of 3 give 3600.
          amount2.setText(String.valueOf(Integer.parseInt(postModels.get(i).getPrice()) * Integer.parseInt(postModels.get(i).getQty())));
          modelRow.addView(amount2);

          orderListTable.addView(modelRow);
        }
      }
    }
  }
}
