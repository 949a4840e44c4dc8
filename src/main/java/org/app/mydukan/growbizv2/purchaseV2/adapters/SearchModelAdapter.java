/*
 * Shows one row per BrandItem with its brand name and passes the tapped row's position back
 * through SearchModelListener; that position indexes the brands list the caller supplied. The list
 * is held by reference, so changes to it show only after the host notifies the adapter.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.BrandItem;

/**
 * Lists the brands a brand search found and reports a tap by its position in brands.
 */
public class SearchModelAdapter extends RecyclerView.Adapter<SearchModelAdapter.BrandViewHolder> {

    private List<BrandItem> brands;
    private Context context;
    private SearchModelListener listener;

    public SearchModelAdapter(List<BrandItem> brands, Context context, SearchModelListener listener) {
        this.brands = brands;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_stock_search_model, parent, false));
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, final int position) {
        holder.nameText.setText(brands.get(position).getBrandName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which is why the parameter is final; it
                // matches the list only until items move without a rebind.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameText;

        BrandViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.search_model_item);
        }
    }

    public interface SearchModelListener {
        void onItemClick(int position);
    }
}
