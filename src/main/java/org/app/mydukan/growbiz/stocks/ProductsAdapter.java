/*
 * Lists the stock models with their IMEI count and total value. Both buttons forward the Products
 * instance itself rather than a position, so clicks stay correct after filtering replaces the
 * shown list. Filtering searches the unfiltered list for a case-insensitive substring of each
 * primary name.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ImeiListBinding;
import org.app.mydukan.models.business.Products;

/**
 * The stock models of one series with their IMEI counts; the list can be filtered by model name.
 * A row's action opens sell-in/sell-out for it, its edit icon opens its IMEIs for editing.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> implements Filterable {

    private Context context;
    /**
     * The full list that filtering always searches. The products field starts as the same
     * reference and is replaced by each published result.
     */
    private List<Products> allProducts;
    private List<Products> products;
    private ProductsAdapterListener listener;
    private String categoryId;

    public ProductsAdapter(Context context, List<Products> products, ProductsAdapterListener listener, String categoryId) {
        this.context = context;
        this.allProducts = products;
        this.products = products;
        this.listener = listener;
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImeiListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.model_list, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final Products product = products.get(position);
        ImeiListBinding binding = holder.binding;
        binding.tvModelName.setText(product.getPrimaryName());
        // A product with no IMEI list shows 0 instead of throwing.
        binding.tvTotalImeiCount.setText(String.valueOf(product.getImeis() == null ? 0 : product.getImeis().size()));
        // A null total leaves the amount blank rather than printing "null".
        binding.tvMrpAmount.setText(product.getTotalValue() == null ? "" : String.valueOf(product.getTotalValue()));
        // The IMEI list inside the row layout is always hidden here; this adapter shows only
        // counts.
        binding.rvImei.setVisibility(View.GONE);
        binding.tvUpdateSellInSellOut.setOnClickListener(v -> listener.onProductClicked(product));
        binding.ivEditImeis.setOnClickListener(v -> listener.onEditClicked(product));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return products == null ? 0 : products.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Products> filtered = new ArrayList<>();
                // A null or empty query keeps every product whose primary name is non-null.
                // Products with a null name are never shown once a filter has run.
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                for (Products product : allProducts) {
                    if (product.getPrimaryName() != null && product.getPrimaryName().toLowerCase().contains(query)) {
                        filtered.add(product);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list. allProducts is untouched, so a later, wider query
                // can bring rows back.
                products = (List<Products>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        ImeiListBinding binding;

        ProductViewHolder(ImeiListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ProductsAdapterListener {
        void onProductClicked(Products products);

        void onEditClicked(Products products);
    }
}
