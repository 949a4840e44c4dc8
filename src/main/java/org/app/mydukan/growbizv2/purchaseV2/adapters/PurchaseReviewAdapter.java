/*
 * Binds each product of the caller's list to a review row and reports row, edit and delete taps to
 * ReviewListener by position. The list is held by reference, so after onDelete the host removes
 * the item itself and notifies the adapter. The mode string, fixed at construction, only decides
 * whether the delete button is shown.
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
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

/**
 * The products of a purchase with their IMEI count, purchase date and price. A tap opens a
 * product's details; the delete action removes it, except on the invoice screen (mode "invoice").
 */
public class PurchaseReviewAdapter extends RecyclerView.Adapter<PurchaseReviewAdapter.ReviewViewHolder> {

    private Context context;
    private List<Product> products;
    private ReviewListener listener;
    /**
     * Empty when built with the three-argument constructor; only the exact value "invoice" changes
     * behaviour.
     */
    private String mode;

    public PurchaseReviewAdapter(Context context, List<Product> products, ReviewListener listener) {
        this(context, products, listener, "");
    }

    public PurchaseReviewAdapter(Context context, List<Product> products, ReviewListener listener, String mode) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, final int position) {
        Product product = products.get(position);
        holder.productNameText.setText(product.getPrimaryName());
        // A null IMEI list shows as "0 IMEI".
        holder.imeiText.setText((product.getImeis() == null ? 0 : product.getImeis().size()) + " IMEI");
        holder.purchaseDateText.setText(product.getUserPurchaseDate());
        // The Double is concatenated as-is, so a price of 12500 shows as "Rs 12500.0"; a null
        // price leaves the field blank.
        holder.purchasePriceText.setText(product.getUserPurchasePrice() == null ? "" : "Rs " + product.getUserPurchasePrice());
        // equals is called on the literal, so a null mode simply shows the button.
        holder.deleteButton.setVisibility("invoice".equals(mode) ? View.GONE : View.VISIBLE);
        // The whole row and the edit button lead to the same detail callback.
        holder.itemView.setOnClickListener(v -> listener.onDetailClick(position));
        holder.editButton.setOnClickListener(v -> listener.onDetailClick(position));
        // The listener is attached even when the button is hidden; a GONE view receives no taps.
        holder.deleteButton.setOnClickListener(v -> listener.onDelete(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        TextView productNameText, imeiText, purchaseDateText, purchasePriceText;
        View editButton, deleteButton;

        ReviewViewHolder(View itemView) {
            super(itemView);
            productNameText = itemView.findViewById(R.id.productNameTv);
            imeiText = itemView.findViewById(R.id.imeiTv);
            purchaseDateText = itemView.findViewById(R.id.purchaseDateTv);
            purchasePriceText = itemView.findViewById(R.id.purchasePriceTv);
            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
        }
    }

    public interface ReviewListener {
        void onDetailClick(int position);

        void onDelete(int position);
    }
}
