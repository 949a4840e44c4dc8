/*
 * Lists filter titles and highlights one chosen row in white, while the other rows keep a tinted
 * background. The chosen index lives in selectedPosition, which starts at -1 so that no row is
 * highlighted. A click paints its own row white at once and asks the list to rebind the row chosen
 * before, whose bind then restores the tint.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

    Context context;
    List<String> items;
    /**
     * Index of the highlighted row, or -1 when no row has been clicked yet.
     */
    int selectedPosition = -1;

    public TitleAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_phone_finder_filter_items_layout, parent, false);
        TitleViewHolder titleViewHolder = new TitleViewHolder(view);
        return titleViewHolder;
    }

    @Override
    public void onBindViewHolder(final TitleViewHolder holder, final int position) {

        // The -1 case and the final else give the same tint; only the row matching
        // selectedPosition turns white.
        if (selectedPosition == -1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.subtitle_color_1_20));
        } else if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.subtitle_color_1_20));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                if (selectedPosition!= position){
                    // refresh the previously selected title before moving the selection
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }

            }
        });

        // Upper-cases the first character and keeps the rest, so "brand" shows as "Brand". Each
        // item must be non-empty, because substring(0, 1) throws on an empty string.
        holder.titleView.setText(items.get(position).substring(0, 1).toUpperCase() + items.get(position).substring(1, items.get(position).length()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title_name);
        }
    }
}
