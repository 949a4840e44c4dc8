/*
 * Lists subcategories as tappable rows whose behaviour depends on the category string given at
 * construction. For "MOBILES", a tap asks the host activity to load brands for that subcategory at
 * once; for other categories a tap toggles a single selected row and rebinds the list. Only for
 * "ACCESSORIES" does binding show that selection: a selected row turns bold, shows the "Brand"
 * label and triggers the same brand load. The host Activity must be a CreatePriceListNewActivity,
 * since it is cast to that type.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandModelsBindingBase;
import org.app.mydukan.models.SubCategoryModel;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    List<SubCategoryModel> subCategories;
    Activity activity;
    String category;

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        BrandModelsBindingBase binding;
        public SubCategoryViewHolder(BrandModelsBindingBase itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }
        public BrandModelsBindingBase getBinding() {
            return binding;
        }
    }

    public SubCategoryAdapter(Activity activity, List<SubCategoryModel> subCategories, String category) {
        this.activity = activity;
        this.subCategories = subCategories;
        this.category = category;
    }

    @Override
    public SubCategoryAdapter.SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandModelsBindingBase itemRowBinding = (BrandModelsBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.price_list_model_list,parent, false);
        return new SubCategoryViewHolder(itemRowBinding);

    }

    @Override
    public void onBindViewHolder(SubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        BrandModelsBindingBase itemRowBinding = (BrandModelsBindingBase) holder.getBinding();
        // Reads the holder's current adapter position rather than the position argument.
        SubCategoryModel subCategory = subCategories.get(holder.getAdapterPosition());

        itemRowBinding.brandName.setText(subCategory.getName());
        if (category.equalsIgnoreCase("ACCESSORIES")) {
            // loadBrands runs on every bind of the selected row, so each notifyDataSetChanged or
            // scroll that rebinds it calls it again.
            if (subCategory.isSelected()) {
                itemRowBinding.brandName.setTypeface(null, Typeface.BOLD);
                itemRowBinding.dropDownArrow.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_drop_down));
                itemRowBinding.dropDownArrow.setRotation(0);

                ((CreatePriceListNewActivity) activity).loadBrands(subCategory.getSubCategoryId());
                itemRowBinding.modelType.setVisibility(View.VISIBLE);
                itemRowBinding.modelType.setText("Brand");
                itemRowBinding.modelsRv.setVisibility(View.GONE);
            } else {
                itemRowBinding.brandName.setTypeface(null, Typeface.NORMAL);
                itemRowBinding.dropDownArrow.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_dropdown));
                // Unselected rows show the other arrow drawable turned 270 degrees, with the label
                // and nested models list hidden.
                itemRowBinding.dropDownArrow.setRotation(270);
                itemRowBinding.modelType.setVisibility(View.GONE);
                itemRowBinding.modelsRv.setVisibility(View.GONE);
            }
        } else {
            itemRowBinding.modelType.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind; the position is read at tap time so it
        // stays current after list changes.
        itemRowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (category.equalsIgnoreCase("MOBILES")){
                            ((CreatePriceListNewActivity) activity).loadBrands(subCategory.getSubCategoryId());
                        } else {
                            toggleSelection(holder.getAdapterPosition());
                        }
                    }
                });

    }

    // Toggles the tapped item and deselects all others
    private void toggleSelection(int position) {
        // Example with three rows where row 1 is selected: tapping row 1 leaves none selected,
        // while tapping row 2 selects only row 2. A position of -1 matches no row and clears all.
        for (int i = 0; i < subCategories.size(); i++) {
            if (i == position) {
                if (subCategories.get(i).isSelected())
                    subCategories.get(i).setSelected(false);
                else
                    subCategories.get(i).setSelected(true);
            } else {
                subCategories.get(i).setSelected(false);
            }
        }
        // A full rebind is needed because the previously selected row, wherever it is, must redraw
        // as unselected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

}
