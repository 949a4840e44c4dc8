/*
 * Renders a seller's order items as cards in a RecyclerView, one row per OrderItem, with a
 * four-step progress bar and with quote, buyer and cancel details chosen by each item's lifecycle
 * stage. onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder and bindViewHolder.
 * bindViewHolder shows the order title only on the first row and passes the item to the holder's
 * bind. Clicks go out through the ItemQuoteListener given to the constructor. The caller reports
 * each outcome back with applyAction, which rewrites the matching item's stage and redraws every
 * row, so the item list is the state shared between applyAction and binding.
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
 * Holders are created only as ActiveSellOrderViewHolder, so the cast in onBindViewHolder depends
 * on inflateViewHolder being the factory used.
 */
public class ActiveSellOrderAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the list that setOrderStatus builds whenever applyAction runs; getItemCount and
     * binding always read the current reference.
     */
    List<OrderItem> orders;
    Context context;
    /**
     * Shown in the first row's title and in each holder's order id text; it may be null.
     */
    Integer orderId;
    /**
     * When true, rows show the item's allocated quote instead of its own quote; null counts as
     * false.
     */
    Boolean buyerView;
    ItemQuoteListener actionListener;
    /**
     * Step labels for the progress bar, in the order of StateNumber ONE to FOUR, which bind sets
     * from the received, allocated, confirmed and delivered stages.
     */
    String[] stateLabels = {"Recieved", "Buyer Available", "Confirmed", "Delivered"};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ActiveSellOrderViewHolder) holder, position);
    }

    /**
     * Stores the list reference as given, so until applyAction runs the adapter reads the caller's
     * list directly.
     */
    public ActiveSellOrderAdapter(Context context, List<OrderItem> orders, Integer orderId, Boolean buyerView, ItemQuoteListener actionListener) {
        this.context = context;
        this.orders = orders;
        this.orderId = orderId;
        this.buyerView = buyerView;
        this.actionListener = actionListener;
    }

    /**
     * Maps an action code to a lifecycle stage for the item whose id equals index: CANCEL gives
     * CANCELLED, ACCEPT gives CONFIRMED, CONTACT gives CONTACTED and DISCARD gives RECIEVED. A
     * code equal to ItemLifecycle.CANCELLED's value also gives CANCELLED. Any other code leaves
     * the list as it is, and reason is not read.
     */
    public void applyAction(int action, int index, int reason) {
        if (action == QuoteAction.CANCEL.getValue()) {
            orders = setOrderStatus(index, ItemLifecycle.CANCELLED.getValue());
        } else if (action == QuoteAction.ACCEPT.getValue()) {
            orders = setOrderStatus(index, ItemLifecycle.CONFIRMED.getValue());
        } else if (action == QuoteAction.CONTACT.getValue()) {
            orders = setOrderStatus(index, ItemLifecycle.CONTACTED.getValue());
        } else if(action == QuoteAction.DISCARD.getValue()) {
            orders = setOrderStatus(index, ItemLifecycle.RECIEVED.getValue());
        }else if (action == ItemLifecycle.CANCELLED.getValue()) {
            orders = setOrderStatus(index, ItemLifecycle.CANCELLED.getValue());
        }
        // Runs even when no branch matched, so every row is rebound after each call.
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the same items in the same order. index is compared with each item's
     * id, not with its position, and each matching item gets the new stage; when nothing matches,
     * no item changes.
     */
    private List<OrderItem> setOrderStatus(int index, int status) {
        List<OrderItem> tempOrders = new ArrayList<OrderItem>();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getItemId() == index) {
                OrderItem order = new OrderItem();
                // order ends up as the very object from the old list, so setLifecycleStage changes
                // it in place and the caller's original list sees the new stage too.
                order = orders.get(i);
                order.setLifecycleStage(status);
                tempOrders.add(order);
            } else {
                tempOrders.add(orders.get(i));
            }
        }
        return tempOrders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Inflates with the adapter's stored context and does not attach the view to parent, as
     * RecyclerView requires.
     */
    public ActiveSellOrderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ActiveSellOrderViewHolder holder = new ActiveSellOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_active_sell_order, parent, false));
        return holder;
    }

    public void bindViewHolder(ActiveSellOrderViewHolder holder, int position) {
        // Only the first row carries the title block; later rows use GONE so the block takes no
        // space.
        if (position == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            // With a null orderId this text is left as it was, though holder.bind below rewrites
            // orderIdText on every row anyway.
            if (orderId != null) {
                holder.orderIdText.setText("Order Id: " + orderId);
            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        holder.bind(orders.get(position), position);
    }

    /**
     * Looks up each view of item_active_sell_order once at creation; bind then resets visibility
     * and text for each item, because the holder is reused for other positions.
     */
    public class ActiveSellOrderViewHolder extends RecyclerView.ViewHolder {

        StateProgressBar stateProgressBar;
        AppCompatTextView orderIdText, orderNameText, colorNameText,colorCodeText, priceText, qtyText, buyerNameText, buyerSummaryText, cancelMessage,conditionText;
        AppCompatTextView bestQuoteText, itemRemarkText, quoteRemarkText, bidPriceText, cancelText;
        AppCompatImageView whatsappIcon;
        RelativeLayout titleLayout, placeOrderLayout, successLayout, cancelLayout, bidPriceLayout;
        LinearLayoutCompat activeOrderLayout, locationLayout, buyerDetailsLayout;
        AppCompatButton discardButton, acceptButton,cancelButton;
        CardView itemCard;

        public ActiveSellOrderViewHolder(View itemView) {
            super(itemView);
            itemCard = itemView.findViewById(R.id.item_details);
            titleLayout = itemView.findViewById(R.id.title_item_active_sell_order);
            successLayout = itemView.findViewById(R.id.sucessfull_layout_item_active_sell_order);
            bidPriceLayout = itemView.findViewById(R.id.bid_price_layout);
            placeOrderLayout = itemView.findViewById(R.id.place_order_layout_item_active_order);
            activeOrderLayout = itemView.findViewById(R.id.active_order_layout_item_active_sell_order);
            locationLayout = itemView.findViewById(R.id.location_or_active_layout_item_active_sell_order);
            buyerDetailsLayout = itemView.findViewById(R.id.buyer_details_layout);
            cancelMessage = itemView.findViewById(R.id.cancel_message);
            orderIdText = itemView.findViewById(R.id.order_id_item_active_sell_order);
            orderNameText = itemView.findViewById(R.id.order_name_item_active_sell_order);
            colorNameText = itemView.findViewById(R.id.color_name_item_active_sell_order);
            colorCodeText = itemView.findViewById(R.id.color_code_item_active_sell_order);
            priceText = itemView.findViewById(R.id.price_item_active_sell_order);
            conditionText = itemView.findViewById(R.id.condition_item_active_sell_order);
            bidPriceText = itemView.findViewById(R.id.bid_price_item_active_sell_order);
            qtyText = itemView.findViewById(R.id.qty_count_item_active_sell_order);
            buyerNameText = itemView.findViewById(R.id.buyer_name_item_active_sell_order);
            whatsappIcon = itemView.findViewById(R.id.watsapp_item_active_sell_order);
            cancelText = itemView.findViewById(R.id.cancel_text_item_active_sell_order);
            buyerSummaryText = itemView.findViewById(R.id.buyer_summary_item_active_sell_order);
            itemRemarkText = itemView.findViewById(R.id.item_remark_item_active_sell_order);
            quoteRemarkText = itemView.findViewById(R.id.quote_remark_item_active_sell_order);
            acceptButton = itemView.findViewById(R.id.accept_item_active_sell_order);
            discardButton = itemView.findViewById(R.id.discard_item_active_sell_order);
            cancelLayout = itemView.findViewById(R.id.cancle_item_active_sell_order);
            cancelButton = itemView.findViewById(R.id.cancle_2_item_active_sell_order);
            bestQuoteText = itemView.findViewById(R.id.best_quote);
            stateProgressBar = (StateProgressBar) itemView.findViewById(R.id.your_state_progress_bar_id);
        }

        /**
         * Runs in a fixed order: it picks the quote price and remarks, toggles the remark, cancel
         * and buyer sections, builds the buyer name and phone number, switches layouts by
         * lifecycle stage, fills the product fields, and then wires the click listeners to this
         * item and position.
         */
        public void bind(OrderItem item, int position) {
            String quoteAmount = null, quoteRemark = null, itemRemark = null;
            orderIdText.setText("OrderId: " + orderId);
            // Labels are set on every bind because the holder may be reused.
            stateProgressBar.setStateDescriptionData(stateLabels);

            // In buyer view the allocated quote supplies the price, and the remarks come the other
            // way round from the next branch: itemRemark is taken from the quote and quoteRemark
            // from the item. When neither quote exists, all three values stay null and their views
            // are hidden below.
            if (buyerView != null && buyerView && item.getAllocateQuote() != null) {
                QuoteBid quote = item.getAllocateQuote();
                quoteAmount = quote.getBidPrice() != null ? quote.getBidPrice().toString() : null;
                itemRemark = !StringUtils.isEmpty(quote.getRemark()) ? quote.getRemark() : null;
                quoteRemark = !StringUtils.isEmpty(item.getRemark()) ? item.getRemark() : null;
            } else if (item.getQuote() != null) {
                QuoteBid quote = item.getQuote();
                quoteAmount = quote.getBidPrice() != null ? quote.getBidPrice().toString() : null;
                itemRemark = ((!StringUtils.isEmpty(item.getRemark())) ? item.getRemark() : null);
                quoteRemark = (!StringUtils.isEmpty(quote.getRemark()) ? item.getQuote().getRemark() : null);
            }

            // Each optional block is shown only when its text is non-empty and is hidden
            // otherwise, so a reused holder never keeps another item's values.
            if (!StringUtils.isEmpty(quoteAmount)) {
                bidPriceLayout.setVisibility(View.VISIBLE);
                bidPriceText.setText("Rs. " + quoteAmount);
            } else {
                bidPriceLayout.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(quoteRemark)) {
                quoteRemarkText.setVisibility(View.VISIBLE);
                quoteRemarkText.setText(quoteRemark);
            } else {
                quoteRemarkText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(itemRemark)) {
                itemRemarkText.setVisibility(View.VISIBLE);
                itemRemarkText.setText(itemRemark);
            } else {
                itemRemarkText.setVisibility(View.GONE);
            }
            if (item.getLifecycleStage().equals(ItemLifecycle.CANCELLED.getValue())) {
                buyerDetailsLayout.setVisibility(View.GONE);
                cancelMessage.setVisibility(View.VISIBLE);
                cancelMessage.setText("Item is no longer available.");
            } else {
                buyerDetailsLayout.setVisibility(View.VISIBLE);
                cancelMessage.setVisibility(View.GONE);
            }
            // The cancel area is offered only when the item's user id equals the logged-in user's
            // id from AppPreferences.
            if (!item.getUserId().equals(AppPreferences.getUser(context).getUserId())) {
                cancelLayout.setVisibility(View.GONE);
            } else {
                cancelLayout.setVisibility(View.VISIBLE);
            }
            if (item.getActive()) {

            } else {

            }
            // Both default to empty, so with no buyer details the dialer number and the contacted
            // or confirmed summary are empty.
            String number = "";
            String buyerSummary = "";
            if (item.getBuyerDetails() != null) {
                if (!StringUtils.isEmpty(item.getBuyerDetails().getUserName())) {
                    String buyerName = item.getBuyerDetails().getUserName();
                    // Appends the distance to the name: for example, "Buyer" with a distance of 3
                    // becomes "Buyer (3 kms Away)".
                    if (item.getBuyerDetails().getUserDistance() != null) {
                        buyerName += " (" + item.getBuyerDetails().getUserDistance() + " kms Away)";
                    }
                    // The address becomes the summary only when the buyer also has a non-empty
                    // name, because this check sits inside the name branch.
                    if (item.getBuyerDetails().getLocation() != null && !StringUtils.isEmpty(item.getBuyerDetails().getLocation().getAddress())) {
                        buyerSummary = item.getBuyerDetails().getLocation().getAddress();
                    }
                    buyerNameText.setText(buyerName);
                }
                // An empty contact number hides the phone icon; a non-empty one is kept in number
                // for the dialer, and this path does not set the icon's visibility.
                if (StringUtils.isEmpty(item.getBuyerDetails().getContactNumber())) {
                    whatsappIcon.setVisibility(View.GONE);
                } else {
                    number = item.getBuyerDetails().getContactNumber();
                }
            }
            // conditionText is only made visible here; with an empty comment its visibility is not
            // changed.
            if (!StringUtils.isEmpty(item.getComment())) {
                conditionText.setVisibility(View.VISIBLE);
                conditionText.setText(item.getComment());
            }
            // These two defaults are set before the stage chain so that only DELIVERED has to
            // override them.
            successLayout.setVisibility(View.GONE);
            buyerSummaryText.setVisibility(View.VISIBLE);
            // At most one branch runs. Received, allocated, confirmed and delivered also move the
            // progress bar to steps one to four, while cancelled, contacted and any other stage
            // leave it at whatever step the holder last showed.
            if (ItemLifecycle.RECIEVED.getValue() == item.getLifecycleStage()) {
                locationLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.VISIBLE);
                cancelText.setText("Contactiing Dukans NearBy");
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            } else if (ItemLifecycle.ALLOCATED.getValue() == item.getLifecycleStage()) {
                placeOrderLayout.setVisibility(View.GONE);
                activeOrderLayout.setVisibility(View.VISIBLE);
                bestQuoteText.setVisibility(View.VISIBLE);
                buyerSummaryText.setText("A Buyer is waiting for confirmation");
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
            } else if (ItemLifecycle.CANCELLED.getValue() == item.getLifecycleStage()) {
                activeOrderLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.VISIBLE);
            } else if (ItemLifecycle.CONTACTED.getValue() == item.getLifecycleStage()) {
                activeOrderLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.VISIBLE);
                cancelText.setText("Exchange in progress");
                buyerSummaryText.setText(buyerSummary);
            } else if (ItemLifecycle.CONFIRMED.getValue() == item.getLifecycleStage()) {
                activeOrderLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.VISIBLE);
                cancelText.setText("Exchange in progress");
                buyerSummaryText.setText(buyerSummary);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            } else if (ItemLifecycle.DELIVERED.getValue() == item.getLifecycleStage()) {
                buyerSummaryText.setVisibility(View.GONE);
                activeOrderLayout.setVisibility(View.GONE);
                placeOrderLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
            }
            // Missing values write empty strings, so a reused holder drops the previous item's
            // text.
            if (!StringUtils.isEmpty(item.getProductName())) {
                orderNameText.setText(item.getProductName());
            } else {
                orderNameText.setText("");
            }
            colorNameText.setText("");
            if (item.getItemColor() != null) {
                if (!StringUtils.isEmpty(item.getItemColor().getColorName())) {
                    colorNameText.setText(item.getItemColor().getColorName());
                }

                if (!StringUtils.isEmpty(item.getItemColor().getColorCode())) {
                    String colorCode=item.getItemColor().getColorCode();
                    Log.e("***Color Log***", colorCode);
                    // Color.parseColor rejects the three-digit shorthand, so it is widened to
                    // six digits ("#fff" to "#ffffff"). A malformed code still makes parseColor
                    // throw IllegalArgumentException, which is caught and logged.
                    if(colorCode.matches("#[0-9a-fA-F]{3}"))
                        colorCode=colorCode.replaceAll("([0-9a-fA-F])", "$1$1");
                    try {
                        colorCodeText.setBackgroundColor(Color.parseColor(colorCode));
                    } catch (IllegalArgumentException e) {
                        Log.e("***Color Log***", "Unparsable color code: " + colorCode);
                    }
                }
            }
            if (item.getQuantity() != null) {
                qtyText.setText(String.valueOf(item.getQuantity()));
            } else {
                qtyText.setText("");
            }
            // The expected price is rounded to a whole number: 1499.6 shows as Rs 1500 and 1499.4
            // as Rs 1499.
            if (item.getExpectedPrice() != null) {
                priceText.setText("Rs " + (Math.round(item.getExpectedPrice())));
            } else {
                priceText.setText("");
            }

            // Each listener captures this bind's item and position, so a click reports the row as
            // it was at its last bind; the full refresh in applyAction rebinds every row
            // afterwards.
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onQuoteAction(position, item, QuoteAction.ACCEPT);
                }
            });
            discardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onQuoteAction(position, item, QuoteAction.DISCARD);
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onQuoteAction(position, item, QuoteAction.CANCEL);
                }
            });
            // Tapping the whole cancel area and tapping its button both send CANCEL.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onQuoteAction(position, item, QuoteAction.CANCEL);
                }
            });

            // number is reassigned above, so the anonymous listener cannot capture it; this copy
            // never changes, so it can.
            String phoneNumber = number;
            whatsappIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call; an empty number gives a bare "tel:" URI.
                    Uri u = Uri.parse("tel:" + phoneNumber);
                    // Create the intent and set the data for the
                    // intent as the phone number.
                    Intent i = new Intent(Intent.ACTION_DIAL, u);
                    try {
                        // Launch the Phone app's dialer with a phone
                        // number to dial a call.
                        context.startActivity(i);
                    } catch (SecurityException s) {
                        // show() method display the toast with
                        // exception message.
                        Toast.makeText(context, s.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });

            bestQuoteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the item id, product name and quantity to onQuoteUpdated.
                    actionListener.onQuoteUpdated(Long.valueOf(item.getItemId()), item.getProductName(), item.getQuantity());
                }
            });
        }
    }
}
