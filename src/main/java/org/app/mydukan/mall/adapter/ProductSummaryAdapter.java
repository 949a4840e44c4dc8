/*
 * Shows the products of one order as rows with name, quantity, unit price and total price.
 * OrderDetailAdapter creates a new instance over an order's product list on each bind of an order
 * card. Both prices are formatted as the rupee_symbol string, a space and the model's value.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelPriceBinding;
import org.app.mydukan.models.mall.order.ProductModel;

public class ProductSummaryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductModel> products;
    /**
     * Holds the binding of the most recently created holder; bindItem uses the holder's own
     * binding.
     */
    private ModelPriceBinding binding;
    
    public ProductSummaryAdapter(Context context, List<ProductModel> productModels){
        this.context= context;
        this.products=productModels;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((ProductSummaryViewHolder ) _holder,position);
    }

    public ProductSummaryViewHolder createHolder(ViewGroup parent, int viewType) {
        binding = ( (ModelPriceBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mall_product_item, parent, false));
        return new ProductSummaryViewHolder(binding);
    }

    public void bindItem(final ProductSummaryViewHolder holder, int position) {
        ModelPriceBinding binding = holder.binding;
        // Uses getAdapterPosition() from the holder, not the bound position.
        ProductModel product = products.get(holder.getAdapterPosition());

        binding.productNameText.setText(product.getPrimaryName());
        binding.quantityText.setText(String.valueOf(product.getQuantity()));

        // For a price value of 250, the text is the rupee_symbol string followed by " 250".
        String price = context.getString(R.string.rupee_symbol) + " " + product.getProductPrice();
        binding.priceText.setText(price);

        // The total is shown as the model gives it; nothing here multiplies price by quantity.
        String totalPrice = context.getString(R.string.rupee_symbol) + " " + product.getTotalPrice();
        binding.totalPriceText.setText(totalPrice);

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * onClick is empty; rows are for display only.
     */
    public class ProductSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ModelPriceBinding binding;

        public ProductSummaryViewHolder(ModelPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

    }
}
