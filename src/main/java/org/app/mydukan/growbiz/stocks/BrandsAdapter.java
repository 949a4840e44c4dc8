/*
 * Shows brands with their logos and filters them by name. The adapter keeps a full list and a
 * shown list. Filtering always scans the full list, and publishing swaps in the new shown list and
 * redraws, so narrowing and then widening the query brings brands back. In sell-out mode each name
 * carries its stock count.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandItemBindingBase;
import org.app.mydukan.models.business.Brands;

/**
 * The brands to pick from for a sell-in or sell-out, filterable by name; a tap hands the brand to
 * the listener.
 */
public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandViewHolder> implements Filterable {

    private Context context;
    /**
     * The unfiltered source, never replaced. It starts as the same list object as brands.
     */
    private List<Brands> allBrands;
    /**
     * The list the rows show; each filter result replaces it.
     */
    private List<Brands> brands;
    private BrandClickListener listener;
    /**
     * Decides whether stock counts are appended to brand names.
     */
    private boolean isSellIn;

    public BrandsAdapter(Context context, List<Brands> brands, BrandClickListener listener, boolean isSellIn) {
        this.context = context;
        this.allBrands = brands;
        this.brands = brands;
        this.listener = listener;
        this.isSellIn = isSellIn;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.brand_item_list, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        final Brands brand = brands.get(position);
        String name = brand.getBrandName();
        // Sell-out only offers what is in stock, so the stock count is shown with the name.
        if (!isSellIn && brand.getTotalCount() != null) {
            name = name + " (" + brand.getTotalCount() + ")";
        }
        holder.binding.brandName.setText(name);
        if (brand.getBrandImg() != null) {
            Glide.with(context).load(brand.getBrandImg()).into(holder.binding.brandImage);
        } else {
            // Clears any image a recycled row still shows, since this brand has none.
            Glide.clear(holder.binding.brandImage);
        }
        // Reports the brand bound now, so a recycled row reports the brand it shows.
        holder.binding.getRoot().setOnClickListener(v -> listener.onBrandClicked(brand));
    }

    @Override
    public int getItemCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Brands> filtered = new ArrayList<>();
                // A null query becomes empty, and contains("") is true, so every named brand
                // matches. Matching ignores case, so "SAM" finds "Samsung".
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                for (Brands brand : allBrands) {
                    // Brands with no name never pass, even for an empty query.
                    if (brand.getBrandName() != null && brand.getBrandName().toLowerCase().contains(query)) {
                        filtered.add(brand);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. The new list replaces brands, while allBrands stays as
                // given.
                brands = (List<Brands>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        BrandItemBindingBase binding;

        BrandViewHolder(BrandItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BrandClickListener {
        void onBrandClicked(Brands brand);
    }
}
