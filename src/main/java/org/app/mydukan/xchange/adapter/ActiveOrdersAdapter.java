/*
 * Shows a list of orders as cards, with each order's items in a nested list that a new
 * ProductsAdapter builds on every bind. setOrders replaces the held list with a copy, addOrders
 * appends to it, and both end by redrawing the whole list. The same QuoteListener is passed down
 * to each nested adapter. Tapping a card or one of its product rows reports the whole order
 * through onQuoteAccepted, and the quote button reports it through onQuoteCancelled.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.listener.QuoteListener;
import org.app.mydukan.xchange.model.data.Order;

public class ActiveOrdersAdapter extends RecyclerView.Adapter {

    /**
     * Context used for the nested adapters and layout managers created during binding.
     */
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until orders are supplied.
     */
    List<Order> orders = new ArrayList<>(0);
    /**
     * Receives order taps from this adapter and, through each nested ProductsAdapter, from product
     * rows.
     */
    QuoteListener listener;

    /**
     * When true, bindOrder makes the quote button visible; the two-argument constructor leaves it
     * false.
     */
    boolean showEdit = false;

    public ActiveOrdersAdapter(Context context, QuoteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ActiveOrdersAdapter(Context context, QuoteListener listener, boolean showEdit) {
        this.context = context;
        this.listener = listener;
        this.showEdit = showEdit;
    }

    /**
     * After this call the adapter holds its own copy of the caller's list; the clear only empties
     * the adapter's previously held copy.
     */
    public void setOrders(List<Order> orders) {
        this.orders.clear();
        this.orders = new ArrayList<>(orders);
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, which after setOrders is the adapter's own copy.
     */
    public void addOrders(List<Order> orders) {
        for (Order order : orders) {
            this.orders.add(order);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OrderViewHolder instances.
        bindViewHolder((OrderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public OrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_active_orders, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * The position comes from RecyclerView and lies within 0..orders.size()-1, as reported by
     * getItemCount.
     */
    public void bindViewHolder(OrderViewHolder holder, int position) {
        holder.bindOrder(orders.get(position));
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView orderIdText;
        AppCompatTextView orderTypeText;
        RecyclerView productList;
        CardView card;
        LinearLayout quoteButton;

        public OrderViewHolder(View view) {
            super(view);
            orderIdText = view.findViewById(R.id.order_id_item_orders);
            orderTypeText = view.findViewById(R.id.order_type_item_orders);
            productList = view.findViewById(R.id.rv_product_item_orders);
            card = view.findViewById(R.id.order_item_active_orders);
            quoteButton = view.findViewById(R.id.quote_btn_item_quote);
        }

        public void bindOrder(Order order) {

            // The type label is written only when the type is non-empty; otherwise the view's text
            // is left unchanged.
            if (!StringUtils.isEmpty(order.getOrderType())) {
                orderTypeText.setText(StringUtils.capitalize(order.getOrderType()));
            }

            if (showEdit) {
                quoteButton.setVisibility(View.VISIBLE);
            }

            // For example, an id of 42 displays "Order Id: 42".
            orderIdText.setText("Order Id: " + order.getOrderId());
            // A fresh nested adapter is built on each bind from this order's items, so a recycled
            // card lists the current order's products.
            ProductsAdapter adapter = new ProductsAdapter(context, order, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            productList.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            productList.setItemAnimator(itemAnimator);
            productList.setAdapter(adapter);
            // With nested scrolling off, the inner product list moves with the outer list instead
            // of scrolling on its own.
            productList.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();

            // Listeners are reattached on every bind, so the captured order is the one currently
            // shown.
            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteCancelled(order);
                }
            });

            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && order != null) {
                        listener.onQuoteAccepted(order);
                    }
                }
            });
        }
    }
}
