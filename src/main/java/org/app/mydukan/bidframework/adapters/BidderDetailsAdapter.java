/*
 * Shows bids in the bidder-details row layout with amount, bidder label and time, hiding the
 * identity of every bidder other than the current user. The user id is read once in the
 * constructor. Each bind compares it with the bid's bidder id to pick either a "Your Bid" label or
 * a masked label with the bidder's city.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;

public class BidderDetailsAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<BidResponse> bids;
    String userId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBidderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindBid((BidderViewHolder) holder, position);
    }

    public class BidderViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView nameView;
        TextView timeView;

        public BidderViewHolder(View view) {
            super(view);
            amountView = (TextView) view.findViewById(R.id.bidamount_textview);
            nameView = (TextView) view.findViewById(R.id.name_textview);
            timeView = (TextView) view.findViewById(R.id.time_textview);
        }
    }

    public BidderDetailsAdapter(Context context, List<BidResponse> bids) {
        this.context = context;
        this.bids = bids;
        // Uses the "UserId" preference, else the stored user's id. getUser is called either way,
        // because the fallback argument is evaluated first.
        userId = AppPreferences.getString2(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());
    }

    public BidderViewHolder createBidderViewHolder(ViewGroup parent, int viewType) {
        View view=  LayoutInflater.from(context).inflate(R.layout.zfeed_item_bidder_detail_item, parent, false);
        return new BidderViewHolder(view);
    }

    public void bindBid(@NonNull BidderViewHolder holder, int position) {
        BidResponse bid = bids.get(position);

        // These two values are provisional. Each of the three branches below sets both the name
        // and the amount again, so the plain amount without the rupee sign never stays on screen.
        holder.amountView.setText(String.valueOf(bid.getBiddingAmount()));
        holder.nameView.setText(bid.getBidderDetails().getName());

        Date result = null;
        try {
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bid.getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            // An unparseable createdOn leaves the time view with its previous text, since only a
            // non-null result is formatted.
            String date = new SimpleDateFormat("dd-MMM | HH:mm a").format(result);
            holder.timeView.setText(date);
        }

        // The user's own bid reads "Your Bid, " followed by the name. Any other bid, or every bid
        // when no user id is known, reads the masked label with the bidder's city.
        if (userId != null){
            if (userId.equals( bids.get(position).getBidderId())) {
                holder.nameView.setText("Your Bid, " + bids.get(position).getBidderDetails().getName());
                holder.amountView.setText("₹ " + bids.get(position).getBiddingAmount());
            } else {
                holder.nameView.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
                holder.amountView.setText("₹ " + bids.get(position).getBiddingAmount());
            }
        }else {
            holder.nameView.setText("XXXXX, " + bids.get(position).getBidderDetails().getCity());
            holder.amountView.setText("₹ " + bids.get(position).getBiddingAmount());
        }
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }
}
