/*
 * Lists RetailerTypeItem names and reports a tap on any row to OnRetailerTypeSelectedListener. The
 * first item of the list acts as the reference entry. A tap is flagged as a reset when the tapped
 * item's retailerTypeId equals the first item's, so the caller can tell a return to that entry
 * from a choice of another type.
 */
package org.app.mydukan.RetailerType.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.model.RetailerTypeItem;

public class RetailerTypeAdapter extends RecyclerView.Adapter<RetailerTypeAdapter.RetailerTypeViewHolder> {
    Context context;
    List<RetailerTypeItem> retailerTypes;
    OnRetailerTypeSelectedListener listener;

    public RetailerTypeAdapter(Context context, List<RetailerTypeItem> modelListArray, OnRetailerTypeSelectedListener listener) {
        this.context = context;
        this.retailerTypes = modelListArray;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RetailerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RetailerTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_change_retailer_type_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RetailerTypeViewHolder holder, int position) {
        holder.productNameTextView.setText(retailerTypes.get(position).getRetailerTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(retailerTypes.size()>0) {
                    // Compares by id, not by position: with ids [A, B, A], tapping row 0 or row 2
                    // reports isReset true, and tapping row 1 reports false.
                    if (retailerTypes.get(0).getRetailerTypeId().equals(retailerTypes.get(position).getRetailerTypeId()))
                        listener.onRetailerTypeSelected(position, true);
                    else
                        listener.onRetailerTypeSelected(position, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return retailerTypes.size();
    }

    public class RetailerTypeViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView productNameTextView;

        public RetailerTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            productNameTextView = itemView.findViewById(R.id.productName);

        }
    }

    public interface OnRetailerTypeSelectedListener {
        /**
         * position is the tapped row's index in the list given to the constructor; isReset is true
         * when that row's id matches the first item's id.
         */
        void onRetailerTypeSelected(int position, boolean isReset);
    }
}
