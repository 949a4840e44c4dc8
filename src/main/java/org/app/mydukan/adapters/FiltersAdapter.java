/*
 * Shows filter headers as a single-selection list. selectFilter marks one model as selected and
 * rebinds all rows. Each bind pushes the model's flag into the row view, then styles the title as
 * selected or unselected from that view state. Taps only report a position to the listener, so the
 * caller decides when to call selectFilter.
 */
package org.app.mydukan.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.models.FiltersModel;

/**
 * Adapter for Filter list
 */
public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.FilterViewHolder> {

    private final int layoutId;
    /**
     * Held by reference; selectFilter changes the caller's model objects.
     */
    ArrayList<FiltersModel> filters;
    /**
     * Null until setListener is called; taps made before then are dropped.
     */
    FiltersAdapter.OnFilterClickListener listener;
    private final FragmentActivity context;

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFilterHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        bindFilterHolder(holder, position);
    }

    /**
     * The model list is kept by reference; the given layout must contain txt_item_list_title.
     */
    public FiltersAdapter(FragmentActivity context, int layoutId, ArrayList<FiltersModel> filters) {
        this.context = context;
        clearFilters();
        this.filters = filters;
        this.layoutId = layoutId;
    }

    private void clearFilters() {
        if (filters != null && filters.size() > 0) {
            filters.clear();
        }
    }

    @NonNull
    public FilterViewHolder createFilterHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new FilterViewHolder(itemView);
    }

    public void bindFilterHolder(@NonNull FilterViewHolder holder, int position) {
        FiltersModel model = filters.get(position);
        // On a view group, setSelected is passed down to its children, so title.isSelected below
        // reads the state set here on the root.
        holder.root.setSelected(model.isSelected());

        // Both branches set text, colour, text style and background on every bind, so a recycled
        // row never keeps the look of its previous filter.
        if (holder.title.isSelected()) {
            holder.title.setText(model.getFilterHeader());
            holder.title.setTextColor(Color.parseColor("#000000"));
            holder.title.setTextAppearance(context, R.style.Montserrat_SemiBold);
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.title.setText(model.getFilterHeader());
            holder.title.setTextColor(Color.parseColor("#555555"));
            holder.title.setTextAppearance(context, R.style.Montserrat_Medium);
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.white_cf));
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Every model is cleared first, so at most one stays selected. For example, selectFilter(2) on
     * four filters leaves only model 2 selected and rebinds all rows. With -1 every model ends up
     * deselected, and notifyDataSetChanged is not called.
     */
    public void selectFilter(int position) {
        for (FiltersModel model : filters) {
            model.setSelected(false);
        }
        if (position != -1) {
            filters.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setListener(FiltersAdapter.OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * The whole item view is the click target, and root keeps a reference to it for binding.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        public View root;

        FilterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            title = (TextView) itemView.findViewById(R.id.txt_item_list_title);
            root = itemView;

        }

        @Override
        public void onClick(View view) {

            // getLayoutPosition may be -1 during layout changes, and it is passed to the listener
            // unchanged.
            if (listener != null) listener.onItemClick(view, getLayoutPosition());
        }
    }

    public interface OnFilterClickListener {
        void onItemClick(View v, int position);
    }
}
