/*
 * Renders each colour as a named swatch chip, painting the swatch from its hex string, and dims
 * every chip except the marked one. Taps are only reported to the listener as a row index. The
 * mark moves only when the host calls setSelectedPosition and then triggers a rebind, because the
 * setter notifies nothing.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ColorItemBinding;
import org.app.mydukan.models.business.Colors;

/**
 * Shows the colours of a model as chips, one of which may be marked as selected.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private Context context;
    private List<Colors> colors;
    private ColorSelectListener listener;
    /**
     * The marked chip; -1 marks none.
     */
    private int selectedPosition;

    public ColorAdapter(Context context, List<Colors> colors, ColorSelectListener listener, int selectedPosition) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Stores the index without notifying the adapter, so the caller must also call
     * notifyDataSetChanged or notifyItemChanged on the old and new rows for the chips to redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ColorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_imei_color_list, parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int i) {
        final int position = i;
        ColorItemBinding binding = holder.binding;
        Colors color = colors.get(position);
        binding.colorNameText.setText(color.getColorName());
        // Only strings starting with '#' are parsed, e.g. "#FF0000". A null or any other value
        // leaves the image as it was.
        if (color.getColorHex() != null && color.getColorHex().startsWith("#")) {
            try {
                binding.colorImage.setImageDrawable(new ColorDrawable(Color.parseColor(color.getColorHex())));
            } catch (IllegalArgumentException e) {
                binding.colorImage.setImageDrawable(null);
            }
        }
        binding.colorLayout.setSelected(position == selectedPosition);
        // Example: with selectedPosition 2, row 2 is fully opaque and every other row is at half
        // alpha. With -1 (none), every chip stays fully opaque.
        binding.colorLayout.setAlpha(position == selectedPosition || selectedPosition < 0 ? 1f : 0.5f);
        binding.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        ColorItemBinding binding;

        ColorViewHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(int position);
    }
}
