/*
 * Binds each selected colour to a data-bound row showing its name and a swatch built from its hex
 * code, and sends a row tap to the ColorRemoveListener with that row's index. The adapter reads
 * the list it was given without copying it. The host removes the colour from that list and
 * notifies the adapter for the row to disappear.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ColorItemBinding;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;

/**
 * Lists the selected colours; a tap removes one from the selection.
 */
public class ColorRemoveAdapter extends RecyclerView.Adapter<ColorRemoveAdapter.ColorViewHolder> {

    private List<Color> colors;
    private Context context;
    private ColorRemoveListener listener;

    public ColorRemoveAdapter(List<Color> colors, Context context, ColorRemoveListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_imei_color_list, parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        Color color = colors.get(position);
        holder.binding.colorNameText.setText(color.getColorName());
        // Only strings starting with "#" are parsed, so "#FF0000" gives a red swatch, while null
        // or "red" skips parsing and the swatch is not set here.
        if (color.getColorHex() != null && color.getColorHex().startsWith("#")) {
            try {
                holder.binding.colorImage.setImageDrawable(new ColorDrawable(android.graphics.Color.parseColor(color.getColorHex())));
            } catch (IllegalArgumentException e) {
                holder.binding.colorImage.setImageDrawable(null);
            }
        }
        holder.binding.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured at bind time.
                listener.onRemoveClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        ColorItemBinding binding;

        ColorViewHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ColorRemoveListener {
        void onRemoveClick(int position);
    }
}
