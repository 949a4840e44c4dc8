/*
 * Shows product categories as a single-choice list: the selected one is drawn on white with accent
 * text, the others on grey with grey text. A tap marks that category selected, clears the rest,
 * reports its id, subcategories and name to the hosting CreatePriceListNewActivity, and then
 * redraws every row. Unlike the brand list, tapping the already selected category keeps it
 * selected and reports it again.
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
import org.app.mydukan.databinding.CategoryNameBinding;
import org.app.mydukan.models.CategoryModel;

public class CategoryAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<CategoryModel> categories;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    public CategoryAdapter(Activity activity, List<CategoryModel> categories){
        this.activity = activity;
        this.categories = categories;
    }

    public CategoryViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        CategoryNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_model_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    /**
     * Both colour branches set the background and the text colour, so a recycled row drops the
     * previous category's highlight.
     */
    public void bindCategory(CategoryViewHolder holder, int position){
        CategoryNameBinding binding = holder.getBinding();
        CategoryModel categoryModel = categories.get(position);

        if (categoryModel.isSelected()){
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            binding.categoryName.setTextColor(ContextCompat.getColor(activity, R.color.btn_verifyMob_Background));
        }else {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_grey));
            binding.categoryName.setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
        }

        binding.categoryName.setText(categoryModel.getName());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory(position);
            }
        });
    }

    /**
     * Works with any position, not only one coming from a tap. With 4 categories and pos 2, items
     * 0, 1 and 3 are cleared and item 2 is set and reported once. A pos outside 0 to size-1 clears
     * all of them and reports nothing.
     */
    public void selectCategory(int pos){
        for (int i = 0; i < categories.size(); i++){
            if (i == pos){
                categories.get(i).setSelected(true);
                // The callback runs inside the loop, before later items are cleared and before any
                // row redraws, so the activity sees a half-updated list.
                CategoryModel categoryModel = categories.get(pos);
               ((CreatePriceListNewActivity) activity).onCategorySelected(categoryModel.getCategoryId(), categoryModel.getSubCategories(), categoryModel.getName());
            }else {
                categories.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryNameBinding binding;

        public CategoryViewHolder(@NonNull CategoryNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CategoryNameBinding getBinding() {
            return binding;
        }
    }
}
