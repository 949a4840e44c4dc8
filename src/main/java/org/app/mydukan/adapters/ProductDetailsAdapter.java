/*
 * Shows product details grouped under headers, with each header row holding its own nested list of
 * key and value specifications. Binding a header writes its name and, when it has any specs,
 * installs a new SpecificationAdapter on the row's nested RecyclerView. A row whose specs are
 * missing or empty has its nested list hidden.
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
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.SpecificationModel;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.HeaderViewHolder> {

    private List<DetailsModel> details ;
    private Context context ;

    public ProductDetailsAdapter(Context context, List<DetailsModel> details) {
        this.details = details ;
        this.context = context ;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_specification_header , parent , false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, final int position) {
        // Entries are read through getAdapterPosition rather than the position argument; a null
        // entry or a null header name leaves the row's views exactly as they were last bound.
        if(details.get(holder.getAdapterPosition()) != null){
            if(details.get(holder.getAdapterPosition()).getHeaderName()!= null){
                String headerText = details.get(holder.getAdapterPosition()).getHeaderName();
                holder.headerText.setText(headerText);
                // The nested list is shown only when specs is non-null and holds at least one
                // item; an empty list and a null list both hide it.
                if(details.get(holder.getAdapterPosition()).getSpecs() != null){
                    if(details.get(holder.getAdapterPosition()).getSpecs().size() > 0){
                        holder.specsList.setVisibility(View.VISIBLE);
                        bindSpecs(details.get(holder.getAdapterPosition()).getSpecs() , holder.specsList) ;
                    }else{
                        holder.specsList.setVisibility(View.GONE);
                    }
                }else{
                    holder.specsList.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
      // Counts header entries only; the specs under each header are counted by their own nested
      // adapter.
      return details.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView headerText ;
        RecyclerView specsList;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.productSpecificationHeader);
            specsList = itemView.findViewById(R.id.productsSpecsRv);
        }
    }


    private void bindSpecs(List<SpecificationModel> spec , RecyclerView specsList){
        // A fresh SpecificationAdapter is created on every bind, so a recycled row never shows
        // specs from the header it held before.
        specsList.setAdapter(new SpecificationAdapter(context , spec));
    }
}
