/*
 * Lets the user place a new bid on an artifact or update an existing one, and shows the bids
 * already made on it. onCreate reads the intent extras, starts three independent requests
 * (artifact details, current bids and, on a button press, create or update), and picks one of two
 * click handlers for the quote button. Both handlers check the typed amount against a band around
 * expectedPrice before building a BidRequest. The artifact field is filled only when
 * loadArtifact's response arrives, so code that reads it depends on that response having come
 * back. Each network callback closes the progress dialog that onCreate or the click handler
 * opened.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.bidframework.adapters.BidListAdapter;
import org.app.mydukan.models.bids.dto.request.BidRequest;
import org.app.mydukan.models.bids.dto.response.ArtifactResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.models.bids.dto.response.CreateBidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class QuoteBidActivity extends BaseActivity {
    ImageView backButton;
    TextView headingTextView, biddingDurationTextView, bidPriceTextView, addressTextView;
    TextView modelTextView, colorTextView, quantityTextView, timestampTextView, priceTextView;
    ImageButton editButton;
    EditText bidAmountEditText;
    CheckBox priceNegotiableCheckBox;
    EditText commentEditText;
    CheckBox oneHourBeforeCheckBox, afterEveryCheckBox, lessThanMineCheckBox;
    Button quoteButton;
    TextView moreBidsTextView;
    RecyclerView biddersRecyclerView;
    BidListAdapter biddersAdapter;
    /**
     * Stays 0.0 when no "expectedPrice" extra is passed; then both limits are 0 and only an amount
     * of exactly 0 passes the range check.
     */
    double expectedPrice = 0.0;
    List<BidResponse> bidders = new ArrayList<>();
    ArtifactResponse artifact;
    /**
     * Recomputed on every button press from expectedPrice rather than once, so both handlers
     * always use the current value.
     */
    double maxAllowedBid;
    double minAllowedBid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_quote_bid);
        // The extra must be a boxed Long; its String.valueOf form is used as the id in every
        // request path below.
        Long artifactId = (Long) getIntent().getSerializableExtra("artifactId");

        if (getIntent().getSerializableExtra("expectedPrice") != null) {
            // The cast unboxes a Float, so the extra must be a Float; a Double stored under this
            // key would throw ClassCastException.
            expectedPrice = (float) getIntent().getSerializableExtra("expectedPrice");
        }

        backButton = findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        headingTextView = findViewById(R.id.heading_textview);
        editButton = findViewById(R.id.edit_imagebutton);
        biddingDurationTextView = findViewById(R.id.biddurationtill_textview);
        bidPriceTextView = findViewById(R.id.bidprice_textview);
        modelTextView = findViewById(R.id.model_textview);
        colorTextView = findViewById(R.id.color_textview);
        quantityTextView = findViewById(R.id.noofmobiles_textview);
        timestampTextView = findViewById(R.id.timestamp_textview);
        priceTextView = findViewById(R.id.price_textview);
        addressTextView = findViewById(R.id.address_textview);

        bidAmountEditText = findViewById(R.id.bidamount_edittext);
        priceNegotiableCheckBox = findViewById(R.id.pricenegotiable_checkbox);
        commentEditText = findViewById(R.id.comment);
        oneHourBeforeCheckBox = findViewById(R.id.onehourbefore_checkbox);
        afterEveryCheckBox = findViewById(R.id.afterevery_checkbox);
        lessThanMineCheckBox = findViewById(R.id.lessthanmine_checkbox);
        quoteButton = findViewById(R.id.quotebid_button);
        moreBidsTextView = findViewById(R.id.noofmorebids_textview);
        biddersRecyclerView = findViewById(R.id.bidders_recyclerview);

        showProgressDialog();
        editButton.setVisibility(View.GONE);
        loadArtifact(String.valueOf(artifactId));
        // Defaults to a new bid when the "update" extra is absent.
        Boolean update = false;
        if (getIntent().getSerializableExtra("update") != null) {
            update = (Boolean) getIntent().getSerializableExtra("update");
        }

        if (update) {
            quoteButton.setText("Update");
            headingTextView.setText("Update Bid");
            // In update mode a serialized BidResponse extra must be present; it supplies the bid
            // id and pre-fills the amount field.
            BidResponse bidResponse = (BidResponse) getIntent().getSerializableExtra("bidResponse");
            Long bidId = bidResponse.getBidId();
            bidAmountEditText.setText(String.valueOf(bidResponse.getBiddingAmount()));
            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A bid must lie within 15% of the expected price
                    maxAllowedBid = expectedPrice * 1.15;
                    minAllowedBid = expectedPrice * 0.85;
                    if (bidAmountEditText.getText().toString().isEmpty()) {
                        DialogHelper.showAlert(QuoteBidActivity.this, "Bidding Amount can't be empty.", "OK");
                    } else if (Double.parseDouble(bidAmountEditText.getText().toString()) < minAllowedBid || Double.parseDouble(bidAmountEditText.getText().toString()) > maxAllowedBid) {
                        DialogHelper.showAlert(QuoteBidActivity.this, "Bid between ₹" + String.valueOf((int) minAllowedBid) + " and ₹" + String.valueOf((int) maxAllowedBid), "OK");
                    } else {
                        // The user id is looked up on each press, preferring the "UserId"
                        // preference over the saved user object.
                        String userId = AppPreferences.getString(getApplicationContext(), "UserId", AppPreferences.getUser(getApplicationContext()).getUserId());

                        // The amount is parsed again as a Float for the request; the range check
                        // above used Double parsing of the same text.
                        BidRequest bidRequest =
                                new BidRequest(Float.valueOf(bidAmountEditText.getText().toString()),
                                        priceNegotiableCheckBox.isChecked(),
                                        commentEditText.getText().toString(),
                                        getSelectedOption(),
                                        userId, true);
                        // Uses the artifact id from the intent, so updating does not depend on
                        // loadArtifact having finished.
                        updateBid(String.valueOf(artifactId), String.valueOf(bidId), bidRequest);
                    }
                }
            });
        } else {

            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A bid must lie within 15% of the expected price
                    maxAllowedBid = expectedPrice * 1.15;
                    minAllowedBid = expectedPrice * 0.85;
                    if (bidAmountEditText.getText().toString().isEmpty()) {
                        DialogHelper.showAlert(QuoteBidActivity.this, "Bidding Amount can't be empty.", "OK");
                    } else if (Double.parseDouble(bidAmountEditText.getText().toString()) < minAllowedBid || Double.parseDouble(bidAmountEditText.getText().toString()) > maxAllowedBid) {
                        DialogHelper.showAlert(QuoteBidActivity.this, "Bid between ₹" + String.valueOf((int) minAllowedBid) + " and ₹" + String.valueOf((int) maxAllowedBid), "OK");
                    } else {

                        // The dialog is shown only after validation passes, so a rejected amount
                        // leaves no dialog open; placeBid's callback closes it.
                        showProgressDialog();
                        String userId = AppPreferences.getString(getApplicationContext(), "UserId", AppPreferences.getUser(getApplicationContext()).getUserId());

                        BidRequest bidRequest =
                                new BidRequest(Float.valueOf(bidAmountEditText.getText().toString()),
                                        priceNegotiableCheckBox.isChecked(),
                                        commentEditText.getText().toString(),
                                        getSelectedOption(),
                                        userId, true);
                        // Takes the id from the loaded artifact rather than the intent, so this
                        // path needs loadArtifact's response to have arrived.
                        placeBid(String.valueOf(artifact.getArtifactId()), bidRequest);
                    }
                }
            });

        }
        // loadBidders is enqueued before setupBiddersList creates biddersAdapter; the adapter
        // exists by the time the response is handled, because enqueue returns first.
        loadBidders(String.valueOf(artifactId));
        setupBiddersList();
        moreBidsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lowest bid comes from the loaded artifact, so this tap needs loadArtifact to
                // have completed.
                showAllBidders(String.valueOf(artifactId), String.valueOf(artifact.getMinBidAmount()));
            }
        });


    }

    /**
     * Passes both values as strings in the arguments bundle of a new bottom sheet and shows it
     * under a fixed fragment tag.
     */
    public void showAllBidders(String artifactId, String lowestBid) {
        Bundle args = new Bundle();
        args.putString("artifactId", artifactId);
        args.putString("lowestBid", lowestBid);
        LowestBidBottomSheet lowestBidBottomSheet = LowestBidBottomSheet.newInstance();
        lowestBidBottomSheet.setArguments(args);
        lowestBidBottomSheet.show(getSupportFragmentManager(), "allBiddersBottomSheetFragment");
    }

    private void setupBiddersList() {
        // The adapter wraps the same bidders list that loadBidders appends to, so later
        // notifyDataSetChanged calls show the fetched bids.
        biddersAdapter = new BidListAdapter(QuoteBidActivity.this, bidders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(QuoteBidActivity.this);
        biddersRecyclerView.setLayoutManager(layoutManager);
        biddersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        biddersRecyclerView.setAdapter(biddersAdapter);
        biddersRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Fills the detail views from the fetched artifact, setting each one only when its source
     * value is present and non-empty, and keeps the artifact for the quote and more-bids handlers.
     */
    public void loadArtifact(String artifactId) {
        ApiClient.getArtifactApi(this).getArtifact(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), artifactId)
                .enqueue(new BaseRetrofitCallback<ArtifactResponse>(this) {
            @Override
            public void handleResponse(Response<ArtifactResponse> response, boolean isSuccess, String message) {
                artifact = response.body();
                if (artifact.getProductName() != null && !artifact.getProductName().isEmpty()) {
                    modelTextView.setText(artifact.getProductName());
                }
                if (artifact.getColorMap() != null && !artifact.getColorMap().isEmpty()) {
                    // Only the first colour entry is shown, both for the colour name and the
                    // quantity.
                    colorTextView.setText(artifact.getColorMap().get(0).getColorName());
                    quantityTextView.setText(String.valueOf(artifact.getColorMap().get(0).getQuantity()));
                }
                if (artifact.getValidTill() != null && !artifact.getValidTill().isEmpty()) {
                    timestampTextView.setText(artifact.getValidTill());
                }
                // A NaN expected price is treated like a missing one and leaves the price view
                // unchanged.
                if (artifact.getExpectedPrice() != null && !artifact.getExpectedPrice().isNaN()) {
                    priceTextView.setText(artifact.getExpectedPrice().toString());
                }
                if (artifact.getUserDetails() != null && (artifact.getUserDetails().getAddressLineOne() != null)) {
                    addressTextView.setText(artifact.getUserDetails().getAddressLineOne());
                }
                // Closes the dialog opened in onCreate.
                dismissProgressDialog();
            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                // A failed fetch closes the screen, since the details and the new-bid path both
                // depend on the artifact.
                dismissProgressDialog();
                DialogHelper.showToast(getApplicationContext(), "Unable to fetch Data");
                finish();
            }
        });
    }


    /**
     * Fetches every bid already placed on the artifact and appends it to bidders; this call opens
     * no progress dialog.
     */
    private void loadBidders(String artifactId) {
        ApiClient.getArtifactApi(this).getBids(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), artifactId)
                .enqueue(new BaseRetrofitCallback<List<BidResponse>>(this) {
            @Override
            public void handleResponse(Response<List<BidResponse>> response, boolean isSuccess, String message) {
                if (isSuccess) {
                    bidders.addAll(response.body());
                    biddersAdapter.notifyDataSetChanged();
                } else {
                    DialogHelper.showAlert(QuoteBidActivity.this, "Something went wrong", "OK");
                }
            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                DialogHelper.showAlert(QuoteBidActivity.this, "Something went wrong", "OK");
            }
        });
    }

    /**
     * Posts a new bid for the artifact and closes the screen when the response arrives.
     */
    private void placeBid(String artifactId, BidRequest bidRequest) {
        ApiClient.getArtifactApi(this).createBid(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), artifactId, bidRequest)
                .enqueue(new BaseRetrofitCallback<CreateBidResponse>(this) {
            @Override
            public void handleResponse(Response<CreateBidResponse> response, boolean isSuccess, String message) {
                dismissProgressDialog();
                DialogHelper.showToast(getApplicationContext(), "Bid successfully placed");
                finish();
            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                dismissProgressDialog();
                // A "Conflict" status gets an explanatory alert; the raw status is still shown as
                // a toast right after it in every case.
                if(status.equals("Conflict")){
                    DialogHelper.showAlert(QuoteBidActivity.this, "You already have an existing bid for this order.", "OK");
                }
                DialogHelper.showToast(getApplicationContext(), status);
            }
        });
    }

    /**
     * Sends the edited bid to the artifact's bid id and closes the screen once the response
     * arrives; any error is shown both as an alert and as a toast.
     */
    private void updateBid(String artifactId, String bidId, BidRequest bidRequest) {
        ApiClient.getArtifactApi(QuoteBidActivity.this).updateBid(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), artifactId, bidId, bidRequest)
                .enqueue(new BaseRetrofitCallback<CreateBidResponse>(this) {
            @Override
            public void handleResponse(Response<CreateBidResponse> response, boolean isSuccess, String message) {
                dismissProgressDialog();
                DialogHelper.showToast(getApplicationContext(), "Bid Updated Placed");
                finish();
            }

            @Override
            public void handleError(boolean isUnexpected, String status) {
                dismissProgressDialog();
                DialogHelper.showAlert(QuoteBidActivity.this, "Something went wrong" + status, "OK");
                DialogHelper.showToast(getApplicationContext(), status);
            }
        });
    }

    /**
     * Maps the three notification checkboxes to codes 1, 2 and 3 in that order, so if several are
     * ticked the first in this order wins; with none ticked it returns 0.
     */
    private Integer getSelectedOption() {
        if (oneHourBeforeCheckBox.isChecked()) {
            return 1;
        } else if (afterEveryCheckBox.isChecked()) {
            return 2;
        } else if (lessThanMineCheckBox.isChecked()) {
            return 3;
        } else {
            return 0;
        }
    }
}
