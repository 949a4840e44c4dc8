/*
 * Shows a list of brands as collapsible rows, where a selected brand is drawn expanded. Each bind
 * reads the BrandWiseModels' selected flag. A selected row gets a bold name, an unrotated arrow
 * and visible model views, and it hands its binding to the hosting CreatePriceListNewActivity to
 * fill those views. A tap flips the tapped brand's flag, clears every other brand and redraws all
 * rows, so after any tap at most one brand is open. The host activity must be a
 * CreatePriceListNewActivity, because selected rows cast to it.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandModelsBindingBase;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;

public class BrandAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<BrandWiseModels> brands;
    /**
     * Set at construction. "all", in any case, makes an expanded row ask the activity to load the
     * brand's models; any other value shows the model list the brand already holds. It must be
     * non-null whenever a selected row is bound.
     */
    String filter;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindBrand((BrandViewHolder) holder, position);
    }

    public BrandAdapter(Activity activity, List<BrandWiseModels> brands, String filter){
        this.activity = activity;
        this.brands = brands;
        this.filter =  filter;
    }

    public BrandViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        BrandModelsBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.price_list_model_list, parent, false);
        return new BrandViewHolder(binding);
    }

    /**
     * Both branches set the typeface, the arrow drawable, its rotation and both visibilities, so a
     * recycled view never keeps the previous brand's expanded or collapsed look.
     */
    public void bindBrand(BrandViewHolder holder, int position){
        BrandModelsBindingBase binding = holder.getBinding();
        BrandWiseModels brandWiseModel = brands.get(position);

        if (brandWiseModel.isSelected()){
            binding.brandName.setTypeface(null, Typeface.BOLD);
            binding.dropDownArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_drop_down));
            binding.dropDownArrow.setRotation(0);
            if (filter.equalsIgnoreCase("all")) {
                ((CreatePriceListNewActivity)activity).loadBrandModels(brandWiseModel, binding);
            }else {
                ((CreatePriceListNewActivity) activity).showModelList(brandWiseModel.getModelList(), binding);
            }
            binding.modelType.setVisibility(View.VISIBLE);
            binding.modelsRv.setVisibility(View.VISIBLE);
        }else {
            binding.brandName.setTypeface(null, Typeface.NORMAL);
            binding.dropDownArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_dropdown));
            binding.dropDownArrow.setRotation(270);
            binding.modelType.setVisibility(View.GONE);
            binding.modelsRv.setVisibility(View.GONE);
        }
        binding.brandName.setText(brandWiseModel.getBrandName());

        // The listener captures this bind's position. That is enough because toggleBrand redraws
        // all rows, which reattaches listeners with fresh positions after every change.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBrand(position);
            }
        });
    }

    /**
     * Example with three brands where index 1 is open: tapping 1 clears it, so none is open;
     * tapping 2 clears 1 and sets 2. A full redraw follows because up to two rows change.
     */
    private void toggleBrand(int pos){
        for (int i = 0; i < brands.size(); i++){
            if (i == pos){
                if (brands.get(i).isSelected()){
                    brands.get(i).setSelected(false);
                }else {
                    brands.get(i).setSelected(true);
                }
            }else {
                brands.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        BrandModelsBindingBase binding;

        public BrandViewHolder(@NonNull BrandModelsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BrandModelsBindingBase getBinding() {
            return binding;
        }
    }
}
