/*
 * Shows each product of a purchase as one review row and sends taps on the row's edit and delete
 * controls to a ReviewActionListener as the row's list index. The adapter reads the products list
 * it was given without copying it. The host changes that same list and notifies the adapter for
 * rows to change, and the listener maps the index back into the list.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchase.model.Product;

/**
 * The products of the purchase under review, each with its IMEI count and price, an edit and a
 * delete action.
 */
public class ProductReviewAdapter extends RecyclerView.Adapter<ProductReviewAdapter.ReviewViewHolder> {

    private Context context;
    private List<Product> products;
    private ReviewActionListener listener;

    public ProductReviewAdapter(Context context, List<Product> products, ReviewActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, final int position) {
        Product product = products.get(position);
        holder.productNameText.setText(product.getPrimaryName());
        // A missing IMEI list counts as zero, so three IMEIs show "3 IMEI" and a null list shows
        // "0 IMEI".
        holder.imeiText.setText((product.getImeis() == null ? 0 : product.getImeis().size()) + " IMEI");
        holder.purchaseDateText.setText(product.getUserPurchaseDate());
        // A null price shows as blank rather than "Rs null", and a price of 15000 shows as "Rs
        // 15000".
        holder.purchasePriceText.setText(product.getUserPurchasePrice() == null ? "" : "Rs " + product.getUserPurchasePrice());
        // Both listeners capture the position this row was bound at, not the product itself.
        holder.editButton.setOnClickListener(v -> listener.onEditClick(position));
        holder.deleteButton.setOnClickListener(v -> listener.onDeleteClick(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are looked up once per inflated row, so binding does no view searches.
         */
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

    public interface ReviewActionListener {
        void onEditClick(int position);

        void onDeleteClick(int position);
    }
}
