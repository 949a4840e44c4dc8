/*
 * Shows ProductItem primary names as a clickable list, and each tap passes the row index to an
 * ItemClickListener. As in the other adapters, the framework callbacks hand off to the public
 * createHolder and bindItem methods, which inflate the row layout and set its name.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.ProductItem;

public class SchemeModelListAdapter extends RecyclerView.Adapter {

    Context context;
    List<ProductItem> items;
    ItemClickListener listener;

    /**
     * The listener must be non-null because row clicks call it without a check, and the list is
     * kept by reference.
     */
    public SchemeModelListAdapter(Context context, List<ProductItem> products, ItemClickListener listener) {
        this.context = context;
        this.items = products;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModelViewHolder holder = createHolder(parent, viewType);
        return holder;
    }

    public ModelViewHolder createHolder(ViewGroup parent, int viewType) {
       return  new ModelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_scheme_calculator_model_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ModelViewHolder) holder, position);
    }

    public void bindItem(ModelViewHolder holder, int position) {
        // A null name leaves the view's text unchanged rather than clearing it.
        if (items.get(position).getPrimaryName() != null) {
            holder.productNameView.setText(items.get(position).getPrimaryName());
        }
        // Each bind sets a new listener that captures this row's index, so a recycled view reports
        // the row it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView productNameView;

        public ModelViewHolder(View itemView) {
            super(itemView);
            productNameView = itemView.findViewById(R.id.productName);
        }
    }

    public interface ItemClickListener {
        /**
         * position is the index into the list given to the constructor.
         */
        void onItemClick(int position);
    }
}
