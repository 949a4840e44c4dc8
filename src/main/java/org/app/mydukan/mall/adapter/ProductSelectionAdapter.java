/*
 * Shows mall products for choosing a piece count, using the same row layout as the order quantity
 * list. bindItem fills the name, minimum quantity, price, first image, first discount, first tax
 * text and piece count. It wires plus and minus to a single QuantityChangeListener that receives
 * the new count as a string. Tapping the details area posts the product as a sticky EventBus event
 * and then opens the product details screen; a sticky event stays available to subscribers that
 * register after it was posted.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallProductDetailsActivity;
import org.app.mydukan.databinding.ItemMallSelectQuantityBinding;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.utils.ImageLoader;

public class ProductSelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MallProductModel> products;
    private QuantityChangeListener listener = null;
    /**
     * Holds the binding of the most recently created holder; bindItem uses the holder's own
     * binding.
     */
    private ItemMallSelectQuantityBinding binding;

    public void setQuantityListener(QuantityChangeListener listener) {
        this.listener = listener;
    }

    public ProductSelectionAdapter(Context context, List<MallProductModel> mallProductModels) {
        this.context = context;
        this.products = mallProductModels;

    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder( parent,  viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((QuantityViewHolder) _holder, position);
    }

    public QuantityViewHolder createHolder(ViewGroup parent, int viewType) {
        binding = ((ItemMallSelectQuantityBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mall_select_quantity, parent, false));
        return new QuantityViewHolder(binding);
    }

    public void bindItem(final QuantityViewHolder holder, int position) {
        final ItemMallSelectQuantityBinding binding = holder.binding;
        final MallProductModel product = products.get(position);
        // The title shows only the primary name, with no brand.
        binding.titleText.setText(product.getPrimaryName());

        if (product.getMallMinQuantityDto() != null) {
            binding.minQuantityText.setText( String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));
        }

        if (product.getMallProductPricingDto() != null) {
            binding.priceText.setText( String.valueOf(product.getMallProductPricingDto().getPrimaryPriceValue()));
        }

        // A missing or empty image list clears the image, so a recycled row does not show the
        // previous product's picture.
        if (product.getStoreImagesModelList() != null && !product.getStoreImagesModelList().isEmpty()) {
            // Only the first image is loaded.
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.productImage);
        } else {
            binding.productImage.setImageDrawable(null);
        }

        // If the first discount is 15 percent, the badge shows "15"; a null or empty list hides
        // the badge.
        if (product.getMallDiscountModelList() != null && product.getMallDiscountModelList().size() != 0) {
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.discountText.setText(String.valueOf(product.getMallDiscountModelList().get(0).getDiscountPercent()));

        } else {
            binding.discountLayout.setVisibility(View.GONE);
        }

        if (product.getMallTaxCategoriesList() != null && !product.getMallTaxCategoriesList().isEmpty()) {
            binding.taxText.setText((product.getMallTaxCategoriesList().get(0).getTaxText()));
        } else {
            binding.taxText.setText("");
        }

        // The piece count shown here is what the buttons read back and change by one.
        binding.quantityText.setText(String.valueOf(product.getNoOfPcs()));

        binding.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted as sticky before the activity starts, so the event is still there when a
                // subscriber on the new screen registers.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(product);
                Intent intent = new Intent(context, MallProductDetailsActivity.class);
                context.startActivity(intent);

            }
        });

        // No upper bound is checked: with 3 shown, the listener receives "4".
        binding.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    int currentQty = Integer.parseInt(binding.quantityText.getText().toString());
                    currentQty++;
                    listener.onQuantityChanged(String.valueOf(currentQty));

                }
            }
            });



        binding.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Checks the stored piece count, not the shown one, and requires it to be
                    // above 0.
                    if (product.getNoOfPcs() > 0) {

                        if (listener != null) {
                            // The new count comes from the shown text, while the check above uses
                            // the stored count; with 1 piece stored and 1 shown, the listener
                            // receives "0".
                            int currentQty = Integer.parseInt(binding.quantityText.getText().toString());
                            currentQty--;
                            listener.onQuantityChanged(String.valueOf(currentQty));
                        }
                    }
            }
        });
    }

    public class QuantityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemMallSelectQuantityBinding binding;

        public QuantityViewHolder(ItemMallSelectQuantityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

    }

    /**
     * The quantity arrives as a decimal string, and without the row's position.
     */
    public interface  QuantityChangeListener {
        void onQuantityChanged(String quantity);
    }
}
