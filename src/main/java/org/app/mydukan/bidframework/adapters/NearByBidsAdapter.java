/*
 * Shows items listed by other users, one row per item, with the item's details, its lowest bid and
 * a nested list of every bid on it. onBindViewHolder sorts the item's bids by amount in place,
 * then hands that same sorted list to a BidderDetailsAdapter for the nested RecyclerView. The bid
 * button opens QuoteBidActivity either for a new bid or, when one of the bids belongs to
 * currentUserId, for updating that bid. showAllBidders opens a BiddersBottomSheet and casts the
 * context, so the adapter must be created with a NearByBidsActivity.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.NearByBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.bids.ColorQuantityMap;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class NearByBidsAdapter extends RecyclerView.Adapter<NearByBidsAdapter.NearByBidViewHolder> {

    private Context context;
    private List<ArtifactBidResponse> artifactBids;
    /**
     * Compared with each bid's bidder id to find the viewer's own bid; a null value matches no
     * bid.
     */
    private String currentUserId;

    public NearByBidsAdapter(Context context, List<ArtifactBidResponse> artifactBids, String currentUserId) {
        this.context = context;
        this.artifactBids = artifactBids;
        this.currentUserId = currentUserId;
    }


    @Override
    public NearByBidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zfeeditem_nearby,parent,false);
        return new NearByBidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NearByBidViewHolder holder, final int position) {
        final ArtifactBidResponse artifactBid = artifactBids.get(position);

        // The default action is a new bid, with update false and no bid attached; the loop below
        // replaces it when the viewer has already bid.
        holder.bidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuoteBidActivity.class);
                intent.putExtra("artifactId",artifactBid.getArtifactId());
                intent.putExtra("expectedPrice", artifactBid.getExpectedPrice());
                intent.putExtra("update",false);
                context.startActivity(intent);
            }
        });

        // The label is reset first because a recycled row may still read "Update Bid" from an
        // earlier item.
        holder.bidButton.setText(R.string.lbl_bid);
        // Stops at the first non-null bid whose bidder id equals currentUserId, so only that bid
        // is passed as bidResponse; every bid checked must have a non-null bidder id.
        for (BidResponse bid: artifactBid.getBids()) {
            if(bid != null && bid.getBidderId().equals(currentUserId)) {
                holder.bidButton.setText("Update Bid");
                holder.bidButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QuoteBidActivity.class);
                        intent.putExtra("artifactId",artifactBid.getArtifactId());
                        intent.putExtra("expectedPrice", artifactBid.getExpectedPrice());
                        intent.putExtra("bidResponse", bid);
                        intent.putExtra("update",true);
                        context.startActivity(intent);
                    }
                });
                break;
            }
        }

        // A null or empty comment clears infoText, so a recycled row shows no text left over from
        // another item.
        if(artifactBid.getComment() != null && !artifactBid.getComment().isEmpty()){
            holder.infoText.setText(artifactBid.getComment());
        } else {
            holder.infoText.setText("");
        }
        Date date = null;
        try
        {
            // Dates here carry a literal T between date and time, unlike the bid lists, and are
            // shown with a dash between day and month; a parse failure is only logged.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            date = dateFormat.parse(artifactBid.getCreatedOn());

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(date != null)
        {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM | HH:mm a");
            String formattedDate = formatter.format(date);
            holder.dateText.setText(formattedDate);
        }

        // Sorts ascending by bidding amount and changes the item's own list, so the nested bidder
        // list below shows the same order; for example, amounts 900, 750, 800 become 750, 800,
        // 900, and the headline shows "₹ 750".
        Collections.sort(artifactBid.getBids(), (bid1, bid2) -> compareBidAmounts(bid1, bid2));

        // The headline amount is the first bid after sorting. It is cleared when there are no
        // bids.
        if (artifactBid.getBids().size() > 0) {
            holder.amountText.setText("₹ " + artifactBid.getBids().get(0).getBiddingAmount());
        } else {
            holder.amountText.setText("");
        }
        // The count comes from the item's bidCount field rather than the size of the bids list;
        // for example, 4 gives "4 Bids".
        holder.noOfBidsText.setText(artifactBid.getBidCount() + " Bids");
        holder.nameText.setText(artifactBid.getUserDetailResponse().getName());
        holder.modelText.setText(artifactBid.getProductName());

        // Builds one line per colour entry in each buffer; for example, two entries give two
        // "Color: ..." lines and two matching "Quantity: ..." lines, each ending in a newline.
        StringBuffer colorTextBuffer = new StringBuffer();
        StringBuffer quantityTextBuffer = new StringBuffer();

        for (ColorQuantityMap map: artifactBid.getColorMap()) {
            colorTextBuffer.append("Color: " + map.getColorName() + "\n");
            quantityTextBuffer.append("Quantity: " + map.getQuantity() + "\n");
        }
        holder.colorText.setText(colorTextBuffer.toString());
        holder.quantityText.setText(quantityTextBuffer.toString());

        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            date = dateFormat.parse(artifactBid.getValidTill());
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(date != null)
        {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM | HH:mm a");
            String formattedDate = formatter.format(date);
            holder.timestampText.setText(formattedDate);
        }

        // The expected price is shown as a bare number, without the rupee prefix used for bid
        // amounts.
        holder.priceText.setText(String.valueOf(artifactBid.getExpectedPrice()));

        // A new adapter and layout manager are set on each bind, so the nested list always shows
        // the bids of the item now bound to this row.
        BidderDetailsAdapter bidderDetailsAdapter = new BidderDetailsAdapter(context, artifactBid.getBids());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.biddersRecycler.setLayoutManager(layoutManager);
        holder.biddersRecycler.setAdapter(bidderDetailsAdapter);

        holder.moreBidsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No lowest bid is passed from here; the sheet receives "N/A" in its place.
                showAllBidders(String.valueOf(artifactBid.getArtifactId()), "N/A");
            }
        });
    }

    /**
     * Orders bids by the amounts' natural order; both amounts must be non-null, since compareTo is
     * called on the first and given the second.
     */
    private static int compareBidAmounts(BidResponse bid1, BidResponse bid2) {
        return bid1.getBiddingAmount().compareTo(bid2.getBiddingAmount());
    }

    /**
     * Passes the item id and lowest bid to the sheet in its arguments bundle and shows it on the
     * activity's support fragment manager.
     */
    public void showAllBidders(String artifactId, String lowestBid) {
        Bundle bundle = new Bundle();
        bundle.putString("artifactId",artifactId);
        bundle.putString("lowestBid", lowestBid);
        BiddersBottomSheet bottomSheet = BiddersBottomSheet.newInstance();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(((NearByBidsActivity) context).getSupportFragmentManager(),"myOrderAllBiddersBottomSheetFragment");

    }

    @Override
    public int getItemCount() { return artifactBids.size(); }


    public class NearByBidViewHolder extends RecyclerView.ViewHolder {
        ImageView propicImage, moreImage;
        TextView nameText, dateText, amountText, modelText, noOfBidsText, colorText, quantityText, timestampText, priceText,moreBidsText, infoText;
        RecyclerView biddersRecycler;
        Button bidButton;
        public NearByBidViewHolder(View view) {
            super(view);
            propicImage = (ImageView) view.findViewById(R.id.propic_imageview);
            nameText = (TextView) view.findViewById(R.id.name_textview);
            dateText = (TextView) view.findViewById(R.id.date_textview);
            amountText = (TextView) view.findViewById(R.id.amount_textview);
            noOfBidsText = (TextView)view.findViewById(R.id.noofno_textview);
            moreImage = (ImageView)view.findViewById(R.id.more_imageview);
            biddersRecycler = (RecyclerView) view.findViewById(R.id.bidders_recyclerview);
            bidButton = view.findViewById(R.id.bid_button);
            colorText = (TextView)view.findViewById(R.id.color_textview);
            quantityText = (TextView)view.findViewById(R.id.noofmobiles_textview);
            timestampText = (TextView)view.findViewById(R.id.timestamp_textview);
            priceText = (TextView)view.findViewById(R.id.price_textview);
            modelText = (TextView) view.findViewById(R.id.model_textview);
            moreBidsText = (TextView) view.findViewById(R.id.noofmorebids_textview);
            infoText = (TextView) view.findViewById(R.id.infotext);
        }
    }
}
