/*
 * RecyclerView adapter that inflates one row layout per item and fills its single TextView from
 * the matching list entry. onCreateViewHolder and onBindViewHolder hand off to the public create
 * and bind helpers. getItemCount reports the list size, so RecyclerView only asks bindBrand for
 * indexes that exist.
 */
package org.app.mydukan.growbiz.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.InvoiceProductResponseModel;

/**
 * Shows one row per InvoiceProductResponseModel, with only its primary name as the text.
 */
public class BrandModelAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, so entries the caller adds or removes show here once RecyclerView is
     * notified.
     */
    private List<InvoiceProductResponseModel> brands;

    public BrandModelAdapter(Context context, List<InvoiceProductResponseModel> brands) {
        this.context = context;
        this.brands = brands;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBrandViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BrandViewHolder, whatever
        // the view type.
        bindBrand((BrandViewHolder) holder, position);
    }

    /**
     * The second argument receives viewType from onCreateViewHolder, not an adapter position, and
     * is not used.
     */
    public BrandViewHolder createBrandViewHolder(ViewGroup viewGroup, int position){
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params apply.
        return new BrandViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_brand_model_layout, viewGroup, false));
    }

    /**
     * position must be below brands.size(), which getItemCount reports to RecyclerView.
     */
    public void bindBrand(BrandViewHolder viewHolder, int position) {
        viewHolder.brandNameText.setText(brands.get(position).getPrimaryName());
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        TextView brandNameText;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so each rebind in bindBrand only sets text.
            this.brandNameText = itemView.findViewById(R.id.brandNameTv);
        }
    }
}
