/*
 * Shows a list of bids as rows with amount, bidder name, city, rank and time, and drives a single
 * shared details panel found in the root layout passed to the constructor. Tapping a row toggles
 * that row's own details card, and the bid's alert condition holds the toggle state. The accept
 * button sends the bid id to the server and, on a success response, calls showBidDetails, which
 * hides the bidder-details list and fills the shared panel. Binding a bid already marked accepted
 * also calls showBidDetails, so the panel ends up showing the last accepted bid that was bound.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ActiveBidsAdapter2 extends RecyclerView.Adapter{
    private Context context;
    private List<BidResponse> bids;
    /**
     * The constructor finds these adapter-level views once inside rootLayout, not inside any row.
     * Every call to showBidDetails therefore writes into the same single panel, whichever row it
     * came from.
     */
    ConstraintLayout rootLayout;
    RecyclerView detailsRecycler;
    TextView usernameView;
    TextView positionView;
    TextView amountView;
    TextView bidTimeView;
    TextView commentView;
    CardView detailsCard;
    private int selectedPosition = RecyclerView.NO_POSITION;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createActiveBidViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ActiveBidViewHolder
        // instances.
        bindBid((ActiveBidViewHolder) holder, position);
    }

    /**
     * Holds the summary views of a row and the views of its own details card. All of them are
     * looked up inside the inflated row layout. Several ids match ones the adapter looks up in
     * rootLayout, but these lookups are scoped to the row view.
     */
    public class ActiveBidViewHolder extends RecyclerView.ViewHolder{
        TextView bidAmountView;
        TextView nameView;
        TextView timeView;
        TextView isBestView;
        TextView usernameView;
        TextView positionView;
        TextView amountView;
        TextView bidTimeView;
        TextView commentView;
        Button acceptButton;
        Button rejectButton;
        ImageView profileImage;
        CardView detailsCard;
        CardView bestBidLayout;

        public ActiveBidViewHolder(View view) {
            super(view);
            bidAmountView = (TextView)view.findViewById(R.id.bidamount_textview);
            nameView = (TextView)view.findViewById(R.id.name_textview);
            timeView = (TextView)view.findViewById(R.id.time_textview);
            isBestView = (TextView)view.findViewById(R.id.isbest_textview);
            usernameView = (TextView)view.findViewById(R.id.username_textview);
            positionView = (TextView)view.findViewById(R.id.position_textview);
            amountView = (TextView)view.findViewById(R.id.amount_textview);
            bidTimeView = (TextView)view.findViewById(R.id.bidtime_textview);
            commentView = (TextView)view.findViewById(R.id.commentcontent_textview);
            acceptButton = (Button)view.findViewById(R.id.accept_button);
            rejectButton = (Button) view.findViewById(R.id.reject_button);
            profileImage = (ImageView)view.findViewById(R.id.propic_imageview);
            detailsCard = (CardView)view.findViewById(R.id.main_details_nidder_cardview);
            bestBidLayout = (CardView)view.findViewById(R.id.adapter_best_bid_layout);
        }
    }

    /**
     * rootLayout must contain the bidder-details list and the panel ids looked up below. The bid
     * list is stored as given, so alert-condition changes made by row taps land on the caller's
     * objects.
     */
    public ActiveBidsAdapter2(Context context, List<BidResponse> bids, ConstraintLayout rootLayout) {
        this.context = context;
        this.bids = bids;
        this.rootLayout = rootLayout;
        this.detailsRecycler = (RecyclerView)rootLayout.findViewById(R.id.bidderdetails_recyclerview);
        this.usernameView = (TextView)rootLayout.findViewById(R.id.username_textview);
        this.positionView = (TextView)rootLayout.findViewById(R.id.position_textview);
        this.amountView = (TextView)rootLayout.findViewById(R.id.amount_textview);
        this.bidTimeView = (TextView)rootLayout.findViewById(R.id.bidtime_textview);
        this.commentView = (TextView) rootLayout.findViewById(R.id.commentcontent_textview);
        this.detailsCard = (CardView)rootLayout.findViewById(R.id.main_details_nidder_cardview);
    }

    public ActiveBidViewHolder createActiveBidViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zactive_bids_item, parent, false);
        return new ActiveBidViewHolder(view);
    }

    public void bindBid(@NonNull final ActiveBidViewHolder holder, int position) {
        final BidResponse bid = bids.get(position);

        Date result = null;
        try {
            // createdOn must match this pattern exactly. On a ParseException the trace is printed,
            // result stays null, and both time views keep whatever text they already had.
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            // Gives a two-digit day and short month name, then the hour in 0-23 with minutes,
            // followed by the am/pm marker.
            String date = new SimpleDateFormat("dd-MMM | HH:mm a").format(result);
            holder.bidTimeView.setText(date);
            holder.timeView.setText(date);
        }

        holder.bidAmountView.setText("₹ " +bid.getBiddingAmount());
        holder.nameView.setText(bid.getBidderDetails().getName());

        holder.usernameView.setText(bid.getBidderDetails().getName() + ", " + bid.getBidderDetails().getCity());//username
        // The bids come lowest first, so the row's place in the list is the bid's rank.
        holder.positionView.setText(String.valueOf(position + 1));
        holder.amountView.setText("₹ " + bid.getBiddingAmount());
        holder.commentView.setText(bid.getComments());

        // Visibility is set for every position, so a recycled holder that once showed row 0 does
        // not keep the best-bid badge.
        if (position == 0) {
            holder.bestBidLayout.setVisibility(View.VISIBLE);
        } else {
            holder.bestBidLayout.setVisibility(View.GONE);
        }

        // The toggle reads and flips the bid's alert condition. A value of 1 shows this row's
        // details card and sets the condition to 0; any other value sets it to 1 and hides the
        // card. getAlertCondition must not return null, since equals is called on it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bid.getAlertCondition().equals(1)) {
                    holder.detailsCard.setVisibility(View.VISIBLE);
                    bid.setAlertCondition(0);
                }else {
                    bid.setAlertCondition(1);
                    holder.detailsCard.setVisibility(View.GONE);
                }
            }
        });

        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptBid(bid);
            }
        });

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Runs on every bind of an accepted bid, so scrolling such a row back into view refills
        // the shared panel with it.
        if (bid.getAccepted()) {
            showBidDetails(bid);
        }
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    /**
     * Sends the stored auth token, or an empty string when none is saved, together with the bid
     * id. The call is enqueued, so the response arrives asynchronously through
     * BaseRetrofitCallback.
     */
    private void acceptBid(final BidResponse bid) {
        Call<Boolean> call = ApiClient.getArtifactApi(context).acceptBid(
                AppPreferences.getString2(context, StringUtils.KEY_AUTH_TOKEN, ""),
                bid.getBidId());
        call.enqueue(new BaseRetrofitCallback<Boolean>(context) {
            @Override
            public void handleResponse(Response<Boolean> response, boolean success, String message) {
                // Only a response that is both flagged successful and has HTTP status 200 fills
                // the panel; any other outcome leaves the screen unchanged.
                if(success && response.code() == 200) {
                    showBidDetails(bid);
                }
            }

            @Override
            public void handleError(boolean success, String message) {

            }
        });
    }

    /**
     * Shows the shared details card and hides the bidder-details list, then fills the card from
     * the given bid.
     */
    public void showBidDetails(BidResponse bid) {
        detailsCard.setVisibility(View.VISIBLE);
        detailsRecycler.setVisibility(View.GONE);

        usernameView.setText(bid.getBidderDetails().getName());
        // The view named for the rank shows the bidder's contact number in this panel.
        positionView.setText(bid.getBidderDetails().getContactNo());
        amountView.setText("₹ " + bid.getBiddingAmount());

        Date result = null;
        try {
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            // Uses the full month name, unlike the short name in the row times. If parsing fails,
            // the panel time keeps its old text.
            String date = new SimpleDateFormat("dd-MMMM | HH:mm a").format(result);
            bidTimeView.setText(date);
        }
        commentView.setText(bid.getComments());
    }
}
