/*
 * Lists quotes for the xchange id stored in preferences and opens an input dialog for a tapped
 * quote. onViewCreated creates the QuotePresenter, then bindViews reads the stored id and starts
 * loadQuotes. The results come back through showQuotes or onQuoteError. The host activity, cast to
 * ResultCallback in onAttach, is notified around the load.
 */
package org.app.mydukan.xchange.fragment.quote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.adapter.QuoteAdapter;
import org.app.mydukan.xchange.fragment.quote.quoteInput.QuoteInputFragment;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.data.OrderList;

public class QuoteFragment extends BaseFragment implements QuoteAdapter.QuoteClickListener {
    ResultCallback progressHost;
    RecyclerView quoteList;
    CardView emptyCard;
    QuoteAdapter adapter;
    QuotePresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ResultCallback; any other host makes this cast throw
        // ClassCastException.
        progressHost = (ResultCallback)requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xchange_quote, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built before bindViews because bindViews calls loadQuotes on it.
        presenter = new QuotePresenter(getLifecycle(), this);
        bindViews(view);
    }

    private void bindViews(View view) {
        quoteList = view.findViewById(R.id.rv_quote);
        emptyCard = view.findViewById(R.id.empty_order_card_view_fragment_quote);
        AppPreferences.getUser(getContext()).getUserId();

        // Only one stored id is sent, wrapped in a one-element list. An empty id shows an alert
        // and loads nothing.
        List<String> xchangeIds = new ArrayList<>();
        String xchangeId = AppPreferences.getXchangeIds(getContext());
        if(!StringUtils.isEmpty(xchangeId)) {
            progressHost.onComplete();
            xchangeIds.add(xchangeId);
            presenter.loadQuotes(xchangeIds);
        } else {
            DialogHelper.showAlert(getActivity(), "This request is no long valid.", "OK");
        }
    }

    public void showQuotes(OrderList response) {
        progressHost.onError();
        // Each call creates a new adapter and layout manager. A null or empty orders list shows
        // the empty card instead.
        if(response.getOrders() != null && response.getOrders().size() > 0){
            quoteList.setVisibility(View.VISIBLE);
            adapter = new QuoteAdapter(this, this, response.getOrders());
            quoteList.setLayoutManager(new LinearLayoutManager(getActivity()));
            quoteList.setItemAnimator(new DefaultItemAnimator());
            quoteList.setAdapter(adapter);
        } else {
            emptyCard.setVisibility(View.VISIBLE);
        }
    }

    public void onQuoteError(String errorMsg) {
        progressHost.onError();
    }

    @Override
    public void onQuoteClicked(Order quote) {
        AnalyticsUtils.logEvent("xchange_new_quote");
        // The tapped order is passed to the dialog as a Parcelable under "quote", with
        // "quoteInput" under "fragmentType".
        QuoteInputFragment quoteInputFragment = QuoteInputFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", "quoteInput");
        bundle.putParcelable("quote", quote);

        quoteInputFragment.setArguments(bundle);
        quoteInputFragment.show(getActivity().getSupportFragmentManager(), "xchange_quote_fragment");
    }
}
