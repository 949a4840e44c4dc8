/*
 * Lists the products of an invoice, one row each with name, price, quantity and brand, and wires
 * per-row delete, edit and IMEI-view controls. Delete is handled inside the adapter by removing
 * the item from the shared list. Edit and IMEI view pass only the row position to the
 * ProductActionListener, and the caller looks the product up in the same list. onCreateViewHolder
 * and onBindViewHolder delegate to the public create and bind methods. getItemCount reads the list
 * size each time, so the list given to the constructor decides which rows exist.
 */
package org.app.mydukan.growbiz.sales.adapters;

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
import org.app.mydukan.models.business.UserInvoiceProducts;

public class InvoiceProductAdapter extends RecyclerView.Adapter {

    Context context;
    List<UserInvoiceProducts> products;
    ProductActionListener listener;

    public InvoiceProductAdapter(Context context, List<UserInvoiceProducts> products, ProductActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createInvoiceProductViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindInvoiceProduct((InvoiceProductViewHolder) holder, position);
    }

    public InvoiceProductViewHolder createInvoiceProductViewHolder(ViewGroup viewGroup, int position) {
        return new InvoiceProductViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.adapter_invoice_add_product_layout, viewGroup, false));
    }

    /**
     * Listeners are set again on every bind and replace any set on a recycled holder, so each
     * click uses the position captured in this call.
     */
    public void bindInvoiceProduct(InvoiceProductViewHolder viewHolder, int position) {
        viewHolder.modelNameText.setText(products.get(position).getProductName());
        // The price is concatenated as returned; a price of 500 shows "Rs 500".
        viewHolder.priceText.setText("Rs "+ products.get(position).getProductPrice());
        // String.valueOf turns the quantity into text. If it is numeric, a bare int passed to
        // setText would be taken as a string resource id.
        viewHolder.quantityText.setText(String.valueOf(products.get(position).getProductQuantity()));
        viewHolder.brandNameText.setText(products.get(position).getBrandName());

        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This removes from the list the caller passed in, so the caller sees the same
                // change, then notifyDataSetChanged() is called.
                products.remove(position);
                // Redrawing all rows rebinds the remaining rows, so their listeners capture their
                // shifted indices after the removal.
                notifyDataSetChanged();
            }
        });

        viewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported, and the listener decides how to edit that product.
                listener.onEdit(position);
            }
        });

        viewHolder.imeiNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImeiView(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class InvoiceProductViewHolder extends RecyclerView.ViewHolder{

        TextView modelNameText;
        TextView priceText;
        TextView quantityText;
        TextView imeiNumberText;
        TextView brandNameText;
        LinearLayout deleteLayout;
        LinearLayout editLayout;

        public InvoiceProductViewHolder(@NonNull View itemView) {
            super(itemView);
            this.modelNameText = itemView.findViewById(R.id.modelNameTitle);
            this.priceText = itemView.findViewById(R.id.price);
            this.quantityText = itemView.findViewById(R.id.quantity);
            this.imeiNumberText = itemView.findViewById(R.id.imeidNumber);
            this.brandNameText = itemView.findViewById(R.id.brandName);
            this.deleteLayout = itemView.findViewById(R.id.deleteLayout);
            this.editLayout = itemView.findViewById(R.id.editLayout);
        }
    }

    /**
     * Positions given to these callbacks are indices into the list passed to the adapter's
     * constructor.
     */
    public interface ProductActionListener{
        void onEdit(int position);
        void onImeiView(int position);
    }
}
