/*
 * Binds a list of CalendarDay values to grid cells, one cell per list entry. Each cell shows that
 * day's sell-in, sell-out and activation counts and its date as text. CalendarMonthAdapter builds
 * one of these per month row, and null entries render as blank cells.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SummaryRowBindingBase;

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.CalendarDayViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes to the caller's list show up on the next bind.
     */
    private List<CalendarDay> days;

    public CalendarDayAdapter(Context context, List<CalendarDay> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public CalendarDayAdapter.CalendarDayViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        SummaryRowBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summary_calander_day_item, parent, false);
        return new CalendarDayAdapter.CalendarDayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CalendarDayViewHolder holder, int position) {
        SummaryRowBindingBase binding = holder.getBinding();
        CalendarDay day = days.get(position);
        // Logs the list size on every bind.
        Log.i("BLAAAAH", "" + days.size());
        // A null day clears the recycled cell's old text.
        if (day != null) {
            // Prefixing with "" turns each value into its text form, e.g. a sell-in of 12 shows as
            // "12".
            binding.sellInNoText.setText("" + day.getSellIn());
            binding.sellOutNoText.setText("" + day.getSellOut());
            binding.activationNoText.setText("" + day.getActivations());
            binding.dateText.setText("" + day.getDate());
        } else {
            binding.sellInNoText.setText("");
            binding.sellOutNoText.setText("");
            binding.activationNoText.setText("");
            binding.dateText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, so blank cells still take up grid positions.
        return days.size();
    }

    public static class CalendarDayViewHolder extends RecyclerView.ViewHolder {
        public SummaryRowBindingBase binding;

        public CalendarDayViewHolder(SummaryRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SummaryRowBindingBase getBinding() {
            return binding;
        }
    }
}
