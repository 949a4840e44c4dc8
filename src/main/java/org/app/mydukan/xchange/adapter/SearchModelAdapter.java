/*
 * Shows product models for a search list as single-line rows of each product's primary name.
 * setProducts replaces the contents of the adapter's own list and redraws it. A row tap reports
 * only its position to ModelClickListener, and the caller turns that position back into a product
 * through getProduct.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.xchange.model.Product;

public class SearchModelAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The same list instance is kept for the adapter's whole life; setProducts clears and refills
     * it.
     */
    List<Product> products = new ArrayList<>(0);
    ModelClickListener listener;

    public interface ModelClickListener {
        void onModelClicked(int position);
    }

    public SearchModelAdapter(Context context, ModelClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The caller's elements are copied into the held list, so later changes to the caller's list
     * do not affect the rows until setProducts is called again.
     */
    public void setProducts(List<Product> products) {
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public Product getProduct(int position) {
        return products.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SearchModelViewHolder) holder, position);
    }

    public class SearchModelViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView modelNameText;

        public SearchModelViewHolder(@NonNull View itemView) {
            super(itemView);

            modelNameText = itemView.findViewById(R.id.search_model_item);
        }
    }

    public SearchModelViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchModelViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_buy_sell_search_model, parent, false));
    }

    public void bindViewHolder(SearchModelViewHolder holder, int position) {
        holder.modelNameText.setText(products.get(position).getPrimaryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; getProduct with it returns the
                // product shown in that row as long as the list has not changed since.
                listener.onModelClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
