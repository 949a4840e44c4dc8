/*
 * Lists bids as rows of bidder label, amount and time, masking every bidder except the current
 * user. The current user's id is read once in the constructor. Each bind compares it with the
 * bid's bidder id to choose between the user's own name and a masked label built from the bidder's
 * city.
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

public class BidListAdapter extends RecyclerView.Adapter {
    Context context;
    List<BidResponse> bids;
    /**
     * Read once at construction and not refreshed afterwards.
     */
    String userId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBidViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindBid((BidViewHolder) holder, position);
    }

    public class BidViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView nameView;
        TextView timeView;

        public BidViewHolder(View itemView) {
            super(itemView);
            amountView = (TextView)itemView.findViewById(R.id.bidamount_textview);
            nameView = (TextView)itemView.findViewById(R.id.name_textview);
            timeView = (TextView)itemView.findViewById(R.id.time_textview);
        }
    }

    public BidListAdapter(Context context, List<BidResponse> bids) {
        this.context = context;
        this.bids = bids;
        // Prefers the "UserId" preference and falls back to the id of the stored user. The
        // fallback argument is evaluated before the call, so getUser runs even when the preference
        // is set.
        userId = AppPreferences.getString2(context, "UserId", AppPreferences.getUser(context.getApplicationContext()).getUserId());
    }

    public BidViewHolder createBidViewHolder(ViewGroup parent, int viewType) {
        return new BidViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_bid_list_layout, parent, false));
    }

    public void bindBid(BidViewHolder holder, int position) {
        Date result = null;
        try {
            // createdOn must match this pattern. On failure the trace is printed and the time view
            // is left as it was.
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(bids.get(position).getCreatedOn());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            String date = new SimpleDateFormat("dd MMM | HH:mm a").format(result);
            holder.timeView.setText(date);
        }

        // A matching bidder id shows the name with "(Your Bid)". A different id, or no user id at
        // all, shows the masked label with the city. The amount is shown with the rupee sign in
        // every case.
        if (userId != null){
            if (userId.equals( bids.get(position).getBidderId())) {
                holder.nameView.setText(bids.get(position).getBidderDetails().getName() + " (Your Bid)");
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
