/*
 * Shows RAM sizes as selectable rows, each labelled with its item followed by GB, and lets the
 * user toggle any number of them. The selection lives in the selected list of item strings; each
 * tap updates that list and notifies the adapter, so the marker image on every row is redrawn from
 * it. getSelected returns that list itself.
 */
package org.app.mydukan.PhoneFinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class RamAdapter extends RecyclerView.Adapter<RamAdapter.RamViewHolder> {

    Context context;
    List<String> items;
    /**
     * Stores the raw item strings without the GB suffix, so getSelected yields values such as 4
     * for the row shown as 4 GB.
     */
    List<String> selected = new ArrayList<>();

    int selectedPosition = -1;

    public RamAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public RamViewHolder createRamViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        return new RamViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_phone_finder_ram_layout, parent, false));
    }

    public void bindRam(final RamViewHolder holder, final int position) {

        // Appends the unit to the stored value: item 8 is shown as 8 GB.
        holder.ramSize.setText(items.get(position) + " GB");
        holder.cpuImage.setVisibility(selected.contains(items.get(position)) ? View.VISIBLE : View.GONE);

        // Toggles the item in the selection and shows or hides its marker
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same toggle as the filter list. The marker image is shown or
                // hidden on this holder, and bindRam re-derives it from selected.
                if (selected.contains(items.get(position))) {

                    holder.cpuImage.setVisibility(View.GONE);

                    // Removes by value, so the first string equal to this item leaves the
                    // selection.
                    selected.remove(items.get(position));
                    notifyDataSetChanged();
                } else {
                    holder.cpuImage.setVisibility(View.VISIBLE);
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
    public RamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRamViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RamViewHolder holder, final int position) {
        bindRam(holder, position);
    }

    public List<String> getSelected() {
        return selected;
    }

    public class RamViewHolder extends RecyclerView.ViewHolder {
        TextView ramSize;
        ImageView cpuImage;

        public RamViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the marker image and the size label once per inflated row.
            cpuImage = itemView.findViewById(R.id.cpu_image);
            ramSize = itemView.findViewById(R.id.ram_size);
        }
    }
}
