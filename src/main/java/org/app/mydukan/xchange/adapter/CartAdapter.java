/*
 * Shows the cart's products as editable rows, each with name, price, quantity and the first
 * color's swatch and name. The edit, delete, plus and minus controls report only the row position
 * to CartListener, which decides what to change. The caller then passes the changed product to
 * updateProduct, which replaces that slot in the shared list and rebinds all rows.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.model.Product;

public class CartAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list; updateProduct writes into it, so the caller sees each change.
     */
    List<Product> products;
    Context context;
    CartListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CartViewHolder) holder, position);
    }

    public CartAdapter(List<Product> products, Context context, CartListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    /**
     * List.set replaces an element without changing the size, so position must lie within the list
     * or it throws IndexOutOfBoundsException; afterwards the whole list is redrawn, not just the
     * one row.
     */
    public void updateProduct(Product product, int position) {
        products.set(position, product);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();

    }

    /**
     * Inflates with the stored context and does not attach the view to parent, as RecyclerView
     * requires.
     */
    public CartViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        CartViewHolder holder = new CartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xchange_buy_sell_cart, parent, false));
        return holder;
    }

    public void bindViewHolder(CartViewHolder holder, int position) {
        holder.bind(products.get(position), position);
    }

    /**
     * Each callback gets only the adapter position, so the listener must look up the product
     * itself.
     */
    public interface CartListener {
        public void onEdit(int position);

        public void onDelete(int position);

        public void onIncrease(int position);

        public void onDecrease(int position);
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, priceText, qtyText, colorNameText;
        AppCompatImageButton editButton, deleteButton;
        CardView colorCard;
        AppCompatImageView minusIcon, plusIcon;

        public CartViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.productName);
            priceText = itemView.findViewById(R.id.productPrice);
            qtyText = itemView.findViewById(R.id.productQty);
            editButton = itemView.findViewById(R.id.editIcon);
            deleteButton = itemView.findViewById(R.id.deleteIcon);
            minusIcon = itemView.findViewById(R.id.minusImageView);
            plusIcon = itemView.findViewById(R.id.plusImageView);
            colorCard = itemView.findViewById(R.id.color_item_buy_sell_cart);
            colorNameText = itemView.findViewById(R.id.productColor);
        }

        /**
         * Name, price and quantity are written on every bind; the price is "Rs " followed by the
         * value's string form, for example Rs 250.
         */
        public void bind(Product product, int position) {
            nameText.setText(product.getPrimaryName());
            priceText.setText("Rs " + product.getUserSellPrice());
            qtyText.setText(String.valueOf(product.getTotalCount()));

            // Only the first color is shown, and only when its code is non-empty; otherwise the
            // swatch and the color name keep what the layout or a previous bind left.
            if (product.getColors() != null && product.getColors().size() > 0 && !StringUtils.isEmpty(product.getColors().get(0).getColorCode())) {
                String colorCode=product.getColors().get(0).getColorCode();
                Log.e("***Color Log***", colorCode);
                // Expands the three-digit shorthand, such as "#000" or "#fff", which parseColor
                // cannot read. A malformed code still makes it throw, which is caught and logged.
                if(colorCode.matches("#[0-9a-fA-F]{3}"))
                    colorCode=colorCode.replaceAll("([0-9a-fA-F])", "$1$1");
                try {
                    colorCard.setCardBackgroundColor(android.graphics.Color.parseColor(colorCode));
                } catch (IllegalArgumentException e) {
                    Log.e("***Color Log***", "Unparsable color code: " + colorCode);
                }
                // The name is set even when the code could not be parsed.
                colorNameText.setText(product.getColors().get(0).getColorName());
            }
            // Each listener captures the position from this bind. That position stays correct only
            // as long as every list change is followed by a rebind, as updateProduct does.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelete(position);
                }
            });
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEdit(position);
                }
            });
            // Plus and minus only report the position; the quantity text changes when the caller
            // hands back the updated product.
            plusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onIncrease(position);
                }
            });
            minusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDecrease(position);
                }
            });
        }
    }
}
