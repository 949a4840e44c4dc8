/*
 * Shows one card per bid request in a RecyclerView. Each card shows the product, its first colour,
 * the quantity, the expected price, the bid count and the closing time. Binding sorts the
 * request's bids by amount to find the lowest one, then chooses which bids to list. An inactive
 * request lists only its accepted bids, an active one lists all of them. The chosen bids go to a
 * nested ActiveBidsAdapter2 list inside the card. The ellipsis icon opens a popup of restart,
 * extend and delete actions, and the more-bids text opens BiddersBottomSheet on the hosting
 * MyOrdersActivity.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.BiddersBottomSheet;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;

public class ActiveBidsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read on every bind and by getItemCount, so it must be non-null before the adapter is
     * attached.
     */
    private List<ArtifactBidResponse> bidList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ActiveBidViewHolder) holder, position);
    }

    public ActiveBidsAdapter(Context context, List<ArtifactBidResponse> bidList) {
        this.context = context;
        this.bidList = bidList;
    }

    /**
     * Leaves context and bidList null; getItemCount and inflateViewHolder use both fields.
     */
    public ActiveBidsAdapter() {
    }

    public class ActiveBidViewHolder extends RecyclerView.ViewHolder {

        TextView modelText;
        TextView colorText;
        TextView priceText;
        TextView quantityText;
        TextView timestampText;
        TextView bidCountText;
        TextView lowestBidText;
        TextView dateText;
        ImageView favouriteImage;
        ImageView ellipsisImage;
        ImageView moreImage;
        RecyclerView bidderList;
        ConstraintLayout itemLayout;
        TextView moreBidsText;
        TextView tapOnBidText;
        TextView bidderDetailsText;
        TextView moreBidsLabel;
        CardView infoCard;
        LinearLayout headingLayout;
        ImageView moreIcon;
        /**
         * Holds the hint text from the layout, so an active card can restore it after the same
         * holder showed an inactive card's "accepted" text.
         */
        CharSequence tapOnBidDefault;

        public ActiveBidViewHolder(View view) {
            super(view);
            this.modelText = (TextView) view.findViewById(R.id.model_textview);
            this.colorText = (TextView) view.findViewById(R.id.color_textview);
            this.priceText = (TextView) view.findViewById(R.id.price_textview);
            this.quantityText = (TextView) view.findViewById(R.id.noofmobiles_textview);
            this.timestampText = (TextView) view.findViewById(R.id.timestamp_textview);
            this.bidCountText = (TextView) view.findViewById(R.id.noofbids_textview);
            this.lowestBidText = (TextView) view.findViewById(R.id.lowestbidamount_textview);
            this.dateText = (TextView) view.findViewById(R.id.date_textview);
            this.moreBidsText = (TextView) view.findViewById(R.id.noofmorebids_textview);
            this.favouriteImage = (ImageView) view.findViewById(R.id.favourite_imageview);
            this.ellipsisImage = (ImageView) view.findViewById(R.id.ellipsis_imageview);
            this.moreImage = (ImageView) view.findViewById(R.id.more_imageview);
            this.bidderList = (RecyclerView) view.findViewById(R.id.bidderdetails_recyclerview);
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.my_order_adapter_layout);
            this.bidderDetailsText = (TextView) view.findViewById(R.id.bidderdetails_textView);
            this.infoCard = (CardView) view.findViewById(R.id.info_cardview);
            this.headingLayout = (LinearLayout) view.findViewById(R.id.heading_linearlayout);
            // moreBidsLabel uses the same id as moreBidsText, and moreIcon the same id as
            // moreImage, so each pair refers to one view.
            this.moreBidsLabel = (TextView) view.findViewById(R.id.noofmorebids_textview);
            this.moreIcon = (ImageView) view.findViewById(R.id.more_imageview);
            this.tapOnBidText = (TextView) view.findViewById(R.id.taponbid_textview);
            this.tapOnBidDefault = this.tapOnBidText.getText();
            // Cards start with the bidder section hidden until bindItem finds at least one bid.
            setDetailsVisibility(View.GONE);
        }

        void setDetailsVisibility(int visibilityId) {
            // Toggles the bidder heading, the info card, the heading row and the more-bids view
            // together.
            bidderDetailsText.setVisibility(visibilityId);
            infoCard.setVisibility(visibilityId);
            headingLayout.setVisibility(visibilityId);
            moreBidsLabel.setVisibility(visibilityId);
        }

    }

    public ActiveBidViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.zactive_bids_card_item, parent, false);
        return new ActiveBidViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return bidList.size();
    }

    public void bindItem(
            final ActiveBidViewHolder holder, int position) {

        ArtifactBidResponse response = bidList.get(position);
        holder.modelText.setText(response.getProductName());
        // Expects every response to carry at least one colour; only the first entry's name is
        // shown.
        holder.colorText.setText(response.getColorMap().get(0).getColorName());
        holder.quantityText.setText(String.valueOf(response.getQuantity()));
        Date date = null;
        try {
            // validTill must look like "yyyy-MM-dd'T'HH:mm:ss.SSS"; if parsing fails, the
            // timestamp view keeps whatever text it last showed.
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(response.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // The output pairs a 24-hour hour (HH) with the AM/PM marker (a).
            String time = new SimpleDateFormat("dd-MMM | HH:mm a").format(date);
            holder.timestampText.setText(time);
        }
        holder.priceText.setText("\u20B9 " + response.getExpectedPrice());
        holder.bidCountText.setText(String.valueOf(response.getBidCount()+ " Bids"));
        // Stays "N/A" only when the request has no bids; otherwise the lowest amount replaces it
        // below.
        holder.lowestBidText.setText("N/A");


        Date validTill = null;
        try {
            // The same validTill string is parsed again so that dateText shows the same formatted
            // value as timestampText.
            validTill = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(response.getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (validTill != null) {
            String time = new SimpleDateFormat("dd-MMM | HH:mm a").format(validTill);
            holder.dateText.setText(time);
        }


        List<BidResponse> selectedBidList = new ArrayList<>();


        List<BidResponse> bidResponseList = bidList.get(position).getBids();
        // Sorts ascending by bidding amount, so index 0 holds the lowest bid; for example, amounts
        // 500, 300 and 400 give 300 first.
        Collections.sort(bidResponseList, (p1, p2) -> compareBids(p1, p2));
        if(bidResponseList.size()>0) {
            // This runs before the inactive branch, which then hides moreBidsText (the same view
            // as moreBidsLabel) again for closed requests.
            holder.setDetailsVisibility(View.VISIBLE);
            holder.lowestBidText.setText("\u20B9 " + bidResponseList.get(0).getBiddingAmount());
        } else {
            holder.setDetailsVisibility(View.GONE);
        }
        List<BidResponse> shownBids = new ArrayList<>();
        // Inactive requests list only bids whose accepted flag is set; an inactive request with no
        // accepted bid shows an empty list.
        if(!bidList.get(position).getActive()){
            holder.moreBidsText.setVisibility(View.GONE);
            holder.bidderList.setClickable(false);
            holder.tapOnBidText.setText("Below bid has been accepted");
            for(BidResponse bid : bidList.get(position).getBids()){
                Log.e("Check231","Accepted");
                if(bid.getAccepted()){
                    Log.e("Check123","Accepted");
                    shownBids.add(bid);
                }
            }

        }else{
            holder.tapOnBidText.setText(holder.tapOnBidDefault);
            // An active request lists every bid the response returns.
            shownBids.addAll(bidList.get(position).getBids());
        }

        // A new nested adapter and layout manager are built on every bind, so a recycled holder
        // never shows the previous card's bids.
        final ActiveBidsAdapter2 bidsAdapter = new ActiveBidsAdapter2(this.context, shownBids,holder.itemLayout);
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(context);
        holder.bidderList.setLayoutManager(layoutManager);
        holder.bidderList.setAdapter(bidsAdapter);
        holder.bidderList.getAdapter().notifyDataSetChanged();

        holder.ellipsisImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, holder.ellipsisImage);
                // The item ids 1, 2 and 3 are also used as the sort order, and onMenuItemSelected
                // matches on these same ids.
                popup.getMenu().add(0, 1, 1, buildMenuTitle(context.getResources().getDrawable(R.drawable.ic_edit), context.getResources().getString(R.string.restart_bid)));
                popup.getMenu().add(0, 2, 2, buildMenuTitle(context.getResources().getDrawable(R.drawable.ic_extend_time), context.getResources().getString(R.string.extend_time)));
                popup.getMenu().add(0, 3, 3, buildMenuTitle(context.getResources().getDrawable(R.drawable.ic_delete_bid), context.getResources().getString(R.string.delete_bid)));

                popup.show();
                // The listener is attached after show(), which still works because no item can be
                // clicked before this handler returns.
                popup.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
            }

            private boolean onMenuItemSelected(final MenuItem item) {
                switch (item.getItemId()) {

                    case 1:
                        Toast.makeText(context, "Restart Bid", Toast.LENGTH_SHORT).show();
                        return true;

                    case 2:
                        Toast.makeText(context, "Extend Time", Toast.LENGTH_SHORT).show();
                        return true;

                    case 3:
                        Toast.makeText(context, "Delete Bid", Toast.LENGTH_SHORT).show();
                        return true;
                }

                // Any id other than 1 to 3 is left unhandled, so the popup treats the click as not
                // consumed.
                return false;
            }
        });

        holder.favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.moreBidsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lowestBid argument is always the literal "N/A", not a value from the
                // response.
                showAllBidders(String.valueOf(response.getArtifactId()),String.valueOf("N/A"));
            }
        });

    }

    private static int compareBids(BidResponse b1, BidResponse b2) {
        // Relies on the amount type's natural order; a null amount on either bid makes the sort
        // throw.
        return b1.getBiddingAmount().compareTo(b2.getBiddingAmount());
    }


    public void showAllBidders(String artifactId, String userBid) {
        Bundle args = new Bundle();
        args.putString("artifactId", artifactId);
        args.putString("lowestBid", userBid);

        BiddersBottomSheet myOrderAllBiddersBottomSheetFragment = BiddersBottomSheet.newInstance();
        myOrderAllBiddersBottomSheetFragment.setArguments(args);
        // The cast requires the adapter's context to be a MyOrdersActivity; any other context
        // throws ClassCastException here.
        myOrderAllBiddersBottomSheetFragment.show(((MyOrdersActivity) context).getSupportFragmentManager(), "myOrderAllBiddersBottomSheetFragment");
    }

    private CharSequence buildMenuTitle(Drawable icon, String text) {
        // An ImageSpan draws its drawable within the drawable's bounds, so bounds of zero size
        // would draw nothing.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

        // The image span replaces only the first of the four leading spaces, which leaves a
        // three-space gap between the icon and the label.
        final SpannableString sb = new SpannableString("    " + text);
        final ImageSpan imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM);

        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

}
