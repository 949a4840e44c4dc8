/*
 * Shows the current user's bids, one row per bid, together with details of the item each bid was
 * placed on. onBindViewHolder fills a row from the BidResponse and its nested artifact response,
 * marks the bid active or closed, and wires two actions. showAllBidders opens a
 * LowestBidBottomSheet for the item, and the edit icon opens QuoteBidActivity in update mode with
 * the bid attached. Because showAllBidders casts the context, the adapter must be created with a
 * MyBidsActivity.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.LowestBidBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class BidsAdapter extends RecyclerView.Adapter<BidsAdapter.BidViewHolder> {

    private Context context;
    private List<BidResponse> bids;

    public BidsAdapter(Context context, List<BidResponse> bids) {
        this.context = context;
        this.bids = bids;
    }


    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zmy_bids_recyclerview_item,parent,false);
        return new BidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BidViewHolder holder, final int position) {
        final BidResponse bid = bids.get(position);
        Date date = null;
        try
        {
            // Creation time is expected as year-month-day hour:minute:second.millis; a parse
            // failure is only logged, and dateText is then not set.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            date = dateFormat.parse(bid.getCreatedOn());

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(date != null)
        {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM | HH:mm a");
            String formattedDate = formatter.format(date);
            holder.dateText.setText(String.valueOf(formattedDate));
        }

        try
        {
            // The same input pattern is applied to the item's validTill, which is shown in
            // timestampText.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            date = dateFormat.parse(bid.getArtifactResponse().getValidTill());

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(date != null)
        {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM | HH:mm a");
            String formattedDate = formatter.format(date);
            holder.timestampText.setText(formattedDate);
        }

        holder.modelText.setText(bid.getArtifactResponse().getProductName());

        // Closed bids show whether they were accepted or denied, a red "closed" label and no edit
        // icon.
        if (!bid.getActive()) {
            holder.acceptedText.setText(bid.getAccepted() ? "accepted" : "denied");
            holder.statusText.setText("closed");
            holder.statusText.setBackgroundResource(R.drawable.reject_button_red_bg);
            holder.acceptedText.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
        }
        // Both branches set every view they touch, so a recycled row never keeps the other state's
        // label, background or visibility.
        if (bid.getActive()) {
            holder.acceptedText.setText("");
            holder.acceptedText.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.VISIBLE);
            holder.statusText.setText("active");
            holder.statusText.setBackgroundResource(R.drawable.accept_button_green_bg);
        }

        // Only the first colour is shown, so the item's colour map must hold at least one entry.
        holder.colorText.setText(bid.getArtifactResponse().getColorMap().get(0).getColorName());
        holder.quantityText.setText(String.valueOf(bid.getArtifactResponse().getQuantity()));
        // summaryAmountText holds this bid's amount, priceText the item's expected price and
        // lowestBidText the item's minimum bid, each with a rupee prefix.
        holder.summaryAmountText.setText("₹ "+bid.getBiddingAmount());
        holder.priceText.setText("₹ "+bid.getArtifactResponse().getExpectedPrice());
        holder.bidCountText.setText(String.valueOf(bid.getArtifactResponse().getBidCount()));
        holder.lowestBidText.setText("₹ "+bid.getArtifactResponse().getMinBidAmount());

        holder.moreBidsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id and its minimum bid are passed on as strings; for example, a minimum
                // of 750 becomes "750".
                String artifactId = bids.get(position).getArtifactId().toString();
                showAllBidders(artifactId, String.valueOf(bid.getArtifactResponse().getMinBidAmount()));
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quote screen with the item id, its expected price and this bid; update
                // set to true marks it as an edit of an existing bid.
                Intent intent = new Intent(context, QuoteBidActivity.class);
                intent.putExtra("artifactId",bid.getArtifactId());
                intent.putExtra("expectedPrice", bid.getArtifactResponse().getExpectedPrice());
                intent.putExtra("bidResponse", bid);
                intent.putExtra("update",true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Hands artifactId and lowestBid to a new bottom sheet through its arguments bundle and shows
     * it on the activity's support fragment manager under a fixed tag.
     */
    public void showAllBidders(String artifactId, String lowestBid) {

        Bundle bundle = new Bundle();
        bundle.putString("artifactId",artifactId);
        bundle.putString("lowestBid", lowestBid);
        LowestBidBottomSheet bottomSheet = LowestBidBottomSheet.newInstance();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(((MyBidsActivity) context).getSupportFragmentManager(),"allBiddersBottomSheetFragment");

    }
    @Override
    public int getItemCount() { return bids.size(); }


    public class BidViewHolder extends RecyclerView.ViewHolder {
        TextView colorText, quantityText, timestampText, priceText, modelText, bidCountText, lowestBidText, dateText, moreBidsText,statusText, summaryAmountText,acceptedText;
        ImageView editButton;
        public BidViewHolder(View view) {
            super(view);
            modelText = (TextView) view.findViewById(R.id.model_textview);
            statusText = (TextView) view.findViewById(R.id.status_textview);
            colorText = (TextView)view.findViewById(R.id.color_textview);
            quantityText = (TextView)view.findViewById(R.id.noofmobiles_textview);
            timestampText = (TextView)view.findViewById(R.id.timestamp_textview);
            priceText = (TextView)view.findViewById(R.id.price_textview);
            summaryAmountText = (TextView)view.findViewById(R.id.summaryamount_textview);
            bidCountText = (TextView) view.findViewById(R.id.noofbids_textview);
            lowestBidText = (TextView) view.findViewById(R.id.lowestbidamount_textview);
            dateText = (TextView) view.findViewById(R.id.date_textview);
            moreBidsText = (TextView) view.findViewById(R.id.noofmorebids_textview);
            editButton = (ImageView) view.findViewById(R.id.edit_btn);
            acceptedText = (TextView) view.findViewById(R.id.accepted) ;
        }
    }
}
