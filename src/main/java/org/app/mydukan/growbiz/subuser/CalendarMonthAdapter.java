/*
 * Shows each CalendarMonth as a row with its title above a nested grid of its days. Every bind
 * builds a new CalendarDayAdapter over that month's day list, so the grid follows the month's list
 * as it is at bind time.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.DayItemsBaseBinding;

public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.CalendarMonthViewHolder> {
    private Context context;
    private List<CalendarMonth> months;

    public CalendarMonthAdapter(Context context, List<CalendarMonth> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public CalendarMonthAdapter.CalendarMonthViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        DayItemsBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_summary_calander_month_item, parent, false);
        return new CalendarMonthAdapter.CalendarMonthViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CalendarMonthViewHolder holder, int position) {
        DayItemsBaseBinding binding = holder.getBinding();
        CalendarMonth month = months.get(position);
        if (month != null) {
            binding.monthYearText.setText(month.getTitle());
            CalendarDayAdapter adapter = new CalendarDayAdapter(context, month.getDays());
            // Seven columns, so the entry at index i sits at row i / 7 and column i % 7; e.g.
            // index 9 lands in row 1, column 2. Null days at the start therefore push the first
            // real day to a later column.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
            // A new layout manager and adapter are set on each bind, replacing the ones left from
            // the row's previous month.
            binding.dayItemsList.setLayoutManager(layoutManager);
            binding.dayItemsList.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class CalendarMonthViewHolder extends RecyclerView.ViewHolder {
        public DayItemsBaseBinding binding;

        public CalendarMonthViewHolder(DayItemsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DayItemsBaseBinding getBinding() {
            return binding;
        }
    }
}
