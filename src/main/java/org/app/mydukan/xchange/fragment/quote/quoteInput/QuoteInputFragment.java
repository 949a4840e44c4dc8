/*
 * Bottom sheet where the user picks items of an order and submits quotes for them. onViewCreated
 * reads "fragmentType" and a parcelable "quote" order from the arguments. bindViews then fills the
 * header from the first item's seller or buyer and lists every item in a QuoteInputAdapter. The
 * finish button turns the adapter's selected items into ItemQuoteRequest objects and sends them
 * through QuoteInputPresenter.submitQuote. The submitting flag allows only one request at a time.
 * The presenter answers with onQuotePlaced, which opens ActiveOrdersActivity when hosted by
 * OrderNearByActivity and otherwise hands the order to the listener, or with onError, which clears
 * the flag.
 */
package org.app.mydukan.xchange.fragment.quote.quoteInput;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.xChange.ItemQuoteRequest;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.ActiveOrdersActivity;
import org.app.mydukan.xchange.OrderNearByActivity;
import org.app.mydukan.xchange.adapter.QuoteInputAdapter;
import org.app.mydukan.xchange.model.UserInfo;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.data.OrderItem;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class QuoteInputFragment extends BottomSheetDialogFragment {
    TextView nameText, locationText, dateText, hintText;
    RecyclerView itemList;
    QuoteInputListener listener;
    RelativeLayout cancelLayout, finishLayout;
    /**
     * The order passed in under "quote"; when it is null, the header and list stay unfilled.
     */
    Order quote;
    QuoteInputPresenter presenter;
    QuoteInputAdapter adapter;
    /**
     * Set when a request is sent and cleared by returnQuote or onError; while it is set, further
     * finish taps are ignored.
     */
    boolean submitting = false;
    String fragmentType;
    public interface QuoteInputListener {
        void onQuoteReady(Order order);
    }

    public QuoteInputFragment() {
        // Required empty public constructor
    }

    public static QuoteInputFragment newInstance() {
        QuoteInputFragment fragment = new QuoteInputFragment();
        return fragment;
    }

    public void setListener(QuoteInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // The presenter keeps the context available at this point and uses it to read the stored
        // user and location.
        presenter = new QuoteInputPresenter(getLifecycle(), this, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xchange_quote_input, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentType = getArguments().getString("fragmentType");
        quote = getArguments().getParcelable("quote");
        bindViews(view);
    }

    private void bindViews(View view) {
        nameText = (TextView) view.findViewById(R.id.name_quote_input_fragment);
        locationText = (TextView) view.findViewById(R.id.location_quote_input_fragment);
        dateText = (TextView) view.findViewById(R.id.date_quote_input_fragment);
        hintText = (TextView) view.findViewById(R.id.hint_quote_input_fragment);
        itemList = (RecyclerView) view.findViewById(R.id.rv_product_quote_input_fragment);
        finishLayout = (RelativeLayout) view.findViewById(R.id.finish_layout_quote_input_fragment);
        cancelLayout = (RelativeLayout) view.findViewById(R.id.cancel_layout_quote_input_fragment);
        if (quote != null) {
            // The header is filled from the first item, when the item list has one.
            if (quote.getItems() != null && !quote.getItems().isEmpty() && quote.getItems().get(0) != null) {
                OrderItem orderItem = quote.getItems().get(0);
                UserInfo user = null;
                // For a "sell" order, in any letter case, the header shows the seller; for any
                // other type it shows the buyer. The order type must not be null here.
                if (quote.getOrderType().equalsIgnoreCase("sell")) {
                    user = orderItem.getSellerDetails();
                } else {
                    user = orderItem.getBuyerDetails();
                }
                if (user != null) {
                    // Built as city, then ", " plus district: city X and district Y give "X, Y",
                    // and with no city only ", Y" is shown.
                    String location = "";
                    if (!StringUtils.isEmpty(user.getUserName())) {
                        nameText.setText(user.getUserName());
                    }
                    if (user.getUserAddress() != null) {
                        if (!StringUtils.isEmpty(user.getUserAddress().getCity())) {
                            location = location + user.getUserAddress().getCity();
                        }
                        if (!StringUtils.isEmpty(user.getUserAddress().getDistrict())) {
                            location = location + ", " + user.getUserAddress().getDistrict();
                        }
                        locationText.setText(location);
                    }


                }
            }
            if (quote.getItems() != null) {
                // The adapter receives the full item list and later reports which items the user
                // selected.
                adapter = new QuoteInputAdapter(this, quote.getItems());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                itemList.setLayoutManager(layoutManager);
                itemList.setItemAnimator(new DefaultItemAnimator());
                itemList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ItemQuoteRequest> itemQuoteRequests = new ArrayList<>();
                // A "sell" order sends sell=false and every other type sends true; this comparison
                // is case-sensitive.
                Boolean sell = quote.getOrderType().equals("sell") ? false : true;
                List<OrderItem> filterData = adapter.getSelectedItems();
                List<OrderItem> items = new ArrayList<>();
                if (filterData != null && filterData.size() > 0) {
                    for (OrderItem filterItem : filterData) {
                        // Carries the id of the item's existing quote, or null when it has none.
                        Long quotedId = null;
                        if (filterItem.getQuote() != null) {
                            quotedId = filterItem.getQuote().getQuoteId();
                        }
                        ItemQuoteRequest itemQuoteRequest = null;
                        if (filterItem.getQuotedQuantity() == null) {
                            // Without a quoted quantity, take the existing quote's values, else the item's own
                            Integer qty = null;
                            String rem = null;
                            // The price typed in the dialog, else the one already quoted
                            Integer price = filterItem.getBidPrice();
                            if (filterItem.getQuote() != null) {
                                // intValue narrows the stored quantity to an int; the existing
                                // quote's quantity must not be null.
                                qty = filterItem.getQuote().getQuantity().intValue();
                                rem = filterItem.getQuote().getRemark();
                                if (price == null) price = filterItem.getQuote().getBidPrice();
                            } else {
                                // With no existing quote, the item's own quantity and remark are
                                // used and the price stays as typed, possibly null.
                                qty = filterItem.getQuantity().intValue();
                                rem = filterItem.getRemark();
                            }
                            itemQuoteRequest = new ItemQuoteRequest(filterItem.getItemId(), qty, rem, quotedId, price);
                        } else {
                            // With a quoted quantity set, every value comes from the item itself,
                            // including its bid price.
                            itemQuoteRequest = new ItemQuoteRequest(filterItem.getItemId(), filterItem.getQuotedQuantity(), filterItem.getRemark(), quotedId, filterItem.getBidPrice());
                        }
                        itemQuoteRequests.add(itemQuoteRequest);
                    }
                }
                // An empty selection sends nothing and prompts the user instead.
                if (itemQuoteRequests.size() > 0) {
                    // Taps made while a request is pending are dropped, so only one quote is
                    // created per submission.
                    if (!submitting) {
                        submitting = true;
                        presenter.submitQuote(quote.getOrderId(), itemQuoteRequests, sell);
                    }
                }else{
                    Toast.makeText(getContext(), "Please select some item!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Clears the flag first so the sheet can submit again once control returns to it.
     */
    private void returnQuote(Order quote) {
        submitting = false;
        if (getActivity() instanceof OrderNearByActivity) {
            QuoteRequestItem quoteRequestItem = new QuoteRequestItem(quote.getOrderType(), quote.getOrderId(), quote.isCreator());
            Intent intent = new Intent(getActivity(), ActiveOrdersActivity.class);
            intent.putExtra("order", quoteRequestItem);
            // CLEAR_TOP removes activities above an existing ActiveOrdersActivity in the task, and
            // the host activity is then finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        } else {
            // The listener must be set when the host is not OrderNearByActivity, since it is
            // called without a null check.
            listener.onQuoteReady(quote);
        }
    }

    private void returnCurrentQuote(List<Order> orders) {
        // Hands back the order this sheet was opened with.
        returnQuote(quote);
    }

    public void onQuotePlaced(List<Order> orders) {
        Toast.makeText(getContext(), "Quote successfully placed.", Toast.LENGTH_LONG).show();
        returnCurrentQuote(orders);
    }

    public void onError(String message) {
        // Resets the flag so finish can be tapped again; the toast shows a fixed text, not the
        // message.
        submitting = false;
        Toast.makeText(getContext(), "Something went wrong.", Toast.LENGTH_LONG).show();
    }
}
