/*
 * Binds each feed artifact to a card showing its poster name, product, colors and quantities,
 * start and end times, expected price, lowest bid and bid count, plus a nested list of bids drawn
 * by BidListAdapter. The bid button opens QuoteBidActivity, either as a new bid or, when the card
 * holds a bid by userId, as an update that carries that bid. The more-bids link opens
 * LowestBidBottomSheet for the artifact through showAllBiddersSheet. Holders are recycled, so each
 * bind sets the button text, info text, amount and hint visibility on every pass.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.LowestBidBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.network.ArtifactForNetworkFeedResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class FeedBidAdapter extends RecyclerView.Adapter<FeedBidAdapter.BidViewHolder>  {
    /**
     * Used as given. getItemCount and the single-card check both read its size.
     */
    private List<ArtifactForNetworkFeedResponse> artifacts;
    List<BidResponse> bidResponses=new ArrayList<>();
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the card bound most
     * recently.
     */
    BidListAdapter adapter;
    /**
     * Compared with each bid's bidder id to decide whether the card offers a new bid or an update.
     */
    String userId;

  private Context context;

    public FeedBidAdapter(Context context, List<ArtifactForNetworkFeedResponse> artifacts, String userId) {
        this.context = context;
        this.artifacts = artifacts;
        this.userId=userId;
    }

    @NonNull
    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feed_bid_item, parent, false);
        return new BidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BidViewHolder feedBidHolder, final int position) {
        ArtifactForNetworkFeedResponse artifact = artifacts.get(position);
        // The default click opens a fresh quote with update set to false. The loop below replaces
        // this listener when the user has already bid.
        feedBidHolder.bidNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QuoteBidActivity.class);
                intent.putExtra("artifactId", artifact.getArtifactId());
                intent.putExtra("expectedPrice", artifact.getExpectedPrice());
                intent.putExtra("update", false);
              context.startActivity(intent);
            }
        });
        // Stops at the first bid by userId, so only that bid is passed for editing. A card that
        // matches nothing shows the button text the layout was inflated with.
        feedBidHolder.bidNowButton.setText(feedBidHolder.defaultBidText);
        for (BidResponse bid : artifact.getBidResponses()) {
            // Null entries are skipped before the id comparison. A match sends its BidResponse as
            // the bidResponse extra with update set to true.
            if (bid!=null&&bid.getBidderId().equals(userId)){
                feedBidHolder.bidNowButton.setText("Update Bid");
                feedBidHolder.bidNowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, QuoteBidActivity.class);
                        intent.putExtra("artifactId", artifact.getArtifactId());
                        intent.putExtra("expectedPrice", artifact.getExpectedPrice());
                        intent.putExtra("bidResponse", bid);
                        intent.putExtra("update", true);
                        context.startActivity(intent);
                    }
                });break;
            }

        }
        // The text is set only when a comment exists; otherwise the info text is cleared.
        if(null!=artifact.getComment()&& !artifact.getComment().isEmpty()) {
            feedBidHolder.infoText.setText(artifact.getComment());
        } else {
            feedBidHolder.infoText.setText("");
        }
        // Writes one Color line and one Quantity line per map entry, each ending in a newline, so
        // two colors give two lines in each view.
        StringBuffer colorStr = new StringBuffer();
        StringBuffer quantityStr = new StringBuffer();
        for (ColorQuantityMap colorQuantityMap : artifact.getColorMap()) {
            colorStr.append("Color: "+colorQuantityMap.getColorName()+"\n");
            quantityStr.append("Quantity: "+colorQuantityMap.getQuantity()+"\n");
        }
        feedBidHolder.colorText.setText(colorStr.toString());
        feedBidHolder.quantityText.setText(quantityStr.toString());
        // A lone artifact hides the swipe hint and the info image. Otherwise both are shown again,
        // which a recycled holder needs.
        if (artifacts.size()==1){feedBidHolder.infoImage.setVisibility( View.GONE);
            feedBidHolder.swipeText.setVisibility( View.GONE); }
        else{feedBidHolder.infoImage.setVisibility( View.VISIBLE); feedBidHolder.swipeText.setVisibility( View.VISIBLE);}
        feedBidHolder.nameText.setText(artifact.getUserDetails().getName());
        Date d = null;
        try {
            // validFrom must match the year-month-day, time and milliseconds pattern. On a parse
            // error d stays null, and the date view keeps whatever text it already had.
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(artifact.getValidFrom());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(d!=null) {
            // Formats as the day, the full month name, and a 24-hour time followed by an AM/PM
            // marker.
            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMMM | HH:mm a");
            String newDateStr = postFormater.format(d);
            feedBidHolder.dateText.setText(newDateStr);
        }
        feedBidHolder.productText.setText(artifact.getProductName()+"");
        // d keeps the previous date if this parse fails
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(artifact.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(d!=null) {
            // Uses the same layout as the start time, but with the short month name.
            SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM | HH:mm a");
            String newDateStr = postFormater.format(d);
            feedBidHolder.validTillText.setText(newDateStr);
        }
        feedBidHolder.priceText.setText(String.valueOf(artifact.getExpectedPrice()));
        List<BidResponse> thousand=artifact.getBidResponses();
        // Lowest amount first, so the card's leading amount is the lowest bid.
        Collections.sort(thousand,FeedBidAdapter::compareBidAmounts);
        // With no bids the amount view is cleared.
        if (thousand.size()>0) {
            feedBidHolder.amountText.setText("₹ "+thousand.get(0).getBiddingAmount());
        } else {
            feedBidHolder.amountText.setText("");
        }
        // Counts every entry, including null ones that the button loop skips.
        feedBidHolder.bidCountText.setText(String.valueOf(artifact.getBidResponses().size()) + " Bids");
        // Builds a fresh nested adapter per bind over the artifact's bids, after the sort above.
        adapter = new BidListAdapter(context, artifact.getBidResponses());
        feedBidHolder.bidderList.setLayoutManager(new LinearLayoutManager(context));
        feedBidHolder.bidderList.setItemAnimator(new DefaultItemAnimator());
        feedBidHolder.bidderList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        feedBidHolder.moreBidsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With zero bids the link only shows a toast. Otherwise it passes the artifact id
                // as a string to the sheet, with a fixed Not Available as the lowest-bid argument.
                if (artifact.getBidResponses().size()==0){
                Toast.makeText(context,"No bidder to this order",Toast.LENGTH_LONG).show();
                } else {
                String uuid = artifact.getArtifactId().toString();
                showAllBiddersSheet(uuid,"Not Available");
                }
            }
        });
    }
    /**
     * Sorts ascending by the compareTo of the bidding amount. Amounts 500, 300 and 450 sort to
     * 300, 450 and 500, so the card reads ₹ 300.
     */
    private static  int compareBidAmounts(BidResponse bid1, BidResponse bid2)
    {
        return (bid1.getBiddingAmount().compareTo(bid2.getBiddingAmount()));
    }
    @Override
    public int getItemCount() {
        return artifacts.size();
    }
 /**
  * Looks up each card view once per inflated layout, so binds reuse the fields.
  */
 public   class BidViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImage, moreImage,infoImage;
        TextView nameText, dateText, productText, colorText, quantityText, validTillText,
                priceText, amountText,bidCountText,moreBidsText,infoText,swipeText;
         LinearLayout bidderDetailsLayout;
        RecyclerView bidderList;
        Button bidNowButton;
        CharSequence defaultBidText;

        public BidViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.propic_imageview);
            nameText = itemView.findViewById(R.id.name_textview);
            dateText = itemView.findViewById(R.id.date_textview);
            productText = itemView.findViewById(R.id.model_textview);
            colorText = itemView.findViewById(R.id.color_textview);
            quantityText = itemView.findViewById(R.id.noofmobiles_textview);
            validTillText = itemView.findViewById(R.id.timestamp_textview);
            priceText = itemView.findViewById(R.id.price_textview);
            amountText = itemView.findViewById(R.id.amount_textview);
            bidCountText = itemView.findViewById(R.id.noofbids);
            moreBidsText = itemView.findViewById(R.id.noofmorebids_textview);
            moreImage = itemView.findViewById(R.id.more_imageview);
            bidderList = itemView.findViewById(R.id.bidderList_recyclerview);
            bidderDetailsLayout = itemView.findViewById(R.id.bidder_details_show_case);
            bidNowButton=itemView.findViewById(R.id.bid_now_button);
            // Captured before any bind changes the button, so later binds can restore the layout's
            // own text.
            defaultBidText=bidNowButton.getText();
            swipeText=itemView.findViewById(R.id.swipe_textview);
            infoImage=itemView.findViewById(R.id.info_imageview);
            infoText=itemView.findViewById(R.id.infotext);
        }
    }

    /**
     * Packs artifactId and lowestBid into the sheet's arguments before showing it under a fixed
     * tag. The cast throws ClassCastException if context is not a FragmentActivity.
     */
    public void showAllBiddersSheet(String artifactId,String lowestAmount){
        LowestBidBottomSheet allBidders;
        Bundle args = new Bundle();
        args.putString("artifactId",artifactId);
        args.putString("lowestBid",lowestAmount);
        allBidders=LowestBidBottomSheet.newInstance();
        allBidders.setArguments(args);
        // context is the feed's activity (a home or profile screen).
        allBidders.show(((FragmentActivity)context).getSupportFragmentManager(),"allBiddersBottomSheetFragment");
    }

}
