/*
 * Feeds the small horizontal product list nested inside each brand earning row. Each item shows a
 * product name and the total profit from its first earning entry. At most two products are shown,
 * however many the list holds, and they are taken in the order given.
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

public class ModelEarningAdapter extends RecyclerView.Adapter<ModelEarningAdapter.ModelViewHolder> {

    List<ProductEarning> products;
    Context context;

    public ModelEarningAdapter(Context context, List<ProductEarning> modelEarnings){

        this.context=context;
        this.products =modelEarnings;

    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModelViewHolder holder= new ModelViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_scheme_calculator_brand_child_model_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {

        //setting model amount
        if(products.get(position).getEarnings()!=null&&products.get(position).getEarnings().size()>0){

            if(products.get(position).getEarnings().get(0).getTotalProfit()!=null){

                // Only the first earning is used, and its profit gets a rupee prefix.
                holder.amountText.setText("₹ "+products.get(position).getEarnings().get(0).getTotalProfit());

            }else{

                holder.amountText.setText("₹ 0");

            }

        }else{

            // A product with a null or empty earnings list shows "₹ 0".
            holder.amountText.setText("₹ 0");

        }

        //setting model name
        if(products.get(position).getPrimaryName()!=null){

            holder.nameText.setText(products.get(position).getPrimaryName());
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: five products give 2 rows, one gives 1 and an empty list
        // gives none, so only the first two products are ever bound.
        if(products.size()>2){
            return 2;
        }else{
            return products.size();
        }

    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameText;
        AppCompatTextView amountText;


        public ModelViewHolder(View itemView) {
            super(itemView);

            nameText = (AppCompatTextView) itemView.findViewById(R.id.modelName);
            amountText = (AppCompatTextView) itemView.findViewById(R.id.modelAmount);

        }
    }
}
