/*
 * Lists a user's placed orders in a RecyclerView, one row per order with the seller, total price
 * and creation time. Each row is inflated through data binding into an OrderViewHolder that keeps
 * its own binding, and bindOrderItem fills it from the order at that position. Tapping a row opens
 * MallUserOrderActivity with the order's form id.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallUserOrderActivity;
import org.app.mydukan.databinding.AbstractSellerInfoBinding;
import org.app.mydukan.models.mall.order.UserOrderSource;
import org.app.mydukan.models.mall.order.UserPlacedOrdersModel;
import org.app.mydukan.utils.DateFormats;

public class UserOrdersAdapter extends RecyclerView.Adapter<UserOrdersAdapter.OrderViewHolder> {

    private List<UserPlacedOrdersModel> orders;
    private Context context;
    /**
     * Holds only the most recently inflated row binding; binding a row uses the holder's own
     * binding instead.
     */
    private AbstractSellerInfoBinding binding;

    public UserOrdersAdapter(Context context, List<UserPlacedOrdersModel> orderList) {
        this.context = context;
        this.orders = orderList;
    }

    @Override
    public UserOrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull UserOrdersAdapter.OrderViewHolder holder, int position) {
       bindOrderItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AbstractSellerInfoBinding binding;

        public OrderViewHolder(AbstractSellerInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }
    }

    public OrderViewHolder inflateItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mall_order_item, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(binding);
        return viewHolder;
    }
    public void bindOrderItem(@NonNull OrderViewHolder holder, int position) {
        AbstractSellerInfoBinding binding = holder.binding;
        UserPlacedOrdersModel model = orders.get(position);

        List<UserOrderSource> orderSources = model.getOrderSource();
        // Number of stores beyond the first. At least one order source is needed, since index 0 is
        // read next.
        int diffInList = orderSources.size() - 1;

        String sellerName = orderSources.get(0).getStoreName();

        String format = context.getString(R.string.rupee_symbol);
        // The price text is the rupee symbol string, a space, then the order's total.
        format = format + " " + model.getOrderPrice().getTotalPriceOfPrice();
        String name = sellerName;

        // Extra stores are shown as a count, e.g. three sources starting with store X give "X & 2
        // more"; a single source shows just the name.
        if (diffInList > 0) {
            name = sellerName + " & " + diffInList + " more";
        }

        binding.sellerNameText.setText(name);
        binding.priceText.setText(format);
        String date = model.getCreatedDate();

        String dateTz = DateFormats.formatTimestampAmPm(date);
        binding.dateTimeText.setText(dateTz);

        // The listener is set again on every bind, so a recycled row opens the order it now shows.
        binding.rootLayout.setOnClickListener((View view) -> {
            openOrderDetail(model, view);
        });


    }

    private void openOrderDetail(UserPlacedOrdersModel model, View view) {
        // The id is sent as a string extra under "orderFormId".
        String orderId = String.valueOf(model.getOrderformId());
        Intent intent = new Intent(context, MallUserOrderActivity.class);
        intent.putExtra("orderFormId", orderId);
        context.startActivity(intent);
    }

}
