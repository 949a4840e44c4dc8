/*
 * Lists the brands returned by the invoice brand search, one name per row. The listener is
 * optional and set after construction; taps before it is set, or while it is null, do nothing.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.AmountTextBindingBase;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;

/**
 * Brands found by the invoice brand search; a tap hands the brand to the listener.
 */
public class InvoiceBrandAdapter extends RecyclerView.Adapter<InvoiceBrandAdapter.BrandViewHolder> {

    private Context context;
    private List<InvoiceBrandsResponseModel> brands;
    /**
     * Set through setListener. It may stay null, which every click checks.
     */
    private BrandSelectListener listener;

    public InvoiceBrandAdapter(Context context, List<InvoiceBrandsResponseModel> brands) {
        this.context = context;
        this.brands = brands;
    }

    public void setListener(BrandSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's binding exposes a single text view, which is reused here for the brand
        // name.
        AmountTextBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_brands_item, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        final InvoiceBrandsResponseModel brand = brands.get(position);
        holder.binding.amountText.setText(brand.getName());
        // Captures the brand bound now. Rebinding a recycled row replaces the listener, so a tap
        // always reports the visible brand.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onBrandSelected(brand);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result list shows no rows.
        return brands == null ? 0 : brands.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        AmountTextBindingBase binding;

        BrandViewHolder(AmountTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the whole model of the tapped row.
     */
    public interface BrandSelectListener {
        void onBrandSelected(InvoiceBrandsResponseModel brand);
    }
}
