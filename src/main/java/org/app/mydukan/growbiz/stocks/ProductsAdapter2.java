/*
 * Binds each price-drop Products row with its drop amount, date and claim totals. The share button
 * sends the product's brand id to the share listener, and a tap on the row sends the product to
 * ProductsListener. When myDrops is set and the product has IMEIs, the row also hosts an
 * ImeiClaimAdapter. That adapter is a non-static inner class, so it uses the outer context for
 * inflation and the outer listener for claims, which means claim taps reach the same
 * ProductsListener as row taps.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ImeiSettleBindingBase;
import org.app.mydukan.databinding.PriceDropBindingBase;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;

/**
 * Price-drop rows of one brand: model, drop amount and date. In the user's own list each row also
 * lists its IMEIs, each with a claim action.
 */
public class ProductsAdapter2 extends RecyclerView.Adapter<ProductsAdapter2.ProductViewHolder> {

    private Context context;
    private List<Products> products;
    /**
     * Set at construction and fixed for the adapter's lifetime. When false, every nested IMEI list
     * is hidden.
     */
    private boolean myDrops;
    private ProductsListener listener;
    /**
     * Receives share taps, while listener receives row and claim taps. The two may be the same
     * object.
     */
    private ProductsFilterAdapter.ProductsFilterListener shareListener;

    public ProductsAdapter2(Context context, List<Products> products, boolean myDrops, ProductsListener listener,
                            ProductsFilterAdapter.ProductsFilterListener shareListener) {
        this.context = context;
        this.products = products;
        this.myDrops = myDrops;
        this.listener = listener;
        this.shareListener = shareListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PriceDropBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.price_drop_list_adapter, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final Products product = products.get(position);
        PriceDropBindingBase binding = holder.binding;
        binding.modelName.setText(product.getPrimaryName());
        binding.txtPriceDropAmt.setText(product.getPriceDropValue());
        binding.dropDate.setText(product.getPriceDropDate());
        binding.txtPendingClaims.setText(product.getPendingClaimAmt());
        binding.txtSettledClaims.setText(product.getSettledClaimAmt());
        binding.btnShareImei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareListener.onShareClick(product.getBrandId());
            }
        });
        binding.priceDropLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductClick(product);
            }
        });
        // Holders are recycled, so the else branch must hide the list. Without it, a row with no
        // IMEIs could show the previous row's list.
        if (myDrops && product.getImeis() != null) {
            binding.imeiPurchaseRecycle.setVisibility(View.VISIBLE);
            // A fresh layout manager and ImeiClaimAdapter are made on each bind, so the inner list
            // holds this product's IMEIs.
            binding.imeiPurchaseRecycle.setLayoutManager(new LinearLayoutManager(context));
            binding.imeiPurchaseRecycle.setAdapter(new ImeiClaimAdapter(product.getImeis()));
        } else {
            binding.imeiPurchaseRecycle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return products == null ? 0 : products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        PriceDropBindingBase binding;

        ProductViewHolder(PriceDropBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The IMEIs of one model; an IMEI not yet claimed offers the claim action.
     */
    class ImeiClaimAdapter extends RecyclerView.Adapter<ImeiClaimAdapter.ImeiViewHolder> {

        private List<Imei> imeis;

        ImeiClaimAdapter(List<Imei> imeis) {
            this.imeis = imeis;
        }

        @NonNull
        @Override
        public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImeiSettleBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pricedrop_innerlist_adapter, parent, false);
            return new ImeiViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
            final Imei imei = imeis.get(position);
            // A 1-based counter: the first IMEI reads "1".
            holder.binding.countNo.setText(String.valueOf(position + 1));
            holder.binding.txtImeiNo.setText(imei.getImei());
            holder.binding.txtDate.setText(imei.getSellInDate());
            // Only a stored value of exactly 1 counts as claimed. A null, 0 or any other number
            // keeps the claim button visible.
            boolean claimed = imei.getPriceDropClaimed() != null && imei.getPriceDropClaimed() == 1;
            holder.binding.clickToSettleBtn.setVisibility(claimed ? View.GONE : View.VISIBLE);
            holder.binding.clickToSettleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the Imei object itself rather than an index.
                    listener.onClaimClick(imei);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Expects a non-null list. The outer bind builds this adapter only after checking
            // getImeis() for null.
            return imeis.size();
        }

        class ImeiViewHolder extends RecyclerView.ViewHolder {

            ImeiSettleBindingBase binding;

            ImeiViewHolder(ImeiSettleBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public interface ProductsListener {
        void onProductClick(Products product);

        void onClaimClick(Imei imei);
    }
}
