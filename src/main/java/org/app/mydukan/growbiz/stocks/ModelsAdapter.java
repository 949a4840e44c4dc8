package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SeriesExpandBindingBase;
import org.app.mydukan.models.business.Series;

/**
 * One expandable row per series; expanded, it lists the series' models, and a tap on a model goes
 * to the listener. The first expandedCount series start expanded.
 */
public class ModelsAdapter extends RecyclerView.Adapter<ModelsAdapter.SeriesViewHolder> {

    private Context context;
    private List<Series> series;
    private ProductStockAdapter.ItemClickListener listener;
    private boolean[] expanded;

    public ModelsAdapter(Context context, List<Series> series, ProductStockAdapter.ItemClickListener listener, int expandedCount) {
        this.context = context;
        this.series = series;
        this.listener = listener;
        this.expanded = new boolean[series.size()];
        for (int i = 0; i < expanded.length && i < expandedCount; i++) {
            expanded[i] = true;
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
        Series item = series.get(position);
        SeriesExpandBindingBase binding = holder.binding;
        binding.seriesNameE.setText(item.getSeriesName());
        binding.seriesNameC.setText(item.getSeriesName());
        boolean open = expanded[position];
        binding.expandLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.contractLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        binding.modelRecycle.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            binding.modelRecycle.setLayoutManager(new LinearLayoutManager(context));
            binding.modelRecycle.setAdapter(new ProductStockAdapter(context, item.getProducts(), listener));
        }
        View.OnClickListener toggle = v -> {
            int pos = holder.getAdapterPosition();
            expanded[pos] = !expanded[pos];
            notifyItemChanged(pos);
        };
        binding.expandLayout.setOnClickListener(toggle);
        binding.contractLayout.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        SeriesExpandBindingBase binding;

        SeriesViewHolder(SeriesExpandBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
