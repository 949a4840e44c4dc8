/*
 * Shows a short preview of product earnings, with each row giving the product name and the profit
 * of its first earning entry. The list is cut to its first four products. No click listener is
 * set, so rows are display only.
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

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder> {

    List<ProductEarning> products;
    Context context;

    public ProductListAdapter(Context context, List<ProductEarning> productEarnings){

        this.context=context;
        this.products =productEarnings;

    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductListViewHolder holder = new ProductListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_schemesv2_brand_list_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {

        if(products.get(position).getPrimaryName()!=null){

            holder.nameText.setText(products.get(position).getPrimaryName());
        }

        // Without earnings the amount is reset to zero, so a recycled holder does not keep an
        // earlier product's amount.
        if(products.get(position).getEarnings()!=null&&products.get(position).getEarnings().size()>0){

            if(products.get(position).getEarnings().get(0).getTotalProfit()!=null){

                // Only the first earning entry is read, and a null profit shows "₹ 0".
                holder.amountText.setText("₹ "+products.get(position).getEarnings().get(0).getTotalProfit());

            }else{

                holder.amountText.setText("₹ 0");

            }

        }else{
            holder.amountText.setText("₹ 0");
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at four: ten products give 4 rows and three give 3, so products after the
        // fourth never show.
        if(products.size()>4){

            return 4;
        }else{
            return products.size();
        }


    }

    public class ProductListViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameText;
        AppCompatTextView amountText;


        public ProductListViewHolder(View itemView) {
            super(itemView);

            nameText = (AppCompatTextView) itemView.findViewById(R.id.productName);
            amountText = (AppCompatTextView) itemView.findViewById(R.id.productAmount);

        }
    }
}
