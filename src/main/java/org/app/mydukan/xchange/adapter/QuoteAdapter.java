/*
 * Shows quotes or orders as cards with the counterparty's name and location, a validity date, the
 * order type and a nested product list built with QuoteProductAdapter. For each order, the order
 * type decides whether the first item's seller or buyer details are used, and it also sets the
 * action button's text. When the order is already a quote, that text is overwritten with "Edit".
 * Taps on the action button go to QuoteClickListener with the whole order. The list passed in is
 * held by reference, so the caller's changes appear once the adapter is notified.
 */
package org.app.mydukan.xchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.fragment.quote.QuoteFragment;
import org.app.mydukan.xchange.model.UserInfo;
import org.app.mydukan.xchange.model.data.Order;

/**
 * Lists quotes or orders; inflation and the nested adapter use the context from fragment.getContext().
 */
public class QuoteAdapter extends RecyclerView.Adapter {
    QuoteFragment fragment;
    QuoteClickListener listener;
    /**
     * Held as given; getItemCount reads its size on each call.
     */
    List<Order> quotes;

    public QuoteAdapter(QuoteFragment fragment, QuoteClickListener listener,
                        List<Order> quotes) {
        this.fragment = fragment;
        this.listener = listener;
        this.quotes = quotes;
    }

    public interface QuoteClickListener{
        void onQuoteClicked(Order order);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((QuoteViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public QuoteAdapter.QuoteViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        // Inflation uses the fragment's context rather than the parent's, so the fragment must be
        // attached when rows are created.
        View view = LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_xchange_quote, parent,false);
        return new QuoteViewHolder(view);
    }

    public void bindViewHolder(QuoteViewHolder holder, int position){
        holder.bindQuote(quotes.get(position));
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, locationText, dateText, hintText, descriptionText;
        RecyclerView productList;
        Button actionButton;
        AppCompatTextView orderTypeText;

        public QuoteViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name_item_quote);
            locationText = view.findViewById(R.id.location_item_quote);
            dateText = view.findViewById(R.id.date_item_quote);
            hintText = view.findViewById(R.id.hint_item_quote);
            productList = view.findViewById(R.id.rv_product__item_quote);
            actionButton = view.findViewById(R.id.quote_btn_item_quote);
            // descriptionText is looked up with the same id as hintText, so both fields refer to
            // that one view.
            descriptionText = view.findViewById(R.id.hint_item_quote);
            orderTypeText = view.findViewById(R.id.order_type);
        }

        public void bindQuote(Order order) {
            // The xchanges text fills the location field first; a user address found further down
            // replaces it.
            if (!StringUtils.isEmpty(order.getXchanges())) {
                locationText.setText(order.getXchanges());
            }
            // The date string is shown in the form that StringUtils.formatDate produces.
            if (!StringUtils.isEmpty(order.getValidTill())) {
                dateText.setText(StringUtils.formatDate(order.getValidTill()));
            }
            if (order.getItems() != null) {
                UserInfo user = null;

                // Only the first item's details are consulted, so a "sell" or "buy" order needs at
                // least one item. A "sell" order names its seller and a "buy" order names its
                // buyer.
                if (order.getOrderType().equals("sell")) {
                    if (order.getItems().get(0).getSellerDetails() != null) {
                        actionButton.setText("Quote to buy");
                        user = order.getItems().get(0).getSellerDetails();
                    }
                } else if (order.getOrderType().equals("buy")) {
                    if (order.getItems().get(0).getBuyerDetails() != null) {
                        actionButton.setText("Quote to sell");
                        user = order.getItems().get(0).getBuyerDetails();
                    }
                }

                if (!StringUtils.isEmpty(order.getOrderType())) {
                    orderTypeText.setText(StringUtils.capitalize(order.getOrderType()));
                }

                // user stays null when the type is neither "sell" nor "buy" or when the details
                // are missing, and then the user fields are skipped.
                if (user != null && !StringUtils.isEmpty(user.getUserName())) {
                    nameText.setText(user.getUserName());
                    // For example, a user name "X" with type "sell" gives "X wants sell following
                    // items".
                    descriptionText.setText(String.format("%s wants %s following items",
                            user.getUserName(), order.getOrderType()));
                }
                if (user != null && user.getUserAddress() != null) {
                    // Area and city are joined with ", ": area "A" and city "C" give "A, C". With
                    // no area the text is ", C", and with no city it is just "A".
                    String location = "";
                    if (!StringUtils.isEmpty(user.getUserAddress().getArea())) {
                        location = user.getUserAddress().getArea();
                    }
                    if (!StringUtils.isEmpty(user.getUserAddress().getCity())) {
                        location = location + ", " + user.getUserAddress().getCity();
                    }
                    locationText.setText(location);
                }

            }

            // This runs after the type-based text, so every quote shows "Edit" whatever its type.
            if (order.isQuote()) {
                actionButton.setText("Edit");
            }

            // A new nested adapter is built on each bind over this order's items, so recycled
            // cards show the current order's products.
            QuoteProductAdapter adapter = new QuoteProductAdapter(fragment.getContext(), order.getItems());
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
            productList.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            productList.setItemAnimator(itemAnimator);
            productList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The listener is reattached on each bind, so the click reports the order now shown.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteClicked(order);
                }
            });
        }
    }
}
