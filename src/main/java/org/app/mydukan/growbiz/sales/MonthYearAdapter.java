/*
 * Renders one row per StocksByMonth entry as a month name, an apostrophe and a short year, and
 * highlights the row at selectedIndex. The selection is fixed when the adapter is built. A tap on
 * any row only reports its position through OnMonthSelectedListener, so the caller decides what to
 * do with it.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.utils.DateFormats;

public class MonthYearAdapter extends RecyclerView.Adapter<MonthYearAdapter.MonthViewHolder> {
    private OnMonthSelectedListener listener;
    private Context context;

    /**
     * Called on every row click with that row's position, whichever row it is.
     */
    public interface OnMonthSelectedListener {
        void onLastItemReached(int position);
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;
        private View barView;
        private LinearLayout itemLayout;

        public MonthViewHolder(View view){
            super(view);

            monthText = (AppCompatTextView) view.findViewById(R.id.txtTitle);
            barView = (View) view.findViewById(R.id.barView);
            itemLayout = (LinearLayout) view.findViewById(R.id.brandItem);

        }
    }


    private List<StocksByMonth> stocks;

    /**
     * There is no setter, so highlighting another month needs a new adapter.
     */
    private int selectedIndex;

    public MonthYearAdapter(Context context, List<StocksByMonth> stocks, OnMonthSelectedListener listener, int selectedIndex){
        this.context = context;
        this.stocks = stocks;

        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }



    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.toolbar_model_list_adapter, parent, false);

        return new MonthViewHolder(view);
    }

    public void onBindViewHolder(final MonthViewHolder holder, final int position){
        holder.monthText.setText(DateFormats.formatYearMonthName(stocks.get(position).getMonthYear()) + " \'" +
                DateFormats.formatYearMonthShortYear(stocks.get(position).getMonthYear()));

        // Both branches set the bar visibility and the text color, so a recycled row never keeps
        // another row's highlight.
        if(selectedIndex == position) {
            holder.barView.setVisibility(View.VISIBLE);
            holder.monthText.setTextColor(this.context.getResources().getColor(R.color.clear_blue));
        }else {
            holder.barView.setVisibility(View.GONE);
            holder.monthText.setTextColor(this.context.getResources().getColor(R.color.year_color));
        }
        // The position is captured at bind time, so the click reports the index the row had when
        // it was last bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLastItemReached(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }


}
