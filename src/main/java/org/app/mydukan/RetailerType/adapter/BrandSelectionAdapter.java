/*
 * Binds a list of Brand2 rows. Each row shows the brand name, the name of the first retailer type
 * that has a non-blank retailerBrandTypeId, and a button. The button reads Add when no such type
 * exists and Change when one does. The adapter only displays data and reports clicks: pressing the
 * button passes the row position and the button itself to OnBrandActionListener, which decides
 * what happens next. Because getItemViewType returns the position, each row has its own view type,
 * so RecyclerView reuses a holder only for the same position.
 */
package org.app.mydukan.RetailerType.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.model.Brand2;

public class BrandSelectionAdapter extends RecyclerView.Adapter<BrandSelectionAdapter.BrandViewHolder> {
    Context context;
    List<Brand2> brands;
    OnBrandActionListener listener;

    public BrandSelectionAdapter(Context context, List<Brand2> schemes, OnBrandActionListener listener) {
        this.context = context;
        this.brands = schemes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_retailer_selection_brand_with_rt_item, viewGroup, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
       // Walks the row's retailer types in order. Each blank retailerBrandTypeId clears the label,
       // and the first non-blank one sets the label to that type's name and ends the loop. For ids
       // [" ", "12", "15"] the label becomes the second item's name. A null or empty list leaves
       // the label as it was.
       for(int i =0 ; brands.get(position).getRetailerTypes() != null && i< brands.get(position).getRetailerTypes().size() ; i++){
           if(brands.get(position).getRetailerTypes() != null && brands.get(position).getRetailerTypes().size()>0) {
               if (!brands.get(position).getRetailerTypes().get(i).getRetailerBrandTypeId().trim().isEmpty()) {
                   holder.retailerTypeTextView.setText(brands.get(position).getRetailerTypes().get(i).getRetailerTypeName());
                   break;
               }else {
                       holder.retailerTypeTextView.setText("");
               }
           }
       }
        if (brands.get(position).getBrandName()!=null)
            holder.brandTextView.setText(brands.get(position).getBrandName());
        // The label decides the button: a blank label gives Add, otherwise Change with the red
        // corner background; only the Change branch sets a background.
        if (holder.retailerTypeTextView.getText().toString().trim().equals("")) {
            holder.addChangeButton.setText("Add");
        } else {
            holder.addChangeButton.setText("Change");
            holder.addChangeButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.right_coner_btn_red));
        }
        holder.addChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Reports the position captured when this row was bound, together with the
                    // button so the listener can act on it directly.
                    listener.onButtonClick(position, holder.addChangeButton);


            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView brandTextView, retailerTypeTextView;
        AppCompatButton addChangeButton;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            brandTextView = itemView.findViewById(R.id.brandTv);
            retailerTypeTextView = itemView.findViewById(R.id.retrailerTypeTv);
            addChangeButton = itemView.findViewById(R.id.addChangeBtn);
        }
    }

    public interface OnBrandActionListener {
        void onButtonClick(int position, AppCompatButton button);
    }
}
