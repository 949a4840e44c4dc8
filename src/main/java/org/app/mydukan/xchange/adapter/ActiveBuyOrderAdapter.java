/*
 * Shows the items of one order as RecyclerView cards with product, colour, quantity, expected
 * price, quote and seller contact. Each item's lifecycle stage picks which sections are visible
 * and moves a three-step progress bar. The view holder is a non-static inner class, so it reads
 * the adapter's context, orderId, buyerMode, stateNames and current orders list directly. Button
 * taps go to the ItemQuoteListener as the row position, the item and a QuoteAction.
 * updateOrderStatus applies an action result by rewriting the matching item's lifecycle stage and
 * then redrawing every row.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.constants.ItemLifecycle;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.listener.ItemQuoteListener;
import org.app.mydukan.xchange.model.QuoteBid;
import org.app.mydukan.xchange.model.data.OrderItem;

/**
 * One adapter instance serves a single order: the same orderId is printed on every card, and the
 * title block appears only on the first row.
 */
public class ActiveBuyOrderAdapter extends RecyclerView.Adapter<ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder> {

    Context context;
    /**
     * updateOrderStatus replaces this list, so getItemCount and binding always read whatever list
     * is current.
     */
    List<OrderItem> orders;
    Integer orderId;
    /**
     * A null value counts as false, because bind checks for null before unboxing it.
     */
    Boolean buyerMode;
    /**
     * These are the labels for the progress bar's three steps. ALLOCATED and CONTACTED select step
     * one, CONFIRMED selects step two, and DELIVERED selects step three.
     */
    String[] stateNames = {"Seller Notified", "Confirmed", "Delivered"};
    ItemQuoteListener actionListener;

    public ActiveBuyOrderAdapter(Context context, List<OrderItem> searchResp, Integer orderId, Boolean buyerMode, ItemQuoteListener actionListener) {
        this.context = context;
        this.orders = searchResp;
        this.orderId = orderId;
        this.buyerMode = buyerMode;
        this.actionListener = actionListener;
    }

    /**
     * Maps an action code to the lifecycle stage it produces; for example, ACCEPT marks the item
     * CONFIRMED and SUCCESS marks it DELIVERED. A code that matches no branch leaves the list
     * untouched, but every row is still redrawn.
     */
    public void updateOrderStatus(int action, int orderItemId, int orderId) {
        if (action == QuoteAction.CANCEL.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.CANCELLED.getValue());
        } else if (action == QuoteAction.ACCEPT.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.CONFIRMED.getValue());
        } else if (action == QuoteAction.CONTACT.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.CONTACTED.getValue());
        } else if (action == QuoteAction.DISCARD.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.RECIEVED.getValue());
        } else if (action == QuoteAction.SUCCESS.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.DELIVERED.getValue());
        } else if (action == ItemLifecycle.CANCELLED.getValue()) {
            this.orders = updateItemsStatus(orderItemId, ItemLifecycle.CANCELLED.getValue());
        }
        // A full refresh is used because the changed item's row position is not tracked here.
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in the same order as the current one. The item whose id matches gets the
     * new stage set on the existing object, so any other holder of that object sees the change
     * too. If no id matches, the copy is unchanged, and if several match, all of them get the
     * stage.
     */
    private List<OrderItem> updateItemsStatus(int orderItemId, int status) {
        List<OrderItem> orderItems = new ArrayList<OrderItem>();
        for (int i = 0; i < orders.size(); i++) {
            // intValue() unboxes the item id, so an item with a null id throws a
            // NullPointerException here.
            if (orders.get(i).getItemId().intValue() == orderItemId) {
                OrderItem item = new OrderItem();
                item = orders.get(i);
                item.setLifecycleStage(status);
                orderItems.add(item);
            } else {
                orderItems.add(orders.get(i));
            }

        }
        return orderItems;
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is passed
     * only so the layout params resolve.
     */
    public ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder createOrderViewHolder(ViewGroup parent, int pos) {
        return new ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_active_order_buy_layout, parent, false));
    }

    /**
     * Holds the view references for one card, looked up once when the row is created and reused on
     * every rebind.
     */
    public class ActiveBuyOrderViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView bidPriceText;
        AppCompatTextView orderIdText;
        RelativeLayout titleLayout;
        AppCompatTextView buyerNameText;
        AppCompatTextView orderNameText;
        AppCompatTextView colorNameText;
        AppCompatTextView colorCodeView;
        AppCompatTextView priceText;
        AppCompatTextView itemConditionText;
        AppCompatTextView quantityText;
        AppCompatImageView whatsappIcon;
        AppCompatButton acceptButton;
        AppCompatButton discardButton;
        LinearLayoutCompat activeOrderLayout;
        AppCompatButton cancelButton;
        AppCompatTextView quoteRemarkText;
        AppCompatTextView itemRemarkText;
        CardView itemCard;
        StateProgressBar stateProgressBar;
        AppCompatTextView bestQuoteLayout;
        AppCompatTextView sellerSummaryText;
        RelativeLayout cancelItemLayout;
        RelativeLayout bidPriceLayout;
        RelativeLayout successLayout;
        AppCompatTextView cancelMessageText;
        LinearLayoutCompat locationLayout;
        LinearLayoutCompat sellerDetailsLayout;

        public ActiveBuyOrderViewHolder(View itemView) {
            super(itemView);
            itemCard = itemView.findViewById(R.id.itemCard);
            sellerDetailsLayout = itemView.findViewById(R.id.seller_details_layout);
            stateProgressBar = (StateProgressBar) itemView.findViewById(R.id.your_state_progress_bar_id);
            titleLayout = itemView.findViewById(R.id.title_item_active_buy_order);
            bidPriceText = itemView.findViewById(R.id.bid_price_item_active_buy_order);
            orderIdText = itemView.findViewById(R.id.order_id_item_active_buy_order);
            orderNameText = itemView.findViewById(R.id.order_name_item_active_buy_order);
            colorNameText = itemView.findViewById(R.id.color_name_item_active_buy_order);
            colorCodeView = itemView.findViewById(R.id.color_code_item_active_buy_order);
            priceText = itemView.findViewById(R.id.price_item_active_buy_order);
            itemConditionText = itemView.findViewById(R.id.item_condition_item_active_buy_order);
            quantityText = itemView.findViewById(R.id.qty_count_item_active_buy_order);
            activeOrderLayout = itemView.findViewById(R.id.active_order_layout_item_active_buy_order);
            buyerNameText = itemView.findViewById(R.id.buyer_name_item_active_buy_order);
            whatsappIcon = itemView.findViewById(R.id.watsapp_item_active_buy_order);
            acceptButton = itemView.findViewById(R.id.accept_item_active_buy_order);
            discardButton = itemView.findViewById(R.id.discard_item_active_buy_order);
            cancelButton = itemView.findViewById(R.id.cancle_item_active_buy_order);
            quoteRemarkText = itemView.findViewById(R.id.quote_remark_item_active_buy_order);
            itemRemarkText = itemView.findViewById(R.id.item_remark_item_active_buy_order);
            bestQuoteLayout = itemView.findViewById(R.id.best_quote_buy_layout);
            sellerSummaryText = itemView.findViewById(R.id.seller_summary_item_active_buy_order);
            successLayout = itemView.findViewById(R.id.sucessfull_layout_item_active_order_buy_layout);
            locationLayout = itemView.findViewById(R.id.location_or_active_layout_item_active_buy_order);
            cancelItemLayout = itemView.findViewById(R.id.cancel_item_layout);
            bidPriceLayout = itemView.findViewById(R.id.bid_price_layout);
            cancelMessageText = itemView.findViewById(R.id.cancel_message);
        }

        /**
         * Fills the card from one item and wires its listeners. Because rows are recycled, a view
         * must be set on every path or it keeps the state left by an earlier item. The item's
         * lifecycle stage and user id must not be null, or the equals calls below throw a
         * NullPointerException.
         */
        public void bind(OrderItem item, int position) {
            this.orderIdText.setText("OrderId: " + orderId);
            this.stateProgressBar.setStateDescriptionData(stateNames);
            String quoteRemark = null;
            String itemRemark = null;
            String itemBidPrice = null;
            // With buyerMode true and an allocated quote present, the bid comes from the allocated
            // quote. In this branch the allocated quote's remark goes to the item remark view and
            // the item's own remark goes to the quote remark view. The plain-quote branch below
            // does the reverse.
            if (buyerMode != null && buyerMode && item.getAllocateQuote() != null) {
                QuoteBid quote = item.getAllocateQuote();
                if (quote.getBidPrice() != null) {
                    itemBidPrice = quote.getBidPrice().toString();
                }
                if (!StringUtils.isEmpty(quote.getRemark())) {
                    itemRemark = quote.getRemark();
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    quoteRemark = item.getRemark();
                }
            } else if (item.getQuote() != null) {
                QuoteBid quote = item.getQuote();

                if (quote.getBidPrice() != null) {
                    itemBidPrice = quote.getBidPrice().toString();
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    itemRemark = item.getRemark();
                }
                if (!StringUtils.isEmpty(quote.getRemark())) {
                    quoteRemark = item.getQuote().getRemark();
                }
            }

            // The bid row is hidden when neither quote supplied a price. A bid of 1200 shows as
            // "Rs. 1200".
            if (!StringUtils.isEmpty(itemBidPrice)) {
                this.bidPriceLayout.setVisibility(View.VISIBLE);
                this.bidPriceText.setText("Rs. " + itemBidPrice);
            } else {
                this.bidPriceLayout.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(quoteRemark)) {
                this.quoteRemarkText.setVisibility(View.VISIBLE);
                this.quoteRemarkText.setText("Remark: " + quoteRemark);
            } else {
                this.quoteRemarkText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(itemRemark)) {
                this.itemRemarkText.setVisibility(View.VISIBLE);
                this.itemRemarkText.setText("Remark: " + itemRemark);
            } else {
                this.itemRemarkText.setVisibility(View.GONE);
            }

            // equals on the boxed stage compares by value against the autoboxed constant, so equal
            // stages match even when they are different Integer instances.
            if (item.getLifecycleStage().equals(ItemLifecycle.CANCELLED.getValue())) {
                // Cancelled items hide the seller block and show a fixed message in its place.
                sellerDetailsLayout.setVisibility(View.GONE);
                cancelMessageText.setVisibility(View.VISIBLE);
                cancelMessageText.setText("Item is no longer available.");
            } else {
                sellerDetailsLayout.setVisibility(View.VISIBLE);
                cancelMessageText.setVisibility(View.GONE);
            }

            // only the user who placed the item may cancel it
            if (!item.getUserId().equals(AppPreferences.getUser(context).getUserId())) {
                // Compares the item's owner with the user from AppPreferences; a null stored user
                // would throw here.
                cancelButton.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
            }

            // This stays empty when there are no seller details or no contact number, so the dial
            // intent then opens the dialer with no number filled in.
            String number = "";
            if (item.getSellerDetails() != null) {
                if (!StringUtils.isEmpty(item.getSellerDetails().getUserName())) {
                    String userName = item.getSellerDetails().getUserName();
                    if (item.getSellerDetails().getUserDistance() != null) {
                        // For example, a seller named Asha at distance 3 is shown as "Asha (3 kms
                        // Away)".
                        userName += " (" + item.getSellerDetails().getUserDistance() + " kms Away)";
                    }
                    if (item.getSellerDetails().getImage() != null && !StringUtils.isEmpty(item.getSellerDetails().getImage().getUrl())) {
                        item.getSellerDetails().getImage().getUrl();
                    }
                    this.buyerNameText.setText(userName);
                }
                if (!StringUtils.isEmpty(item.getSellerDetails().getContactNumber())) {
                    number = item.getSellerDetails().getContactNumber();
                } else {
                    whatsappIcon.setVisibility(View.GONE);
                }
            }
            // number is assigned more than once, so it cannot be captured by the anonymous
            // listeners. Copying it into a variable that is never reassigned makes the capture
            // legal.
            String phoneNumber = number;


            if (!StringUtils.isEmpty(item.getComment())) {
                this.itemConditionText.setVisibility(View.VISIBLE);
                this.itemConditionText.setText(item.getComment());
            }

            // These comparisons unbox the stage and test it against int values. A stage that
            // matches none of the five values leaves the progress bar and layouts as they were.
            if (ItemLifecycle.RECIEVED.getValue() == item.getLifecycleStage()) {
                this.locationLayout.setVisibility(View.GONE);
                // A RECIEVED item has no seller yet, so the location block is hidden and no
                // progress step is set.
                this.sellerSummaryText.setText("Contactiing Dukans NearBy");
            } else if (ItemLifecycle.ALLOCATED.getValue() == item.getLifecycleStage()) {
                this.sellerSummaryText.setText("Seller will soon contact you.");
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                // Only an allocated item shows the best-quote view, whose tap handler is set
                // further down.
                this.bestQuoteLayout.setVisibility(View.VISIBLE);
            } else if (ItemLifecycle.CONTACTED.getValue() == item.getLifecycleStage()) {
                this.activeOrderLayout.setVisibility(View.GONE);
                this.sellerSummaryText.setText("Did you make a deal with seller?");
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            } else if (ItemLifecycle.CONFIRMED.getValue() == item.getLifecycleStage()) {
                // A confirmed item shows the accept and discard controls again and moves the bar
                // to step two.
                this.activeOrderLayout.setVisibility(View.VISIBLE);
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
            } else if (ItemLifecycle.DELIVERED.getValue() == item.getLifecycleStage()) {
                this.activeOrderLayout.setVisibility(View.GONE);
                this.cancelItemLayout.setVisibility(View.GONE);
                this.successLayout.setVisibility(View.VISIBLE);
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            }
            if (!StringUtils.isEmpty(item.getProductName())) {
                this.orderNameText.setText(item.getProductName());
            } else {
                // Empty text is set explicitly so a recycled card does not keep the previous
                // item's product name.
                this.orderNameText.setText("");
            }

            // The colour name is cleared before the null checks for the same recycling reason. The
            // colour swatch background is not reset, so it keeps its old colour when the code is
            // missing.
            this.colorNameText.setText("");
            if (item.getItemColor() != null) {
                if (!StringUtils.isEmpty(item.getItemColor().getColorName())) {
                    this.colorNameText.setText(item.getItemColor().getColorName());
                }
                String code = item.getItemColor().getColorCode();
                if (!StringUtils.isEmpty(code)) {
                    Log.e("***Color Log***", code);
                    // Color.parseColor accepts only #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on the short form. That is why a short form such as
                    // "#000" is widened to "#000000" first.
                    if (code.matches("#[0-9a-fA-F]{3}"))
                        code = code.replaceAll("([0-9a-fA-F])", "$1$1");
                    // After the widening step, "#0f8" has become "#00ff88". A code that is still
                    // invalid, such as "red1", is only logged, so the swatch keeps whatever
                    // background it had.
                    try {
                        this.colorCodeView.setBackgroundColor(Color.parseColor(code));
                    } catch (IllegalArgumentException e) {
                        Log.e("***Color Log***", "Unparseable colour code: " + code);
                    }

                }
            }
            if (item.getQuantity() != null) {
                this.quantityText.setText(String.valueOf(item.getQuantity()));
            } else {
                this.quantityText.setText("");
            }

            if (item.getExpectedPrice() != null) {
                // The expected price is rounded to a whole rupee: 1499.5 shows as "Rs 1500" and
                // 1499.4 as "Rs 1499".
                this.priceText.setText("Rs " + Math.round(item.getExpectedPrice().doubleValue()));
            } else {
                this.priceText.setText("");
            }
            String finalPhoneNumber = phoneNumber;
            // Each tap reports the position and item captured at bind time. The listener decides
            // what to do, and updateOrderStatus is the method that applies a result to the list.
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accept is reported as SUCCESS, which updateOrderStatus maps to DELIVERED.
                    actionListener.onQuoteAction(position, item, QuoteAction.SUCCESS);
                }
            });

            discardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discard is reported as DISCARD, which updateOrderStatus maps back to the
                    // RECIEVED stage.
                    actionListener.onQuoteAction(position, item, QuoteAction.DISCARD);
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onQuoteAction(position, item, QuoteAction.CANCEL);
                }
            });

            whatsappIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. Starting it can still throw a SecurityException, which is shown as a
                    // long toast instead of crashing the row.
                    Uri uri = Uri.parse("tel:" + finalPhoneNumber);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);

                    try {
                        context.startActivity(intent);
                    } catch (SecurityException s) {
                        Toast.makeText(context, s.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            });

            bestQuoteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item id is widened to long for the listener, and the product name and
                    // quantity are passed through as they are, even when null.
                    actionListener.onQuoteUpdated(item.getItemId().longValue(), item.getProductName(), item.getQuantity());
                }
            });
        }

    }

    /**
     * Only the first row shows the shared title block; every other row hides it, so a recycled
     * first-row view does not carry the title into other positions.
     */
    public void bindOrderViewHolder(ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder holder, int pos) {

        if (pos == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            if (this.orderId != null) {

            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        // Binding reads from the current orders list, so a position at or beyond its size throws
        // an IndexOutOfBoundsException.
        holder.bind(this.orders.get(pos), pos);
    }

    @Override
    public int getItemCount() {
        // An empty orders list shows no rows; a null list throws a NullPointerException here.
        return orders.size();
    }

    @Override
    public ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Delegates to createOrderViewHolder; every row uses the same layout, so the view type
        // argument is not used to choose one.
        return createOrderViewHolder(parent, pos);
    }

    @Override
    public void onBindViewHolder(ActiveBuyOrderAdapter.ActiveBuyOrderViewHolder viewHolder, int pos) {
        // Delegates to bindOrderViewHolder, which handles the title block and then calls bind on
        // the holder.
        bindOrderViewHolder(viewHolder, pos);
    }
}
