/*
 * Shows one product specification per row as a key text and a value text. ProductDetailsAdapter
 * builds one of these adapters for each header and places it in that header's nested list.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SpecificationModel;

public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.SpecificationViewHolder> {


    /**
     * The list is held by reference, so changes to it made by the caller appear only after the
     * RecyclerView is told to rebind.
     */
    private List<SpecificationModel> specs ;
    private Context context ;

    public SpecificationAdapter(Context context, List<SpecificationModel> specs) {
        this.specs = specs ;
        this.context = context ;
    }


    @NonNull
    @Override
    public SpecificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_specification , parent , false);
        return new SpecificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecificationViewHolder holder, final int position) {
        // Entries are read through getAdapterPosition; a null entry leaves both texts as they were
        // last bound.
        if(specs.get(holder.getAdapterPosition()) != null){
            // A null key leaves the key text unchanged, which on a recycled row can be the key of
            // an earlier spec.
            if(specs.get(holder.getAdapterPosition()).getKey() != null){
               String keyText = specs.get(holder.getAdapterPosition()).getKey();
               holder.keyText.setText(keyText);
            }
            // The value is handled separately from the key, so a spec with a key but a null value
            // still shows its key.
            if(specs.get(holder.getAdapterPosition()).getValue() != null){
                String value = specs.get(holder.getAdapterPosition()).getValue();
                holder.valueText.setText(value);
            }
        }

    }

    @Override
    public int getItemCount() {
      // Each spec in the list gets exactly one row.
      return specs.size();
    }

    public class SpecificationViewHolder extends RecyclerView.ViewHolder {


        AppCompatTextView keyText ;
        AppCompatTextView valueText;

        public SpecificationViewHolder(@NonNull View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.specificationKeyTv);
            valueText = itemView.findViewById(R.id.specificationKeyValue);
        }
    }


}
