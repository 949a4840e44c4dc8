/*
 * Lets the user split an order quantity across colors with plus and minus buttons on each color
 * row, keeping the sum over all colors at or below a cap given to the constructor. Quantities live
 * on the ColorPopup objects in the caller's list, and getColorPopups hands that same list back.
 * When the cap blocks an increase, the adapter fades in an error text held statically by
 * CreateOrderActivity; a decrease fades it out.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.models.ColorPopup;

public class ColorPickerAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<ColorPopup> colors;
    /**
     * Caps the sum of quantities across every color, not the quantity of any single color.
     */
    private int maxQuantity;

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        Button colorButton;
        TextView colorNameView;
        TextView quantityView;
        ImageView addButton;
        ImageView subButton;

        public ColorViewHolder(View view) {
            super(view);
            colorButton = (Button)view.findViewById(R.id.color_ImageButton);
            colorNameView = (TextView)view.findViewById(R.id.color_textview);
            quantityView = (TextView)view.findViewById(R.id.colorquantity_textview);
            // The add/remove buttons are kept on the holder, one pair per row
            addButton = (ImageView)view.findViewById(R.id.addColor_Button);
            // Each holder keeps the buttons of its own row.
            subButton = (ImageView)view.findViewById(R.id.subColor_Button);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createColorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindColor((ColorViewHolder) holder, position);
    }

    public ColorPickerAdapter(Context context, List<ColorPopup> colors, int maxQuantity) {
        this.context = context;
        this.colors = colors;
        this.maxQuantity = maxQuantity;
    }

    public ColorViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zchoose_color_item, parent, false);
        return new ColorViewHolder(view);
    }

    public void bindColor(final ColorViewHolder holder, final int position) {
        final ColorPopup colorPopup = colors.get(position);
        holder.colorNameView.setText(colorPopup.getColorName());
        holder.colorButton.setBackgroundColor(colorPopup.getColor());
        holder.quantityView.setText(colorPopup.getQuantity() + "");

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is recomputed from the whole list on every click, so it reflects
                // changes made on any row. With a cap of 5 and rows at 2 and 3, the total is 5,
                // which is not below the cap, so nothing increases and the error text appears.
                int totalQuantity = 0;
                for(ColorPopup c : colors) {
                    totalQuantity += c.getQuantity();
                }
                if(totalQuantity < maxQuantity) {
                    colorPopup.setQuantity(colorPopup.getQuantity() + 1);
                } else{
                    // The static error view must exist when this runs. It is animated to full
                    // opacity over 10 ms.
                    CreateOrderActivity.colorQtyErrorText.animate().alpha(1.0f).setDuration(10);
                }
                // Refreshes the count from the model in both branches, so the row always matches
                // the stored quantity.
                holder.quantityView.setText(String.valueOf(colorPopup.getQuantity()));
                colors.set(position, colorPopup);
            }
        });

        holder.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantities never go below zero; at zero the click only rewrites the same count.
                // Any actual decrease hides the error, since the total is then under the cap.
                if(colorPopup.getQuantity() > 0) {
                    CreateOrderActivity.colorQtyErrorText.animate().alpha(0.0f).setDuration(10);
                    colorPopup.setQuantity(colorPopup.getQuantity() - 1);
                }
                holder.quantityView.setText(String.valueOf(colorPopup.getQuantity()));
                colors.set(position, colorPopup);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so it carries every quantity change made by the
     * buttons.
     */
    public List<ColorPopup> getColorPopups() {
        return colors;
    }
}
