/*
 * Shows model search results as a checklist in the item_list layout, with the URL and count views
 * hidden and the checkbox area shown. Every tap, whether it selects or deselects, first passes the
 * model to the hosting CreatePriceListNewActivity's addSelectedModel. It then flips that model's
 * selected flag and redraws all rows. Other rows keep their flags, so many models can be selected
 * at once. The flag lives on the ModelSearchResponse objects, so it survives rebinding and is seen
 * by anyone else holding the same list.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SelectableItemBinding;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;

public class ModelSearchAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<ModelSearchResponse> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindModel((ModelSearchViewHolder) holder, position);
    }

    public ModelSearchAdapter(Activity activity, List<ModelSearchResponse> items){
        this.activity = activity;
        this.items = items;
    }

    public ModelSearchViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        SelectableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list, parent, false);
        return new ModelSearchViewHolder(binding);
    }

    public void bindModel(ModelSearchViewHolder holder, int position){
        final SelectableItemBinding binding = holder.getBinding();
        final ModelSearchResponse model = items.get(position);

        binding.itemUrlText.setVisibility(View.GONE);
        binding.itemCountText.setVisibility(View.GONE);
        binding.checkboxLayout.setVisibility(View.VISIBLE);

        binding.itemNameText.setText(model.getName());
        // Both branches set the selected layout, the empty-box image and the text colour, so a
        // recycled row never shows the previous model's state.
        if (model.isSelected()){
            binding.selectedLayout.setVisibility(View.VISIBLE);
            binding.unselectedImage.setVisibility(View.GONE);
            binding.itemNameText.setTextColor(ContextCompat.getColor(activity, R.color.btn_verifyMob_Background));
        }else {
            binding.selectedLayout.setVisibility(View.GONE);
            binding.unselectedImage.setVisibility(View.VISIBLE);
            binding.itemNameText.setTextColor(ContextCompat.getColor(activity, R.color.countrycode_color));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreatePriceListNewActivity) activity).addSelectedModel(model);
                // The click captures this bind's position. The full redraw in toggleSelection
                // rebinds every row, which renews the captured positions.
                toggleSelection(position);
            }
        });
    }

    /**
     * Only the item at pos changes; the loop passes over the others without touching them.
     * Example: with items 0 and 2 selected, tapping 2 leaves only 0 selected.
     */
    private void toggleSelection(int pos){
        for (int i = 0; i < items.size(); i++){
            if (i == pos){
                if (items.get(i).isSelected()){
                    items.get(i).setSelected(false);
                }else {
                    items.get(i).setSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ModelSearchViewHolder extends RecyclerView.ViewHolder {
        SelectableItemBinding binding;

        public ModelSearchViewHolder(@NonNull SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SelectableItemBinding getBinding() {
            return binding;
        }
    }
}
