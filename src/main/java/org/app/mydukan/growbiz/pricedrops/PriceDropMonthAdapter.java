/*
 * Renders price-drop months as a strip of tabs, each with the month name and drop count. The
 * highlight is fixed by the index given at construction. A tap reports the month's name, not its
 * position, so the host has to replace the adapter to move the highlight.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.MonthlyDropsBindingBase;
import org.app.mydukan.models.business.PriceDrops;

/**
 * One tab per price-drop month with its drop count; the month at selectedIndex is highlighted.
 */
public class PriceDropMonthAdapter extends RecyclerView.Adapter<PriceDropMonthAdapter.MonthViewHolder> {

    private Context context;
    private List<PriceDrops> months;
    private MonthSelectListener listener;
    /**
     * The position shown in the highlight colour. There is no setter, and an index outside the
     * list highlights nothing.
     */
    private int selectedIndex;

    public PriceDropMonthAdapter(Context context, List<PriceDrops> months, MonthSelectListener listener, int selectedIndex) {
        this.context = context;
        this.months = months;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthlyDropsBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.price_drop_titlebar_adapter, parent, false);
        return new MonthViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        final PriceDrops month = months.get(position);
        holder.binding.txtMonth.setText(month.getPriceDropMonth());
        holder.binding.txtTotalDrops.setText(month.getTotalPriceDropsCount());
        // Every row sets its colour explicitly, so a recycled holder never keeps a previous row's
        // highlight.
        holder.binding.txtMonth.setTextColor(context.getResources().getColor(
                position == selectedIndex ? R.color.clear_blue : R.color.year_color));
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures this row's month; each bind sets a new listener, so a recycled holder
                // reports the item it now shows.
                listener.onMonthSelected(month.getPriceDropMonth());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null month list shows an empty strip instead of failing.
        return months == null ? 0 : months.size();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {

        MonthlyDropsBindingBase binding;

        MonthViewHolder(MonthlyDropsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped month's name exactly as shown on the tab.
     */
    public interface MonthSelectListener {
        void onMonthSelected(String month);
    }
}
