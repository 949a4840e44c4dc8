/*
 * Shows a list of IMEI strings as numbered rows in a RecyclerView, with placeholder text for blank
 * entries. onCreateViewHolder inflates a row through createImeiViewHolder, and onBindViewHolder
 * delegates to bindImei. The list given to the constructor is read directly on every bind and size
 * query, so it is the only source of rows.
 */
package org.app.mydukan.growbiz.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

public class ImeiAdapter extends RecyclerView.Adapter {

    Context context;
    List<String> imeis;

    public ImeiAdapter(Context context, List<String> imeis) {
        this.context = context;
        this.imeis = imeis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createImeiViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter gets comes from createImeiViewHolder.
        bindImei((ImeiViewHolder) holder, position);
    }

    public ImeiViewHolder createImeiViewHolder(ViewGroup viewGroup, int position) {
        return new ImeiViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.adapter_imei_item_layout, viewGroup, false));
    }

    public void bindImei(ImeiViewHolder viewHolder, int position) {
        // Turns the 0-based adapter position into a 1-based row number while the list is still
        // read at position - 1. For example, adapter position 0 shows "1. " followed by the first
        // IMEI.
        position += 1;
        // Trimming makes an entry of only spaces count as blank, so it shows the placeholder
        // instead of an empty number.
        if(imeis.get(position - 1).trim().equals("") || imeis.get(position - 1).trim().isEmpty()) viewHolder.imeiText.setText(position + ". " + "No IMEI for this product");
        else viewHolder.imeiText.setText(position + ". " + imeis.get(position - 1));
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder{

        TextView imeiText;

        public ImeiViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imeiText = itemView.findViewById(R.id.imei_id);
        }
    }
}
