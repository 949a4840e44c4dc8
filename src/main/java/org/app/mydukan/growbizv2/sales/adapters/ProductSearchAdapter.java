/*
 * Lists product search results by primary name and reports each tap to a ProductSearchListener.
 * The listener receives only the row index, so it has to resolve that index against the same list
 * passed to this adapter's constructor.
 */
package org.app.mydukan.growbizv2.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ProductSearchViewHolder> {

    List<Product> products;
    Context context;
    ProductSearchListener listener;

    public ProductSearchAdapter(List<Product> products, Context context, ProductSearchListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    public class ProductSearchViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameText;

        public ProductSearchViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.search_model_item);
        }
    }

    @Override
    public ProductSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_stock_search_model, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductSearchViewHolder holder, final int position) {

        holder.nameText.setText(products.get(position).getPrimaryName());
        // The row's click listener is replaced on every bind, so a recycled row reports the
        // position it is currently bound to rather than its old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * The only callback, fired with the adapter position the tapped row had when it was bound.
     */
    public interface ProductSearchListener {
        void onProductSelected(int position);
    }
}
