/*
 * Shows a read-only summary of items in a RecyclerView, one row per item with name, quantity,
 * rounded price and color. Rows carry no listeners. Each holder's bind writes only the fields that
 * are present, and the adapter just maps list positions to holders.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.xChange.Items;
import org.app.mydukan.utils.StringUtils;

public class ConfirmationAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list, read by position on each bind; changes to it appear only after the caller
     * notifies the adapter.
     */
    List<Items> items;
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ConfirmationViewHolder) holder, position);
    }

    public ConfirmationAdapter(List<Items> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ConfirmationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context and does not attach the view to parent, as RecyclerView
        // requires.
        ConfirmationViewHolder holder = new ConfirmationViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_buy_sell_conformation_product_layout, parent, false));
        return holder;
    }

    public void bindViewHolder(ConfirmationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class ConfirmationViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, quantityText, colorText, priceText, colorCodeText;

        public ConfirmationViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.productName);
            priceText = itemView.findViewById(R.id.productPrice);
            colorText = itemView.findViewById(R.id.productColor);
            colorCodeText = itemView.findViewById(R.id.colorCode);
            quantityText = itemView.findViewById(R.id.productQuantity);
        }

        /**
         * Each field is written only when present, so a missing one keeps the layout's text or a
         * reused row's earlier value.
         */
        public void bind(Items item) {
            if (!StringUtils.isEmpty(item.getName())) {
                nameText.setText(item.getName());
            }
            if (item.getQuantity() != null) {
                quantityText.setText(String.valueOf(item.getQuantity()));
            }
            if (item.getExpectedPrice() != null) {
                // The price is rounded and written with no currency prefix: 799.5 shows as 800.
                priceText.setText(String.valueOf(Math.round(item.getExpectedPrice())));
            }
            if (item.getColor() != null) {
                // The name and the swatch are set independently, so a color with a name but no
                // code shows the name over whatever background the view already had.
                if (!StringUtils.isEmpty(item.getColor().getColorName())) {
                    colorText.setText(item.getColor().getColorName());
                }
                // This path widens the three-digit shorthand as the other adapters do, and
                // skips any code parseColor cannot read instead of failing the bind.
                if (!StringUtils.isEmpty(item.getColor().getColorCode())) {
                    String colorCode = item.getColor().getColorCode();
                    if (colorCode.matches("#[0-9a-fA-F]{3}")) {
                        colorCode = colorCode.replaceAll("([0-9a-fA-F])", "$1$1");
                    }
                    try {
                        colorCodeText.setBackgroundColor(Color.parseColor(colorCode));
                    } catch (IllegalArgumentException e) {
                        // Unreadable color code: leave the swatch as it is.
                    }
                }
            }

        }

    }

}
