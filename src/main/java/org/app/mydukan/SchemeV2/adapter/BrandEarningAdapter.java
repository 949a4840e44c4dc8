/*
 * Shows brand earning summaries. Each row has a brand name, plus its profit, sell-in and sell-out
 * amounts and scheme count taken from the first entry of the brand's earnings. Each row also holds
 * a horizontal child list of the brand's product earnings, driven by a new ModelEarningAdapter
 * built on every bind, which shows at most two products. Taps on a row go to the
 * BrandClickListener with the bound position.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;

public class BrandEarningAdapter extends RecyclerView.Adapter<BrandEarningAdapter.BrandEarningViewHolder> {

    /**
     * Read by position in every bind, and getItemCount follows its size, so the host must notify
     * the adapter after changing it.
     */
    List<BrandEarningModel> brands;
    Context context;

    BrandClickListener listener;

    public BrandEarningAdapter(List<BrandEarningModel> brands, Context context, BrandClickListener listener){
        this.brands=brands;
        this.context=context;
        this.listener=listener;
    }

    @NonNull
    @Override
    public BrandEarningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandEarningViewHolder holder = new BrandEarningViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_schems_calculator_earning_distributation_items,parent,false));
        return holder;
    }

    /**
     * Replaced on each bind that has products, so it only ever points at the child adapter of the
     * most recently bound row.
     */
    ModelEarningAdapter productAdapter;

    public interface BrandClickListener{
        void onBrandClicked(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandEarningViewHolder holder, final int position) {

        //setting brand name
        holder.brandNameText.setText(brands.get(position).getBrandName());

        // Without earnings the four amount texts are reset to zero, so a recycled holder does not
        // keep the values of the row it showed before.
        if(brands.get(position).getBrandEarnings()!=null&&brands.get(position).getBrandEarnings().size()>0){

            //setting profit amount
            if(brands.get(position).getBrandEarnings().get(0).getTotalProfit()!=null){
                // Only the first earning entry is read, and its value gets a rupee prefix, so a
                // profit of 1200 shows as "₹ 1200"; a null field shows "₹ 0".
                holder.profitText.setText("₹ "+brands.get(position).getBrandEarnings().get(0).getTotalProfit());
            }else{
                holder.profitText.setText("₹ 0");
            }

            //setting sell in amount
            if(brands.get(position).getBrandEarnings().get(0).getTotalSellinAmount()!=null){
                holder.sellInText.setText("₹ "+brands.get(position).getBrandEarnings().get(0).getTotalSellinAmount());
            }else{
                holder.sellInText.setText("₹ 0");
            }

            //setting sell out amount
            if(brands.get(position).getBrandEarnings().get(0).getTotalSelloutAmount()!=null){
                holder.sellOutText.setText("₹ "+brands.get(position).getBrandEarnings().get(0).getTotalSelloutAmount());
            }else{
                holder.sellOutText.setText("₹ 0");
            }

            //setting total schemes
            if(brands.get(position).getBrandEarnings().get(0).getTotalSchemes()!=null){
                // The scheme count is a plain number with no currency sign, and a null count shows
                // "0".
                holder.schemesText.setText(String.valueOf(brands.get(position).getBrandEarnings().get(0).getTotalSchemes()));
            }else{
                holder.schemesText.setText("0");
            }


        }else{
            holder.profitText.setText("₹ 0");
            holder.sellInText.setText("₹ 0");
            holder.sellOutText.setText("₹ 0");
            holder.schemesText.setText("0");
        }

        //click event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound, and the listener is called without
                // a null check.
                listener.onBrandClicked(position);
            }
        });

        //adding products to recycler list
        if(brands.get(position).getProductEarnings()!=null&&brands.get(position).getProductEarnings().size()>0){
            //add child brand recycler
            productAdapter = new ModelEarningAdapter(context,brands.get(position).getProductEarnings());
            // A fresh horizontal layout manager and animator are set on every bind, since the
            // holder may have been recycled from another brand's row.
            holder.productList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            holder.productList.setItemAnimator(new DefaultItemAnimator());
            holder.productList.setAdapter(productAdapter);

            // Rows with no products skip this block and clear the child list the recycled
            // holder showed before.
            productAdapter.notifyDataSetChanged();
        }else{
            // Detaching the adapter empties the child list for brands with no product earnings.
            holder.productList.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // One row per brand; the nested product lists do not add to this count.
        return brands.size();
    }

    public class BrandEarningViewHolder extends RecyclerView.ViewHolder {

       AppCompatTextView brandNameText, profitText, sellInText, sellOutText, schemesText;

       RecyclerView productList;


        public BrandEarningViewHolder(View itemView) {
            super(itemView);


            profitText = (AppCompatTextView)itemView.findViewById(R.id.totalEraningsTv);
            sellInText = (AppCompatTextView)itemView.findViewById(R.id.sellInAmtTv);
            sellOutText = (AppCompatTextView)itemView.findViewById(R.id.sellOutAmtTv);
            brandNameText = (AppCompatTextView)itemView.findViewById(R.id.modelNameTv);
            schemesText = (AppCompatTextView)itemView.findViewById(R.id.totalSchemesTv);

            productList = (RecyclerView)itemView.findViewById(R.id.brandChildModelRecyclerView);

        }
    }
}
