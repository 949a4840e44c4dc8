/*
 * Shows a product's descriptive sections as a list, each row pairing a header with its text. The
 * adapter reads the given list by index and never changes it. Each holder keeps its own binding,
 * which bindItem fills for the row's position.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.AbstractDescriptionBinding;
import org.app.mydukan.models.mall.MallProductDetailModel;

public class ProductDescriptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MallProductDetailModel> details;
    /**
     * Holds the binding of the most recently created holder; bindItem reads the holder's own
     * binding instead.
     */
    AbstractDescriptionBinding binding;


    public ProductDescriptionAdapter(Context context, List<MallProductDetailModel> details){
        this.context= context;
        this.details=details;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((DescriptionViewHolder) _holder,position);
    }

    public DescriptionViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView adds the row view itself.
        binding = ((AbstractDescriptionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_product_description_item, parent, false));
        return new DescriptionViewHolder(binding);
    }

    public void bindItem(final DescriptionViewHolder holder, int position) {
        AbstractDescriptionBinding binding = holder.binding;
        // Both texts are set on every bind, so a recycled row always shows the current section.
        MallProductDetailModel detailModel = details.get(position);

        binding.headerText.setText(detailModel.getHeader());
        binding.descriptionText.setText(detailModel.getText());
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * onClick is empty; rows have no click handling.
     */
    public class DescriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AbstractDescriptionBinding binding;

        public DescriptionViewHolder(AbstractDescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

    }
}
