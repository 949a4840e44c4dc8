/*
 * Shows a list of Brands as rows in a RecyclerView, each inflated through data binding, and marks
 * one row as selected by showing its bar view. The selected index is set once in the constructor.
 * A tap only reports the tapped index to the OnBrandClickListener. To move the highlight, the
 * caller must build a new adapter or refresh this one.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.TitleBindingBase;
import org.app.mydukan.models.business.Brands;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private Activity activity;
    private List<Brands> brands;
    private OnBrandClickListener listener;
    /**
     * Index of the row whose bar is shown. The constructor always overwrites the default 0. A
     * value outside 0..size-1 leaves every bar hidden.
     */
    private int selectedPosition = 0;

    public BrandAdapter(Activity activity, List<Brands> brands, int selectedPosition, OnBrandClickListener listener) {
        this.activity = activity;
        this.brands = brands;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleBindingBase binding;
        // attachToRoot is false because RecyclerView attaches item views itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.toolbar_model_list_adapter, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int i) {
        final int position = i;
        TitleBindingBase binding = holder.getBinding();
        Brands brand = brands.get(position);
        // A null brand or a null name skips setting the title.
        if (brand != null && brand.getBrandName() != null) {
            binding.titleText.setText(brand.getBrandName());
        }
        // Both branches set visibility because holders are recycled. Without the else, a reused
        // view would keep the bar it showed for another row.
        if (selectedPosition == position) {
            binding.barView.setVisibility(View.VISIBLE);
        } else {
            binding.barView.setVisibility(View.GONE);
        }

        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured when the row is bound, so the listener gets the row's
                // adapter index at bind time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        public TitleBindingBase binding;

        public BrandViewHolder(TitleBindingBase v) {
            super(v.getRoot());
            binding = v;
        }

        public TitleBindingBase getBinding() {
            return binding;
        }
    }

    public interface OnBrandClickListener {
        void onItemClick(int position);
    }

}
