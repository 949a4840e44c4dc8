/*
 * Lists the artifacts of an order for confirmation, each row showing name, first color, quantity,
 * valid-till time and expected price, with delete and edit buttons. Delete removes the artifact
 * from the shared list and redraws every row. Edit closes both CreateOrderActivity and the
 * ConfirmBidWindow hosting this adapter, then starts CreateOrderActivity again with the whole list
 * and the index of the row to edit. getArtifacts returns the same list, so the caller sees
 * deletions.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.ConfirmBidWindow;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.models.bids.dto.ArtifactDto;

public class ConfirmBidAdapter extends RecyclerView.Adapter {
    /**
     * Held as given and changed in place by removeItem, so the caller's list shrinks too.
     */
    ArrayList<ArtifactDto> artifacts;
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createConfirmBidViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindArtifact((ConfirmBidViewHolder) holder, position);
    }

    public class ConfirmBidViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView secondaryNameView;
        TextView colorView;
        TextView quantityView;
        TextView dateView;
        TextView priceView;

        LinearLayout itemLayout;
        ImageView deleteButton;
        ImageView editButton;

        public ConfirmBidViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.primaryname_textview);
            secondaryNameView = (TextView) itemView.findViewById(R.id.secondary_name);
            colorView = (TextView) itemView.findViewById(R.id.final_color_textview);
            quantityView = (TextView) itemView.findViewById(R.id.quantity_textview);
            dateView = (TextView) itemView.findViewById(R.id.date_bidding_textview);
            colorView = (TextView) itemView.findViewById(R.id.final_color_textview);
            priceView = (TextView) itemView.findViewById(R.id.final_price_textview);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_listitem_confirmbid);
            deleteButton = (ImageView) itemView.findViewById(R.id.deletedetailsButton);
            editButton = (ImageView) itemView.findViewById(R.id.editdetailsButton);
        }
    }

    /**
     * context must be a ConfirmBidWindow, because the edit button casts it to one before finishing
     * it.
     */
    public ConfirmBidAdapter(Context context, ArrayList<ArtifactDto> artifacts) {
        this.artifacts = artifacts;
        this.context = context;
    }

    public ConfirmBidViewHolder createConfirmBidViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_confirmbid, parent, false);
        return new ConfirmBidViewHolder(view);
    }

    public void bindArtifact(ConfirmBidViewHolder holder, final int position) {
        holder.nameView.setText(artifacts.get(position).getName());
        // Only the entry returned by get(0) of the color map is shown, and it must be present for
        // the row to bind.
        holder.colorView.setText(artifacts.get(position).getColorMap().get(0).getColorName());
        holder.quantityView.setText(Integer.toString(artifacts.get(position).getQuantity()));

        Date result = null;
        try {
            // validTill must match this pattern. If parsing fails, the date view keeps its
            // previous text.
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(artifacts.get(position).getValidTill());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (result != null) {
            String date = new SimpleDateFormat("dd MMM | HH:mm a").format(result);
            holder.dateView.setText(date);
        }
        holder.priceView.setText(Integer.toString(artifacts.get(position).getExpectedPrice()));

        // position is captured at bind time. removeItem calls notifyDataSetChanged, which rebinds
        // all rows, so later rows pick up their new positions. With three rows, deleting row 1
        // moves the old row 2 to position 1 once it is rebound.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(position);
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CreateOrderActivity.getInstance() must return a live instance here. Both screens
                // are finished before the new CreateOrderActivity is started.
                CreateOrderActivity.getInstance().finish();
                ((ConfirmBidWindow)context).finish();

                Intent intent = new Intent(context, CreateOrderActivity.class);
                // The ArrayList goes through the Serializable overload of putExtra, so every
                // ArtifactDto in it must be serializable. editItem tells the new screen which
                // index to edit.
                intent.putExtra("orderData", artifacts);
                intent.putExtra("editItem", position);
                context.startActivity(intent);
            }
        });
    }

    /**
     * position must be in range, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        artifacts.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, reflecting any deletions.
     */
    public ArrayList<ArtifactDto> getArtifacts() {
        return artifacts;
    }

    @Override
    public int getItemCount() {
        return artifacts.size();
    }
}
