/*
 * Binds each category name into a title row and shows the bar only under the row whose index
 * equals the position given at construction. A tap never moves that mark here. It only passes the
 * row's index to the listener, so the host decides what selection means and must rebuild or rebind
 * the adapter for the bar to move.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.TitleBindingBase;
import org.app.mydukan.models.business.Categories;

/**
 * Category tabs; the selected one shows its bar, and a tap reports the tab's position.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

    private Context context;
    private List<Categories> categories;
    private CategoriesAdapterListener listener;
    /**
     * Compared only against bind positions, so a value outside 0..size-1 leaves every bar hidden.
     */
    private int selectedPosition;

    public CategoriesAdapter(Context context, List<Categories> categories, CategoriesAdapterListener listener, int selectedPosition) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar_model_list_adapter, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.binding.titleText.setText(categories.get(position).getCategoryName());
        holder.binding.barView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The lambda captures the bind-time position, so the listener receives the index the row
        // had when it was last bound.
        holder.binding.rootLayout.setOnClickListener(v -> listener.onCategorySelected(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        TitleBindingBase binding;

        CategoryViewHolder(TitleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CategoriesAdapterListener {
        void onCategorySelected(int position);
    }
}
