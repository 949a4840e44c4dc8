/*
 * Shows a price list read-only. Each PriceList row displays the phone model name, description,
 * price and quantity, with no click or edit handling. Only the last row hides the separator below
 * it, so the list ends without a trailing line.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelItemBinding3;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class PriceListAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<PriceList> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPrice((PriceListViewHolder)holder, position);
    }

    public PriceListAdapter(Activity activity, List<PriceList> items){
        this.activity = activity;
        this.items = items;
    }

    public PriceListViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        ModelItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.preview_price_list_model, parent, false);
        return new PriceListViewHolder(binding);
    }

    public void bindPrice(PriceListViewHolder holder, int position){
        final ModelItemBinding3 binding =  holder.getBinding();
        PriceList item = items.get(position);

        binding.modelDesc.setText(item.getDescription());
        binding.modelName.setText(item.getPhoneModel().getName());
        // Price and quantity are joined onto an empty string to make text. Passing the int
        // straight to setText would be read as a string resource id.
        binding.modelPrice.setText(""+ item.getPrice());
        binding.modelQty.setText(""+ item.getQuantity());

        // The check runs on every bind because a recycled view may still carry the hidden state
        // from an earlier last row. With 5 items, only position 4 hides it.
        if (items.size()-1 == position){
            binding.separator.setVisibility(View.GONE);
        }else {
            binding.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PriceListViewHolder extends RecyclerView.ViewHolder {
        ModelItemBinding3 binding;

        public PriceListViewHolder(@NonNull ModelItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ModelItemBinding3 getBinding() {
            return binding;
        }
    }
}
