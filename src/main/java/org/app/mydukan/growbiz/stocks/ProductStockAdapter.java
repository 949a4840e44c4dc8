/*
 * Lists either products or IMEI rows, each shown by primary name, depending on which constructor
 * built the adapter. Taps go to ItemClickListener as the matching Products or Imei, and each row
 * uses the same data-bound layout.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelNameBaseBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;

public class ProductStockAdapter extends RecyclerView.Adapter<ProductStockAdapter.ItemViewHolder> {

    private Context context;
    private List<Products> products;
    private ItemClickListener listener;
    private List<Imei> imeis;
    private boolean isImeiMode;

    /**
     * Product mode: isImeiMode keeps its default false and imeis stays null.
     */
    public ProductStockAdapter(Context context, List<Products> products, ItemClickListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * IMEI mode: products stays null, and every method reads imeis only while isImeiMode is true.
     */
    public ProductStockAdapter(Context context, List<Imei> imeis, ItemClickListener listener, boolean isImeiMode) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
        this.isImeiMode = isImeiMode;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        if(isImeiMode) {
            return imeis.size();
        } else {
            return products.size();
        }

    }

    public ItemViewHolder inflateItem(ViewGroup parent, int viewType) {
        ModelNameBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_stock_model_adaptor, parent, false);
        return new ItemViewHolder(binding);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        ModelNameBaseBinding binder = holder.getBinding();
        if (!isImeiMode) {
            binder.modelName.setText(products.get(position).getPrimaryName());
        } else {
            binder.modelName.setText(imeis.get(position).getPrimaryName());
        }

        // The click handler captures the position known at bind time, which onItemClicked maps
        // back to the item.
        binder.rootLayout.setOnClickListener((view) -> {
            onItemClicked(position, view);
        });
    }

    private void onItemClicked(int position, View view) {
        if(isImeiMode) {
            listener.onImeiClicked(imeis.get(position));
        } else {
            listener.onProductClicked(products.get(position));
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ModelNameBaseBinding binding;

        public ItemViewHolder(ModelNameBaseBinding modelNameBaseBinding) {
            super(modelNameBaseBinding.getRoot());
            this.binding = modelNameBaseBinding;
        }

        public ModelNameBaseBinding getBinding() {
            return binding;
        }
    }

    /**
     * onProductClicked receives taps in product mode, and onImeiClicked receives them in IMEI
     * mode.
     */
    public interface ItemClickListener {
        void onProductClicked(Products product);
        void onImeiClicked(Imei imei);
    }
}
