/*
 * Shows orders as cards, each with the order date, the first store's name, a nested list of that
 * store's products and a four-step status tracker. bindItem first resets every tracker step to the
 * sizes and text colors the holder captured at creation. It then enlarges and darkens the one step
 * that matches the order status. The nested list is rebuilt on every bind with a new
 * ProductSummaryAdapter. Status strings are matched in lower case, so "Shipped" and "shipped"
 * select the same step.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SellerOrderItemBinding;
import org.app.mydukan.models.mall.order.OrderDetailModel;
import org.app.mydukan.models.mall.order.ProductModel;
import org.app.mydukan.utils.DateFormats;

public class OrderDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderDetailModel> orders;

    /**
     * Holds the binding of the most recently created holder; bindItem uses the holder's own
     * binding.
     */
    private SellerOrderItemBinding binding;

    public OrderDetailAdapter(Context context, List<OrderDetailModel> orders) {
        this.context = context;
        this.orders = orders;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((OrderViewHolder) _holder, position);
    }

    public OrderViewHolder createHolder(ViewGroup parent, int viewType) {
        // The inflated binding is cast to SellerOrderItemBinding, whose status views the holder
        // and bindItem rely on.
        binding = ((SellerOrderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_mall_order_item, parent, false));
        return new OrderViewHolder(binding);
    }

    public void bindItem(final OrderViewHolder holder, int position) {
        final SellerOrderItemBinding binding = holder.binding;

        // Uses getAdapterPosition() from the holder, not the bound position.
        final OrderDetailModel order = orders.get(holder.getAdapterPosition());
        if (order != null) {
            // Turns the order's creation timestamp into text with an AM/PM marker through
            // DateFormats.
            String date = DateFormats.formatTimestampAmPm(order.getCreatedDate());
            binding.orderDateText.setText(date);
            if (order.getStoreProductsList() != null && order.getStoreProductsList().size() > 0) {
                // Only the first entry of the store products list supplies the store name and the
                // nested product list; later entries are not shown.
                String storeName = order.getStoreProductsList().get(0).getStoreModel().getStoreName();
                binding.storeNameText.setText(storeName);
                setupProductList(binding, order.getStoreProductsList().get(0).getProductsList());
            }
        }

        // Must run before the switch so the size increase applies to the base size, not to a size
        // left by an earlier bind.
        holder.resetSteps();
        if (order != null && order.getOrderStatus() != null && order.getOrderStatus().getOrderStatus() != null) {
            // An unknown status, or a null status at any level, leaves all four steps at their
            // base look.
            switch (order.getOrderStatus().getOrderStatus().toLowerCase()) {
                case "new":
                    // Each bind adds 35 to the step's base size, which is restored before
                    // every bind, so a recycled row does not keep growing.
                    binding.newStatusIndicator.getLayoutParams().height += 35;
                    binding.newStatusIndicator.getLayoutParams().width += 35;
                    binding.newStatusText.setTextColor(Color.DKGRAY);
                    break;

                case "packed":
                    // For this step and the two after it, the enlarged view and the colored text
                    // are the same view; only the "new" step has a separate indicator.
                    binding.packedStatusText.getLayoutParams().height += 35;
                    binding.packedStatusText.getLayoutParams().width += 35;
                    binding.packedStatusText.setTextColor(Color.DKGRAY);
                    break;

                case "ready to dispatch":
                    binding.dispatchStatusText.getLayoutParams().height += 35;
                    binding.dispatchStatusText.getLayoutParams().width += 35;
                    binding.dispatchStatusText.setTextColor(Color.DKGRAY);
                    break;

                case "shipped":
                    binding.shippedStatusText.getLayoutParams().height += 35;
                    binding.shippedStatusText.getLayoutParams().width += 35;
                    binding.shippedStatusText.setTextColor(Color.DKGRAY);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Builds a new adapter on each bind, so the nested list always shows the products of the order
     * just bound.
     */
    private void setupProductList(SellerOrderItemBinding binding, List<ProductModel> productList) {
        ProductSummaryAdapter productAdapter = new ProductSummaryAdapter(context, productList);
        // Adds the divider only once, so recycled rows keep a single divider.
        if (binding.productRecyclerView.getItemDecorationCount() == 0) {
            binding.productRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        }
        binding.productRecyclerView.setAdapter(productAdapter);
    }

    /**
     * Captures each step's base width, height and text colors once, at creation, so resetSteps can
     * restore them before every bind.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SellerOrderItemBinding binding;

        /**
         * stepViews and stepTexts are parallel arrays in the order new, packed, ready to dispatch,
         * shipped; the three base arrays use the same indices.
         */
        private final View[] stepViews;
        private final int[] baseWidths;
        private final int[] baseHeights;
        private final TextView[] stepTexts;
        private final ColorStateList[] baseColors;

        public OrderViewHolder(SellerOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            stepViews = new View[]{binding.newStatusIndicator, binding.packedStatusText, binding.dispatchStatusText, binding.shippedStatusText};
            stepTexts = new TextView[]{binding.newStatusText, binding.packedStatusText, binding.dispatchStatusText, binding.shippedStatusText};
            baseWidths = new int[stepViews.length];
            baseHeights = new int[stepViews.length];
            baseColors = new ColorStateList[stepTexts.length];
            for (int i = 0; i < stepViews.length; i++) {
                // Read from the freshly inflated layout params before any bind has changed them,
                // so these are the sizes the layout defines.
                baseWidths[i] = stepViews[i].getLayoutParams().width;
                baseHeights[i] = stepViews[i].getLayoutParams().height;
                baseColors[i] = stepTexts[i].getTextColors();
            }
        }

        private void resetSteps() {
            for (int i = 0; i < stepViews.length; i++) {
                stepViews[i].getLayoutParams().width = baseWidths[i];
                stepViews[i].getLayoutParams().height = baseHeights[i];
                // requestLayout is needed because changing layout param fields alone does not
                // trigger a new measure pass.
                stepViews[i].requestLayout();
                stepTexts[i].setTextColor(baseColors[i]);
            }
        }

        @Override
        public void onClick(View view) {

        }

    }
}
