/*
 * Shows a list of filter labels and lets the user tick any number of them. Each tap toggles the
 * label in the selected list and then notifies the adapter, so every row is rebound and its check
 * mark is recomputed from that list. getSelected hands out the live selection list itself, which
 * callers read to learn the chosen labels.
 */
package org.app.mydukan.PhoneFinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    List<String> items;
    /**
     * Holds label strings, not positions, so membership uses equals; two equal labels in items
     * share one tick, and remove drops only the first match.
     */
    List<String> selected = new ArrayList<>();
    Context context;

    public FilterAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_phone_finder_filter_layout, parent, false));
    }

    /**
     * Sets the text, the click listener, and the check mark from selected, so a recycled row
     * shows the mark of its own item.
     */
    public void bindFilter(final FilterViewHolder holder, final int position) {
        holder.text.setText(items.get(position));
        holder.checkLayout.setVisibility(selected.contains(items.get(position)) ? View.VISIBLE : View.GONE);

        // Toggles the item in the selection and shows or hides its check mark
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The visibility is changed directly on this holder, and then notifyDataSetChanged
                // rebinds every row. Rebinding restores each check mark from selected.
                if (selected.contains(items.get(position))) {
                    holder.checkLayout.setVisibility(View.GONE);
                    // position is the one captured when this listener was set; each bind replaces
                    // the listener, so it matches the row's current item.
                    selected.remove(items.get(position));
                    notifyDataSetChanged();
                } else {
                    holder.checkLayout.setVisibility(View.VISIBLE);
                    selected.add(items.get(position));
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, final int position) {
        bindFilter(holder, position);
    }

    public List<String> getSelected() {
        // Returns the adapter's own list, so later taps show up in a reference already held, and
        // changes made through it affect the check marks at the next bind.
        return selected;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView icon;

        RelativeLayout checkLayout;

        /**
         * Finds the icon, label and check-mark container once per inflated row.
         */
        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            text = itemView.findViewById(R.id.filter_text);
            checkLayout = itemView.findViewById(R.id.check_layout);
        }
    }
}
