/*
 * Shows a list of OrderProduct rows with plus, minus, remove and select buttons. bindItem fills
 * each row and wires buttons that report to three optional listeners, passing the holder's current
 * adapter position. Before reporting, plus and minus check the shown quantity against the
 * product's max and min, and show an alert on the activity when a limit would be crossed. The
 * adapter never changes the shown quantity itself, so the number on screen changes only when the
 * row is bound again with new data.
 */
package org.app.mydukan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ItemMallSelectQuantityBinding;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

public class ProductQuantityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Used as the owner of the limit alert dialogs.
     */
    private Activity activity;
    private List<OrderProduct> products;
    private QuantityListener quantityListener = null;
    private RemoveListener removeListener = null;
    private SelectionListener selectionListener=null;
    /**
     * Holds the binding of the most recently created holder; bindItem uses the holder's own
     * binding.
     */
    private ItemMallSelectQuantityBinding binding;

    public void setQuantityListener(QuantityListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public ProductQuantityAdapter(Context context, Activity activity, List<OrderProduct> cartProductModels) {
        this.context = context;
        this.activity=activity;
        this.products = cartProductModels;

    }


    @Override
    public int getItemCount() {
       // Logs the size on every call, and RecyclerView calls this method often.
       Logger.debug("formSize=>"+products.size());
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder( parent,  viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((ProductQuantityViewHolder) _holder, position);
    }

    public ProductQuantityViewHolder createHolder(ViewGroup parent, int viewType) {
        binding = ((ItemMallSelectQuantityBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mall_select_quantity, parent, false));
        return new ProductQuantityViewHolder(binding);
    }

    /**
     * The names, the tax text and the image are cleared when the product lacks them, so a recycled
     * row does not keep them from an earlier product.
     */
    public void bindItem(final ProductQuantityViewHolder holder, final int position) {
        // The minimum-quantity label and value are written only when present or non-zero, while
        // price and quantity are written on every bind.
        final ItemMallSelectQuantityBinding binding = holder.binding;
        final OrderProduct product = products.get(position);
        if (!StringUtils.isBlank(product.getBrandName())){
            binding.titleText.setText(product.getBrandName());
        } else {
            binding.titleText.setText("");
        }
        if (!StringUtils.isBlank(product.getPrimaryName())){
            binding.primaryNameText.setText(product.getPrimaryName());
        } else {
            binding.primaryNameText.setText("");
        }
        if (product.getMinQuantityText() != null) {
            binding.minQuantityLabel.setText(product.getMinQuantityText());
        }

      // A minimum of 0 leaves the field with whatever it showed before.
      if (product.getMinQuantityValue()!= 0) {
            binding.minQuantityText.setText( String.valueOf(product.getMinQuantityValue()));
        }

        binding.priceText.setText( String.valueOf(product.getProductPrice()));


        if (product.getPrimaryImage() != null && !product.getPrimaryImage().isEmpty()) {
            ImageLoader.loadImage(product.getPrimaryImage(), binding.productImage);
        } else {
            binding.productImage.setImageDrawable(null);
        }

        if (product.getTaxText() != null) {
            binding.taxText.setText(product.getTaxText());
        } else {
            binding.taxText.setText("");
        }

        // This shown value is what the plus and minus buttons later read back and parse.
        binding.quantityText.setText(String.valueOf(product.getProductQuantity()));

        binding.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Listeners are replaced on each bind, so they refer to the product now at this row.
        binding.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantityListener != null) {
                    // Parses the displayed text, so it must hold a plain integer. With max 5 and 5
                    // shown, 6 exceeds the limit and the alert reads "Max product quantity is 5".
                    int currentQty = Integer.parseInt(binding.quantityText.getText().toString());
                    int qty = currentQty + 1;
                    if(qty>product.getMaxQuantityValue()){
                        final String alertMessage = "Max product quantity is "+product.getMaxQuantityValue();
                        DialogHelper.showAlert(activity, alertMessage, "OK");
                    }else {
                        // Passes the holder's current position from getAdapterPosition() instead of the bound
                        // position, which can be stale after items move.
                        quantityListener.onQuantityChange(product.getProduct(), qty, holder.getAdapterPosition());
                    }
                }
            }
        });

        binding.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantityListener != null) {
                    int currentQty = Integer.parseInt(binding.quantityText.getText().toString());
                    int qty = currentQty - 1;
                    // The minimum is inclusive: with min 2, going from 3 to 2 is reported, while
                    // going from 2 to 1 shows "Min product quantity is 2".
                    if(qty>=product.getMinQuantityValue()){
                    quantityListener.onQuantityChange(product.getProduct(), qty, holder.getAdapterPosition());
                    }else {
                        final String alertMessage = "Min product quantity is "+product.getMinQuantityValue();
                        DialogHelper.showAlert(activity, alertMessage, "OK");
                    }
                }
            }
        });

        binding.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (removeListener != null) {
                    // Passes the getProduct() value, 0 as the second argument and the current
                    // position.
                    removeListener.onRemove(
                        product.getProduct(),
                        0, holder.getAdapterPosition());
                }
            }
        });

        binding.selectQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectionListener != null) {
                    // Reports the product together with its min and max, so the listener gets the
                    // allowed range in one call.
                    selectionListener.onSelect(
                            product.getProduct(),
                            product.getMinQuantityValue(),
                            product.getMaxQuantityValue(),
                            holder.getAdapterPosition());
                }
            }
        });

    }

    public class ProductQuantityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemMallSelectQuantityBinding binding;

        public ProductQuantityViewHolder(ItemMallSelectQuantityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

    }

    /**
     * Each callback gets the row's getProduct() value and its adapter position at tap time.
     */
    public interface  QuantityListener {
        void onQuantityChange(long product,int quantity, int position);
    }

    public interface  RemoveListener {
        void onRemove(long product, int itemId, int position);
    }

    public interface  SelectionListener {
        void onSelect(long product, int minQuantity,int maxQuantity, int position);
    }
}
