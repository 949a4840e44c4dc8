/*
 * Binds the bids on one item to rows in a bottom sheet, showing each bid's amount, time, comment
 * and rank, and lets the viewer expand a row or accept a bid. The constructor reads the current
 * user's id once. onBindViewHolder compares that id with each bid's bidder id to decide whether
 * the row shows the bidder's name or a masked city label. Accepting a bid calls the server through
 * acceptBid, then closes the owning BiddersBottomSheet and recreates the hosting activity, so the
 * context passed in must be a MyOrdersActivity.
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
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class BiddersAdapter extends RecyclerView.Adapter<BiddersAdapter.BidderViewHolder> {

    Context context;
    List<BidResponse> bids;
    /**
     * Bottom sheet that owns this list; acceptBid dismisses it after the server accepts a bid.
     */
    BiddersBottomSheet parentFragment;
    /**
     * Id of the signed-in user, compared with each bid's bidder id to single out the viewer's own
     * bid.
     */
    String currentUserId;
    ConstraintLayout headerLayout;
    TextView usernameText, commentText, positionText, amountText, bidTimeText;
    ImageView profileImage;
    RecyclerView biddersRecycler;
    CardView detailsCard;

    public BiddersAdapter(Context context, List<BidResponse> bids, ConstraintLayout headerLayout, BiddersBottomSheet parentFragment) {
        this.context = context;
        this.bids = bids;
        this.parentFragment = parentFragment;
        this.headerLayout = headerLayout;
        usernameText = headerLayout.findViewById(R.id.username_textview);
        commentText = headerLayout.findViewById(R.id.commentcontent_textview);
        positionText = headerLayout.findViewById(R.id.position_textview);
        amountText = headerLayout.findViewById(R.id.amount_textview);
        bidTimeText = headerLayout.findViewById(R.id.bidtime_textview);
        profileImage = headerLayout.findViewById(R.id.propic_imageview);
        biddersRecycler = headerLayout.findViewById(R.id.bidders_recyclerview);
        detailsCard = headerLayout.findViewById(R.id.main_details_nidder_cardview);
        // The id of the user saved in preferences is passed as the default for the "UserId"
        // lookup.
        this.currentUserId = AppPreferences.getString2(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());
    }


    @Override
    public BiddersAdapter.BidderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view to its parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_order_bottom_fragment_bid_list_layout, parent, false);
        return new BiddersAdapter.BidderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BidderViewHolder holder, final int position) {
        Date date = null;
        String formattedDate = "";
        try {
            // Expects createdOn as year-month-day hour:minute:second.millis; a string in any other
            // form throws ParseException, which is only logged and leaves date null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            date = dateFormat.parse(bids.get(position).getCreatedOn());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a parsed date is reformatted, to day, short month name, hour and minute; otherwise
        // formattedDate stays empty, and that empty text is what bidTimeText shows below.
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM | HH:mm a");
            formattedDate = formatter.format(date);
            holder.timeText.setText(formattedDate);
        }

        holder.nameText.setText(bids.get(position).getBidderDetails().getName());
        // Amounts get a rupee-sign prefix, so an amount of 1500 is shown as "₹ 1500".
        holder.bidAmountText.setText("₹ " + bids.get(position).getBiddingAmount());

        // Masked label made of a placeholder and the bidder's city; further down it is replaced by
        // the bidder's name when the bid is the current user's.
        holder.usernameText.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
        holder.amountText.setText("₹ " + bids.get(position).getBiddingAmount());
        // The bids come lowest first, so the row's place in the list is the bid's rank.
        holder.positionText.setText(String.valueOf(position + 1));
        holder.commentText.setText(bids.get(position).getComments());
        holder.bidTimeText.setText(formattedDate);

        // Tapping a row toggles its details card and keeps the toggle in the bid's alertCondition:
        // a value of 1 shows the card and sets it to 0, and any other value hides the card and
        // sets it to 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bids.get(position).getAlertCondition().equals(1)) {
                    holder.detailsCard.setVisibility(View.VISIBLE);
                    bids.get(position).setAlertCondition(0);
                } else {
                    bids.get(position).setAlertCondition(1);
                    holder.detailsCard.setVisibility(View.GONE);
                }
            }
        });

        // Accepts the bid bound at this position through the server call in acceptBid.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptBid(bids.get(position));
            }
        });

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Only the current user's own bid shows the bidder's name
        if (currentUserId != null) {
            if (this.currentUserId.equals(bids.get(position).getBidderId())) {
                holder.nameText.setText(bids.get(position).getBidderDetails().getName() + " (Your Bid)");
                holder.usernameText.setText(bids.get(position).getBidderDetails().getName());

                holder.bidAmountText.setText("₹ " + bids.get(position).getBiddingAmount());
            } else {
                // Bids from other users show the placeholder and city instead of the bidder's
                // name.
                holder.nameText.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
                holder.bidAmountText.setText("₹ " + bids.get(position).getBiddingAmount());

            }
        } else {
            // With no known user id no bid can be matched to the viewer, so every row is masked.
            holder.nameText.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
            holder.bidAmountText.setText("₹ " + bids.get(position).getBiddingAmount());
        }

    }

    @Override
    public int getItemCount() {
        // One row per bid in the list given to the constructor; that list is held by reference, so
        // changes made to it appear only after the adapter is notified.
        return bids.size();
    }

    public class BidderViewHolder extends RecyclerView.ViewHolder {
        TextView bidAmountText, nameText, timeText, usernameText, commentText, positionText, amountText, bidTimeText;
        ImageView profileImage;
        Button acceptButton, rejectButton;
        CardView detailsCard;

        public BidderViewHolder(View view) {
            super(view);
            bidAmountText = (TextView) view.findViewById(R.id.bidamount_textview);
            nameText = (TextView) view.findViewById(R.id.name_textview);
            timeText = view.findViewById(R.id.time_textview);
            usernameText = view.findViewById(R.id.username_textview);
            commentText = view.findViewById(R.id.commentcontent_textview);
            positionText = view.findViewById(R.id.position_textview);
            amountText = view.findViewById(R.id.amount_textview);
            bidTimeText = view.findViewById(R.id.bidtime_textview);
            profileImage = view.findViewById(R.id.propic_imageview);
            acceptButton = view.findViewById(R.id.accept_button);
            rejectButton = view.findViewById(R.id.reject_button);
            detailsCard = view.findViewById(R.id.main_details_nidder_cardview);
        }
    }

    private  void acceptBid(BidResponse  bidResponse) {
        // The stored auth token, with an empty string as the default, is sent together with the
        // bid's id.
        String token = AppPreferences.getString2(context, StringUtils.KEY_AUTH_TOKEN, "");
        ApiClient.getArtifactApi(context).acceptBid(token, bidResponse.getBidId()).enqueue(new BaseRetrofitCallback<Boolean>(context) {
            @Override
            public void handleResponse(Response<Boolean> response, boolean isSuccessful, String response_msg) {
                // On a successful response the sheet is dismissed before the activity is
                // recreated; a response that is not successful shows nothing.
                if (isSuccessful) {
                    parentFragment.dismiss();
                    ((MyOrdersActivity)context).recreate();
                }
            }

            @Override
            public void handleError(boolean isError, String response_msg) {
                // Errors show an alert on the activity, which again requires the context to be a
                // MyOrdersActivity.
                DialogHelper.showAlert((MyOrdersActivity)context, "Something went wrong", "OK");
            }
        });
    }


}
