/*
 * Shows the products of one sale invoice as rows of brand name, model name and quantity inside a
 * RecyclerView. Each row is inflated through data binding and its ItemQuantityBinding is kept by
 * the view holder. bindProduct fills the three text views from the UserInvoiceProducts at the
 * row's position. A null or empty brand or name gets the EmptyTextHelper text instead.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ItemQuantityBinding;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

public class InvoiceProductsAdapter extends RecyclerView.Adapter<InvoiceProductsAdapter.ProductViewHolder> {
    private Context context;
    private List<UserInvoiceProducts> products;

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes to that
     * list show up once the adapter is notified.
     */
    InvoiceProductsAdapter(Context context, List<UserInvoiceProducts> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQuantityBinding itemQuantityBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.user_products_invoice_item, parent, false);
        return new ProductViewHolder(itemQuantityBinding);
    }

    /**
     * A null entry in the list is skipped, and its row keeps whatever text it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Reads the item through holder.getAdapterPosition() rather than the position argument, so
        // both lookups use the same index.
        if (products.get(holder.getAdapterPosition()) != null) {
            bindProduct(holder, products.get(holder.getAdapterPosition()));
        }
    }

    /**
     * Both branches set the text view, so a recycled row never keeps the brand or model of the
     * product it showed earlier.
     */
    private void bindProduct(ProductViewHolder holder, UserInvoiceProducts products) {

        if (StringUtils.isNullOrEmpty(products.getBrandName())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.brandNameTv);
        } else {
            holder.binding.brandNameTv.setText(products.getBrandName());
        }

        if (StringUtils.isNullOrEmpty(products.getProductName())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.modelTv);
        } else {
            holder.binding.modelTv.setText(products.getProductName());
        }

        // Quantity has no empty-text fallback; its String.valueOf text is shown as is, so a
        // quantity of 3 shows as "3".
        holder.binding.quantityTv.setText(String.valueOf(products.getProductQuantity()));
    }




    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Keeps the binding so that bindProduct can reach the row's views directly.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemQuantityBinding binding;

        public ProductViewHolder(ItemQuantityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
