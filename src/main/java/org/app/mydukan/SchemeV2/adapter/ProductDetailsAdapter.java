/*
 * Lists every product earning for a brand, one row per product with its name and the total profit
 * of its first earning entry. Unlike the capped preview lists, it shows the whole list. A tap on a
 * row passes the bound position to the ModelClickListener, so the host can pick the product from
 * its own list.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.ProductEarning;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ProductDetailsViewHolder> {

    Context context;

    List<ProductEarning> products;

    /**
     * Invoked directly from each row's click handler, so it must be non-null.
     */
    ModelClickListener listener;

    public ProductDetailsAdapter(List<ProductEarning> products,Context context, ModelClickListener listener){

        this.products=products;
        this.context=context;
        this.listener=listener;
    }

    public interface ModelClickListener{
        void onModelClicked(int position);
    }

    @NonNull
    @Override
    public ProductDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDetailsViewHolder holder = new ProductDetailsViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.adapter_scheme_calculator_model_details_items,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailsViewHolder holder, final int position) {

        //setting product name
        if(products.get(position).getPrimaryName()!=null){
            holder.nameText.setText(products.get(position).getPrimaryName());
        }else{
            // A missing product name shows the literal text "NaN".
            holder.nameText.setText("NaN");
        }

        //setting earning total profit
        if(products.get(position).getEarnings()!=null && !products.get(position).getEarnings().isEmpty()
                && products.get(position).getEarnings().get(0).getTotalProfit()!=null){

            // Only the first earning is read; a product with a null or empty earnings list
            // is shown with a zero amount.
            holder.amountText.setText("₹ "+products.get(position).getEarnings().get(0).getTotalProfit());

        }else{

            // Also reached when the first earning exists but its profit is null.
            holder.amountText.setText("₹ 0");

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time and indexes the list given to the
                // constructor.
                listener.onModelClicked(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // No cap applies: every product in the list gets a row.
        return products.size();
    }

    public class ProductDetailsViewHolder extends RecyclerView.ViewHolder {


        AppCompatTextView amountText, nameText;

        public ProductDetailsViewHolder(View itemView) {
            super(itemView);

            amountText = (AppCompatTextView)itemView.findViewById(R.id.modelAmount);
            nameText = (AppCompatTextView)itemView.findViewById(R.id.modelName);

        }
    }
}
