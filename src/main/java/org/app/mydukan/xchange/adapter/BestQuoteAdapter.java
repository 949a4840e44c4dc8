/*
 * Lists quotes for an item, with each row showing the bidder's name and price and an accept button
 * that reports back through BestQuoteListener. Whether the button is shown depends on the mode and
 * canAccept values given to the constructor, which apply to every row alike.
 */
package org.app.mydukan.xchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.model.data.Quote;

public class BestQuoteAdapter extends RecyclerView.Adapter {

    List<Quote> quotes = new ArrayList<>();
    BestQuoteListener listener;
    String mode;
    Boolean canAccept;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BestQuoteViewHolder) holder, position);
    }

    /**
     * allocated is kept as canAccept; inflation takes its context from the parent view.
     */
    public BestQuoteAdapter(androidx.fragment.app.FragmentActivity context, List<Quote> quotes, Boolean allocated, String mode, BestQuoteListener listener) {
        this.quotes = quotes;
        this.listener = listener;
        this.canAccept = allocated;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public BestQuoteViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        BestQuoteViewHolder holder = new BestQuoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_best_quote, parent, false));
        return holder;
    }

    public void bindViewHolder(BestQuoteViewHolder holder, int position) {
        holder.bind(quotes.get(position));
    }

    public interface BestQuoteListener {
        public void onQuoteAction(int action, Long quoteId, int mode);
    }

    public class BestQuoteViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView buyerNameText, priceText;
        AppCompatButton acceptButton;

        public BestQuoteViewHolder(View itemView) {
            super(itemView);
            buyerNameText = itemView.findViewById(R.id.buyer_name_item_best_quote);
            priceText = itemView.findViewById(R.id.price_item_best_quote);
            acceptButton = itemView.findViewById(R.id.accept_item_best_quote);
        }

        public void bind(Quote quote) {

            // The button gets the text "Yes" and is shown only when canAccept is true and mode is
            // "sell" or "buy" in any letter case. In every other case its text and visibility are
            // not set here, so they come from the layout or from the holder's previous bind.
            if (!StringUtils.isEmpty(mode) && canAccept != null) {
                if (canAccept && mode.equalsIgnoreCase("sell")) {
                    acceptButton.setText("Yes");
                    acceptButton.setVisibility(View.VISIBLE);
                } else if (canAccept && mode.equalsIgnoreCase("buy")) {
                    acceptButton.setText("Yes");
                    acceptButton.setVisibility(View.VISIBLE);
                }
            }
            // A null bid leaves the price text unchanged; a bid of 500 shows as Rs. 500.
            if (quote.getBidPrice() != null) {
                priceText.setText("Rs. " + quote.getBidPrice());
            }
            if (quote.getUserDetails() != null) {
                String name = "";
                // A blank name falls back to an empty string, so a reused row does not keep
                // another bidder's name; when there are no user details at all, the text is not
                // touched.
                if (!StringUtils.isEmpty(quote.getUserDetails().getUserName()))
                    name = quote.getUserDetails().getUserName();

                quote.getDistanceFromOrder();
                buyerNameText.setText(name);
            }
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quote id is narrowed through intValue before it becomes a Long, and the
                    // quote's item id fills both the first and the third argument.
                    listener.onQuoteAction(quote.getItemId(), Long.valueOf(quote.getQuoteId().intValue()), quote.getItemId());
                }
            });
        }
    }
}
