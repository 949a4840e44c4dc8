/*
 * Shows an order's line items read-only, each with model name, quantity, unit price and a line
 * total in rupees. Rows come from one of two lists on the OrderPostResponse. For a "received"
 * status the quotation requests are used when that list has entries, and the bid price list
 * otherwise. Any other status uses only the bid price list. getItemCount and bindOrderItem make
 * the same choice, so a bound position indexes the list that was counted.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.databinding.AbstractModelPriceBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderRequestForQuotation;

public class OrderCartAdapter extends RecyclerView.Adapter {
    Activity activity;
    OrderPostResponse order;
    /**
     * Compared with "received" ignoring case, both when counting and when binding. It must
     * therefore be non-null.
     */
    String status;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindOrderItem((OrderCartViewHolder)holder, position);
    }

    public OrderCartAdapter(Activity activity, OrderPostResponse order, String status){
        this.activity = activity;
        this.order = order;
        this.status = status;
    }

    public OrderCartViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        AbstractModelPriceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_cart_item, parent, false);
        return new OrderCartViewHolder(binding);
    }

    public void bindOrderItem(OrderCartViewHolder holder, int position){
        final AbstractModelPriceBinding binding = holder.getBinding();
        // The quantity view is disabled on every bind, so rows in this list never take user edits.
        binding.qtyText.setEnabled(false);

        // For "received" orders, quotation requests win over bid prices when both lists have entries.
        if (status.equalsIgnoreCase("received")){
            if (order.getOrderRequestForQuotations() != null && order.getOrderRequestForQuotations().size() > 0){
                 OrderRequestForQuotation item = (OrderRequestForQuotation) order.getOrderRequestForQuotations().get(position);
                binding.modelName.setText(item.getPhoneModel().getName());
                // The line total is expected price times quantity in int arithmetic. For example,
                // 1500 × 3 gives 4500, shown as the rupee symbol, a space and 4500.
                int total =  item.getExpectedPrice() * item.getQuantity();
                binding.modelTotalAmount.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ total);
                binding.qtyText.setText(""+ item.getQuantity());
                binding.priceText.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ item.getExpectedPrice());

            }else if (order.getBidPriceLists() != null){
                 // Reached only when the quotation list is null or empty. Bid rows price by the
                 // bid price instead of an expected price.
                 BidPriceList item = (BidPriceList) order.getBidPriceLists().get(position);
                binding.modelName.setText(item.getPhoneModel().getName());
                int total = item.getPrice() * item.getQuantity();
                binding.modelTotalAmount.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ total);
                binding.qtyText.setText(""+ item.getQuantity());
                binding.priceText.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ item.getPrice());
            }
        }else if (order.getBidPriceLists() != null) {
             // Every status other than "received" shows bid rows the same way as the fallback
             // above.
             BidPriceList item = (BidPriceList) order.getBidPriceLists().get(position);
            binding.modelName.setText(item.getPhoneModel().getName());
            int total = item.getPrice() * item.getQuantity();
            binding.modelTotalAmount.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ total);
            binding.qtyText.setText(""+ item.getQuantity());
            binding.priceText.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ item.getPrice());
        }

        binding.qtyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length()>0){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * In a received order with neither list populated, no rows are shown. Other statuses read the
     * bid price list directly, so that list must be non-null for them.
     */
    @Override
    public int getItemCount() {
        if (status.equalsIgnoreCase("received")){
            if (order.getOrderRequestForQuotations() != null && order.getOrderRequestForQuotations().size() > 0){
                return order.getOrderRequestForQuotations().size();
            }else if (order.getBidPriceLists() != null && order.getBidPriceLists().size() > 0){
                return order.getBidPriceLists().size();
            }else {
                return 0;
            }
        }else {
            return order.getBidPriceLists().size();
        }
    }

    public class OrderCartViewHolder extends RecyclerView.ViewHolder {
        AbstractModelPriceBinding binding;

        public OrderCartViewHolder(@NonNull AbstractModelPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractModelPriceBinding getBinding() {
            return binding;
        }
    }
}
