/*
 * Each product row builds an inner ImeiRowAdapter over that product's own IMEI list, together with
 * the product's position. Typing writes straight into those Imei objects, so the caller's products
 * change in place with no save step. The scan icon reports the row and product positions to the
 * listener.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ImeiInputBinding;
import org.app.mydukan.databinding.ImeiListBinding;
import org.app.mydukan.growbizv2.purchase.model.Imei;
import org.app.mydukan.growbizv2.purchase.model.Product;

/**
 * One row per purchased product with an editable field for each of its IMEIs. Typing writes the
 * IMEI back; the scan icon asks the listener to scan into that IMEI.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Context context;
    /**
     * Kept by reference, so edits made in the rows change the caller's Product and Imei objects
     * directly.
     */
    private List<Product> products;
    private ImeiChangeListener listener;

    public ProductAdapter(Context context, List<Product> products, ImeiChangeListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImeiListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.model_list, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        Product product = products.get(position);
        holder.binding.tvModelName.setText(product.getPrimaryName());
        // The count is the list size, so IMEI entries still blank are counted too.
        holder.binding.tvTotalImeiCount.setText(String.valueOf(product.getImeis().size()));
        holder.binding.rvImei.setLayoutManager(new LinearLayoutManager(context));
        // Each bind creates a new layout manager and inner adapter; the product position is fixed
        // at bind time.
        holder.binding.rvImei.setAdapter(new ImeiRowAdapter(product.getImeis(), position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        ImeiListBinding binding;

        ProductViewHolder(ImeiListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ImeiRowAdapter extends RecyclerView.Adapter<ImeiRowAdapter.ImeiViewHolder> {

        private List<Imei> imeis;
        private int productPosition;

        ImeiRowAdapter(List<Imei> imeis, int productPosition) {
            this.imeis = imeis;
            this.productPosition = productPosition;
        }

        @Override
        public ImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImeiInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_imei_adapter, parent, false);
            return new ImeiViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ImeiViewHolder holder, int position) {
            final Imei imei = imeis.get(position);
            holder.binding.imeiText.setText("IMEI " + (position + 1));
            // The remove control is always hidden, so IMEI rows cannot be deleted from this list.
            holder.binding.removeImeis.setVisibility(View.GONE);
            // The old watcher must be removed before setText, because after recycling it would
            // write this row's text into the Imei the holder showed before.
            if (holder.watcher != null) {
                holder.binding.enterImei.removeTextChangedListener(holder.watcher);
            }
            holder.binding.enterImei.setText(imei.getImei());
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke writes the trimmed text, so " 3569 " is stored as "3569".
                    imei.setImei(s.toString().trim());
                }
            };
            holder.binding.enterImei.addTextChangedListener(holder.watcher);
            // The row position is read at click time and may be RecyclerView.NO_POSITION (-1)
            // while the layout is changing; the product position is the one captured at bind.
            holder.binding.scannerImg.setOnClickListener(v -> listener.onImeiChanged(holder.getAdapterPosition(), productPosition));
        }

        @Override
        public int getItemCount() {
            return imeis.size();
        }

        class ImeiViewHolder extends RecyclerView.ViewHolder {

            ImeiInputBinding binding;
            /**
             * The current watcher is kept so the next bind can detach it before reusing the field.
             */
            TextWatcher watcher;

            ImeiViewHolder(ImeiInputBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public interface ImeiChangeListener {
        /**
         * The scan icon of IMEI rowPos of the product at productPos was tapped.
         */
        void onImeiChanged(int rowPos, int productPos);
    }
}
