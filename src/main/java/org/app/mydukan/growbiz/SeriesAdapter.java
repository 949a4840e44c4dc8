/*
 * Lists Series names in a RecyclerView, looking up row views with findViewById instead of data
 * binding. It shows a bar under the row at the selected index given in the constructor. A row tap
 * reports its index to an OnSeriesClickListener. The adapter never moves the selection itself, so
 * a new highlight needs a new adapter or an update from the caller.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Series;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {

    private Activity activity;
    private List<Series> seriesList;
    private OnSeriesClickListener listener;
    /**
     * Index of the highlighted row. A value outside 0..size-1 highlights nothing.
     */
    private int selectedPosition;

    public SeriesAdapter(Activity activity, List<Series> seriesList, OnSeriesClickListener listener,int selected) {
        this.activity = activity;
        this.seriesList = seriesList;
        this.listener = listener;
        selectedPosition=selected;
    }
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflates with the parent's context. attachToRoot is false because RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.toolbar_model_list_adapter, parent, false);
        return new SeriesViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final SeriesViewHolder holder, final int position) {
        // A null series name skips setting the title.
        if(seriesList.get(position).getSeriesName() != null){
            holder.titleView.setText(seriesList.get(position).getSeriesName());
        }

        // Both branches are needed because holders are recycled. Otherwise a reused row could keep
        // another row's bar.
        if (selectedPosition == position) {
            holder.barView.setVisibility(View.VISIBLE);
        } else {
            holder.barView.setVisibility(View.GONE);
        }

        holder.brandItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so it is the index the row had at
                // bind time.
                listener.onItemClick(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return seriesList.size();
    }
    public static class SeriesViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        private View barView;
        private LinearLayout brandItemView;
        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must contain txtTitle, barView and brandItem. brandItem must be a
            // LinearLayout, or the assignment throws ClassCastException.
            titleView = itemView.findViewById(R.id.txtTitle);
            barView = itemView.findViewById(R.id.barView);
            brandItemView=itemView.findViewById(R.id.brandItem);
        }
    }

    public interface OnSeriesClickListener {
        void onItemClick(int position);
    }
}
