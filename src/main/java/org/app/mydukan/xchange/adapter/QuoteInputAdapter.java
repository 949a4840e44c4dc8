/*
 * Lets the user pick items of an order to quote on and enter a bid price and remark for each.
 * Every row shows the item's name, color, rounded expected price and quantity. Items that already
 * carry a quote also show an edit button, and their bid when it is set; they join the selection as
 * soon as they are bound. Checking a row opens the bid dialog from showBidDialog, which validates
 * the price, stores the bid and remark on the item itself and adds it to selectedItems. For
 * unquoted rows, unchecking, including via the dialog's negative button, removes the item again.
 * The caller reads the result through getSelectedItems.
 */
package org.app.mydukan.xchange.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.fragment.quote.quoteInput.QuoteInputFragment;
import org.app.mydukan.xchange.model.data.OrderItem;

public class QuoteInputAdapter extends RecyclerView.Adapter {
    QuoteInputFragment fragment;
    /**
     * Held as given; rows are bound by index into it.
     */
    List<OrderItem> items;
    /**
     * Shared by every row and by the dialog, and holds the same OrderItem objects as items, so
     * bids written through setBidPrice are visible through both lists.
     */
    List<OrderItem> selectedItems = new ArrayList<>(0);

    public QuoteInputAdapter(QuoteInputFragment fragment, List<OrderItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Returned without copying, so later checks and unchecks keep changing what the caller holds.
     */
    public List<OrderItem> getSelectedItems() {
        return selectedItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((QuoteInputViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public QuoteInputViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quote_input, parent, false);
        return new QuoteInputViewHolder(view);
    }

    public void bindViewHolder(QuoteInputViewHolder holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    public class QuoteInputViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, colorText, priceText, quantityText, bidPriceText;
        AppCompatCheckBox checkBox;
        LinearLayout bidLayout;
        ImageView editButton;

        /**
         * Set for quoted items and cleared for unquoted ones on each bind, so a recycled holder
         * follows the item it currently shows.
         */
        boolean ignoreCheck = false;

        public QuoteInputViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name_item_quote_product);
            colorText = view.findViewById(R.id.color_item_quote_product);
            priceText = view.findViewById(R.id.price_item_quote_product);
            quantityText = view.findViewById(R.id.quantity_item_quote_input);

            checkBox = view.findViewById(R.id.check_product_item_quote_input);
            bidLayout = view.findViewById(R.id.bid_price_layout);
            bidPriceText = view.findViewById(R.id.bid_price_item_quote_input);

            editButton = view.findViewById(R.id.edit_quote_tem_quote_input);

        }


        public void bindItem(OrderItem item, int position) {
            // Unboxes the Boolean, which throws when it is null; the checkbox is re-enabled for
            // active items, so recycled rows do not carry this over.
            if (!item.getActive()) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }

            // A quote without a bid price still marks the row as quoted and shows the edit button,
            // but does not make the bid line visible.
            if (item.getQuote() != null) {
                if (item.getQuote().getBidPrice() != null) {
                    bidLayout.setVisibility(View.VISIBLE);
                    bidPriceText.setText("Rs. " + item.getQuote().getBidPrice());
                }
                // With ignoreCheck set, the checkbox listener below ignores changes, so the item
                // stays selected and edits go through the edit button.
                ignoreCheck = true;
                editButton.setVisibility(View.VISIBLE);
                // Runs on every bind, so an already quoted item is added only if it is not
                // already in the selection.
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            } else {
                ignoreCheck = false;
                checkBox.setVisibility(View.VISIBLE);
            }

            if (!StringUtils.isEmpty(item.getProductName())) {
                nameText.setText(item.getProductName());
            } else {
                nameText.setText("");
            }
            if (item.getItemColor() != null && !StringUtils.isEmpty(item.getItemColor().getColorName())) {
                colorText.setText("(" + item.getItemColor().getColorName() + ")");
            } else {
                colorText.setText("");
            }
            if (item.getExpectedPrice() != null) {
                // For example, an expected price of 799.5 shows "Rs 800"; unlike ProductsAdapter,
                // no dot follows "Rs".
                priceText.setText("Rs " + String.valueOf(Math.round(item.getExpectedPrice().doubleValue())));
            } else {
                priceText.setText("");
            }
            if (item.getQuantity() != null) {
                quantityText.setText(String.valueOf(item.getQuantity()));
            } else {
                quantityText.setText("");
            }

            // Replaces the listener from the holder's previous bind, so the captured item is the
            // one now shown.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!ignoreCheck) {
                        // Checking opens the dialog; the item is added only once the dialog
                        // accepts a price.
                        if (b) {
                            showBidDialog(item, checkBox);
                        } else {
                            // Entries are matched by itemId using ==, not by the object itself.
                            for (int ix = 0; ix < selectedItems.size(); ix++) {
                                if (selectedItems.get(ix).getItemId() == item.getItemId()) {
                                    selectedItems.remove(ix);
                                }
                            }
                        }
                    }
                }
            });

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBidDialog(item, checkBox);
                }
            });

        }
    }

    /**
     * Builds a dialog seeded with the item's expected price, quantity and any existing bid and
     * remark. Accepting a valid bid writes it onto the item and selects the item, while the
     * negative button unchecks the box and closes the dialog. Only those two buttons close it,
     * because setCancelable(false) blocks back presses and outside taps.
     */
    private void showBidDialog(OrderItem item, AppCompatCheckBox checkBox) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        LayoutInflater inflater = fragment.getLayoutInflater();

        // Inflated with no parent; builder.setView then makes it the dialog's content.
        View dialogView = inflater.inflate(R.layout.dialog_bid_price, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);

        AppCompatEditText bidPriceInput = dialogView.findViewById(R.id.bid_price_input);
        AppCompatEditText remarkInput = dialogView.findViewById(R.id.input_remark_dialog_bid_price);
        Button positiveButton = dialogView.findViewById(R.id.alert_positive);
        Button negativeButton = dialogView.findViewById(R.id.alert_negative);

        TextView quantityText = dialogView.findViewById(R.id.quantity_dialog_bid_price);
        TextView priceText = dialogView.findViewById(R.id.price_dialog_bid_price);

        if (item.getExpectedPrice() != null) {
            priceText.setText("Rs " + String.valueOf(Math.round(item.getExpectedPrice().doubleValue())));
        }
        if (item.getQuantity() != null) {
            quantityText.setText(String.valueOf(item.getQuantity()));
        }

        if (item.getQuote()!=null){
            if (item.getQuote().getBidPrice()!=null){
                bidPriceInput.setText(item.getQuote().getBidPrice().toString());
            }
            if (!StringUtils.isEmpty(item.getQuote().getRemark())){
                remarkInput.setText(item.getQuote().getRemark().toString());
            }
        }

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bidPrice = bidPriceInput.getText().toString().trim();
                String remark = remarkInput.getText().toString().trim();

                // Blank or whitespace-only input is empty after trim, so it skips parsing and
                // shows the prompt toast.
                if (!StringUtils.isEmpty(bidPrice)) {
                    // Non-integer input such as "12.5" or a value beyond int range is treated as
                    // invalid; only values of 1 or more pass the check below.
                    Integer bidPricePositiveValue;
                    try {
                        bidPricePositiveValue = Integer.valueOf(bidPrice);
                    } catch (NumberFormatException e) {
                        bidPricePositiveValue = null;
                    }
                    // For example, "250" is accepted, while "0" or "-5" parse but fail this check,
                    // showing the toast and leaving the dialog open.
                    if (bidPricePositiveValue != null && bidPricePositiveValue > 0) {
                        // Adds only when the item is not already selected, so editing does not
                        // add it a second time.
                        if (!selectedItems.contains(item)) {
                            selectedItems.add(item);
                        }
                        item.setBidPrice(bidPricePositiveValue);
                        item.setRemark(remark);

                        // When the box is already checked, as it is after checking it opened this
                        // dialog, this call fires no change event, so the dialog is not reopened.
                        checkBox.setChecked(true);
                        dialog.dismiss();
                    }else {
                        Toast.makeText(fragment.getContext(),"please enter expected amount",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.getContext(),"please enter expected amount",Toast.LENGTH_SHORT).show();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the box was checked, this fires the listener with false, which removes the
                // item from the selection unless the row is marked ignoreCheck. If it was already
                // unchecked, no event fires.
                checkBox.setChecked(false);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
