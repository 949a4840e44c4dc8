/*
 * Lists the items of a single order as read-only rows showing name, quantity, rounded price and
 * color. ActiveOrdersAdapter creates one for each bound order card, passing that order and the
 * shared QuoteListener. A click on any row reports the whole order through onQuoteAccepted, not
 * just the tapped item.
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
import org.app.mydukan.xchange.listener.QuoteListener;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.data.OrderItem;

public class ProductsAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Taken from order.getItems() at construction; getItemCount reads its size, so the order needs
     * a non-null item list.
     */
    List<OrderItem> items;
    QuoteListener listener;
    /**
     * Kept so that a row click can report the parent order.
     */
    Order order;

    public ProductsAdapter(Context context, Order order, QuoteListener listener) {
        this.context = context;
        this.items = order.getItems();
        this.order = order;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ProductViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_products,parent,false);
        return new ProductViewHolder(view);
    }

    public void bindViewHolder(ProductViewHolder holder, int position){
        holder.bindItem(items.get(position));
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, quantityText, priceText, colorText;
        LinearLayout layout;
        public ProductViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.name_item_quote_product);
            quantityText = view.findViewById(R.id.quantity_item_quote_input);
            priceText = view.findViewById(R.id.price_item_quote_product);
            colorText = view.findViewById(R.id.color_item_quote_product);

            layout = view.findViewById(R.id.item_products);
        }
        public void bindItem(OrderItem item){
            // Fills present fields and clears missing ones, so a recycled row shows no earlier text.
            if (!StringUtils.isEmpty(item.getProductName())){
                nameText.setText(item.getProductName());
            } else {
                nameText.setText("");
            }
            if (item.getQuantity()!=null){
                quantityText.setText(String.valueOf(item.getQuantity()));
            } else {
                quantityText.setText("");
            }
            if (item.getExpectedPrice()!=null){
                // Math.round on the double gives the nearest whole rupee, with halves rounding up:
                // 1499.5 shows "Rs. 1500" and 1499.4 shows "Rs. 1499".
                priceText.setText("Rs. "+String.valueOf(Math.round(item.getExpectedPrice().doubleValue())));
            } else {
                priceText.setText("");
            }
            if (item.getItemColor()!=null && !StringUtils.isEmpty(item.getItemColor().getColorName())){
                // For example, a color name "Black" is shown as "(Black)".
                colorText.setText("("+item.getItemColor().getColorName()+")");
            } else {
                colorText.setText("");
            }

            // The listener is reattached on each bind; if the listener or the order is null, the
            // click does nothing.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        if (order !=null){
                            listener.onQuoteAccepted(order);
                        }
                    }
                }
            });
        }
    }
}
