/*
 * Lists an order's items as read-only rows of product name, color and rounded expected price, with
 * no click handling. QuoteAdapter builds one for each bound quote card. Inflation uses the context
 * passed to the constructor rather than the parent's.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.model.data.OrderItem;

public class QuoteProductAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Must be non-null, because getItemCount reads its size.
     */
    List<OrderItem> items;

    public QuoteProductAdapter(Context context, List<OrderItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((QuoteProductViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public QuoteProductAdapter.QuoteProductViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        // Uses the constructor's context, which QuoteAdapter supplies from its fragment.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_xchange_quote_product, parent,false);
        return new QuoteProductViewHolder(view);
    }

    public void bindViewHolder(QuoteProductAdapter.QuoteProductViewHolder holder, int position){
        holder.bindItem(items.get(position));
    }

    public class QuoteProductViewHolder extends RecyclerView.ViewHolder {
        TextView nameText,colorText,priceText;
        LinearLayout layout;

        public QuoteProductViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.name_item_quote_product);
            colorText = view.findViewById(R.id.color_item_quote_product);
            priceText = view.findViewById(R.id.price_item_quote_product);

            layout = view.findViewById(R.id.item_quote_product);
        }

        public void bindItem(OrderItem item){
            // Fills present fields and clears missing ones, so a recycled row shows no earlier text.
            if (!StringUtils.isEmpty(item.getProductName())){
                nameText.setText(item.getProductName());
            } else {
                nameText.setText("");
            }
            if (item.getItemColor()!=null && !StringUtils.isEmpty(item.getItemColor().getColorName())){
                // A color name "Red" shows as "(Red)"; a missing color object or an empty name
                // clears the field.
                colorText.setText("("+item.getItemColor().getColorName()+")");
            } else {
                colorText.setText("");
            }
            if (item.getExpectedPrice()!=null){
                // Math.round picks the nearest whole rupee, with halves rounding up: 249.5 shows
                // "Rs 250".
                priceText.setText("Rs "+String.valueOf(Math.round(item.getExpectedPrice().doubleValue())));
            } else {
                priceText.setText("");
            }
        }
    }
}
