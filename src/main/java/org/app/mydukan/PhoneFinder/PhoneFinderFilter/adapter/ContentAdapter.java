/*
 * Shows a list of option strings as check boxes and records which ones are ticked in a
 * caller-owned ListMultimap, keyed by the current filter name. The caller passes the multimap in
 * and sets the key through setSelectedFilter. Binding reads the multimap to set each box, and
 * clicks write straight back to it, so the caller sees changes without any callback.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ListMultimap;

import java.util.List;

import org.app.mydukan.R;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    Context context;
    List<String> items;
    /**
     * Key under which ticks are read and stored; it stays null until setSelectedFilter is called.
     */
    String selectedFilter;
    ListMultimap<String, String> selections;

    public ContentAdapter(Context context, List<String> items, ListMultimap<String, String> selections) {
        this.context = context;
        this.items = items;
        this.selections = selections;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_phone_finder_filter_content_layout, parent, false);
        ContentViewHolder contentViewHolder = new ContentViewHolder(view);
        return contentViewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // Both branches are needed because a recycled holder keeps the check state of the row it
        // last showed. For example, with selectedFilter "brand" and selections holding brand=[B],
        // row "B" is ticked and row "A" is cleared.
        if (selections.containsEntry(selectedFilter, items.get(position))) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.nameView.setText(items.get(position));

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.checkBox.isChecked()) {
                    // A ListMultimap keeps duplicate entries, so this check holds each value at
                    // most once per key.
                    if (!selections.containsEntry(selectedFilter, items.get(position))) {
                        selections.put(selectedFilter, items.get(position));
                    }
                } else {
                    selections.remove(selectedFilter, items.get(position));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        CheckBox checkBox;

        public ContentViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.content_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.content_checkbox);
        }
    }

    /**
     * Changing the key does not rebind anything; rows already on screen keep their old check state
     * until they are bound again.
     */
    public void setSelectedFilter(String selectedFilter) {
        this.selectedFilter = selectedFilter;
    }
}
