/*
 * Shows each product from a purchase search as a single name row and sends a tap to the
 * OnSearchProductClickListener. The list is held as passed, not copied, so a new search result
 * reaches the screen only when the host changes that list and notifies the adapter.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchase.model.Product;

/**
 * Lists product names from the purchase search and reports a tap by its position in products.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ProductViewHolder> {

    private List<Product> products;
    private Context context;
    private OnSearchProductClickListener listener;

    public ProductSearchAdapter(List<Product> products, Context context, OnSearchProductClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_stock_search_model, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        holder.nameText.setText(products.get(position).getPrimaryName());
        // The whole row is the tap target. The listener gets the index the row was bound at and
        // looks the product up in the same list.
        holder.itemView.setOnClickListener(v -> listener.onProductClick(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameText;

        ProductViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.search_model_item);
        }
    }

    public interface OnSearchProductClickListener {
        void onProductClick(int position);
    }
}
