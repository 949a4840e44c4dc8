/*
 * Renders a list of purchase-side Imei records as read-only review rows: IMEI, product name,
 * sell-in date and purchase price. Edit and delete taps are forwarded to an ImeiListener as the
 * row's index in the list. The adapter never changes the list itself, so whoever handles those
 * callbacks must update the list and notify the adapter.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;

/**
 * The IMEIs scanned for one product, each with an edit and a delete action.
 */
public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {

    private List<Imei> imeis;
    private Context context;
    private ImeiListener listener;
    private String listType;

    public ImeiAdapter(List<Imei> imeis, Context context, ImeiListener listener, String listType) {
        this.imeis = imeis;
        this.context = context;
        this.listener = listener;
        this.listType = listType;
    }

    @Override
    public ImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same review-item layout, and the holder looks its views up only
        // once.
        return new ImeiViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImeiViewHolder holder, final int position) {
        Imei imei = imeis.get(position);
        holder.imeiText.setText(imei.getImei());
        holder.productNameText.setText(imei.getPrimaryName());
        holder.purchaseDateText.setText(imei.getSellInDate());
        // A null price leaves the text blank rather than showing "Rs null"; a price of 12000 shows
        // as "Rs 12000".
        holder.purchasePriceText.setText(imei.getUserPurchasePrice() == null ? "" : "Rs " + imei.getUserPurchasePrice());
        // The index sent is the row's position in the list given to the constructor, and the
        // listener uses it to find the same Imei there.
        holder.editButton.setOnClickListener(v -> listener.onEdit(position));
        holder.deleteButton.setOnClickListener(v -> listener.onDelete(position));
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are resolved once per holder, so each bind only sets text and click listeners.
         */
        TextView imeiText, productNameText, purchaseDateText, purchasePriceText;
        View editButton, deleteButton;

        ImeiViewHolder(View itemView) {
            super(itemView);
            imeiText = itemView.findViewById(R.id.imeiTv);
            productNameText = itemView.findViewById(R.id.productNameTv);
            purchaseDateText = itemView.findViewById(R.id.purchaseDateTv);
            purchasePriceText = itemView.findViewById(R.id.purchasePriceTv);
            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
        }
    }

    /**
     * Callbacks for the screen that owns the list; each one receives an index into that list.
     */
    public interface ImeiListener {
        void onEdit(int position);

        void onDelete(int position);
    }
}
