/*
 * Shows each Series as a collapsible header. An open series embeds a ProductStockAdapter over its
 * products and passes it the same click listener, so model taps go straight through. Open state is
 * kept as Series objects rather than positions, so it survives filtering, which swaps the shown
 * list but leaves allSeries alone.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SeriesExpandBindingBase;
import org.app.mydukan.models.business.Series;

/**
 * One expandable row per series; expanded, it lists the series' models, and a tap on a model goes
 * to the listener. The first expandedCount series start expanded. The list can be filtered by
 * series name.
 */
public class ModelsAdapter extends RecyclerView.Adapter<ModelsAdapter.SeriesViewHolder> implements Filterable {

    private Context context;
    /**
     * The unfiltered source that every filter pass searches. The series field is the list actually
     * shown; it starts as this same list.
     */
    private List<Series> allSeries;
    private List<Series> series;
    private ProductStockAdapter.ItemClickListener listener;
    /**
     * Lookups use Series equals and hashCode. Filtered lists hold the same instances as allSeries,
     * so a series stays open across filters.
     */
    private java.util.Set<Series> expanded = new java.util.HashSet<>();

    public ModelsAdapter(Context context, List<Series> series, ProductStockAdapter.ItemClickListener listener, int expandedCount) {
        this.context = context;
        this.allSeries = series;
        this.series = series;
        this.listener = listener;
        // Example: with 5 series and expandedCount 2, the first two start open. An expandedCount
        // of 0 or less opens none, and one above the size opens all.
        for (int i = 0; i < series.size() && i < expandedCount; i++) {
            expanded.add(series.get(i));
        }
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeriesExpandBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_stocks_series_adapter, parent, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final SeriesViewHolder holder, int position) {
        final Series item = series.get(position);
        SeriesExpandBindingBase binding = holder.binding;
        binding.seriesNameE.setText(item.getSeriesName());
        binding.seriesNameC.setText(item.getSeriesName());
        boolean open = expanded.contains(item);
        binding.expandLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.contractLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        binding.modelRecycle.setVisibility(open ? View.VISIBLE : View.GONE);
        // A new layout manager and nested adapter are built on every bind of an open row, reading
        // item.getProducts() each time.
        if (open) {
            binding.modelRecycle.setLayoutManager(new LinearLayoutManager(context));
            binding.modelRecycle.setAdapter(new ProductStockAdapter(context, item.getProducts(), listener));
        }
        View.OnClickListener toggle = v -> {
            // Set.remove returns false when the series was closed, so a single listener toggles
            // both ways: it closes an open series and otherwise opens it.
            if (!expanded.remove(item)) {
                expanded.add(item);
            }
            // Rebinding only this row redraws the header layouts and builds or hides the nested
            // list.
            notifyItemChanged(holder.getAdapterPosition());
        };
        binding.expandLayout.setOnClickListener(toggle);
        binding.contractLayout.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Series> filtered = new ArrayList<>();
                // A null constraint becomes "", which every name contains, so clearing the query
                // restores all series. Series with a null name are dropped by every filter pass.
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                for (Series item : allSeries) {
                    if (item.getSeriesName() != null && item.getSeriesName().toLowerCase().contains(query)) {
                        filtered.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                series = (List<Series>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        SeriesExpandBindingBase binding;

        SeriesViewHolder(SeriesExpandBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
