/*
 * Shows, in a bottom sheet, the quotes fetched for one item and lets the user act on them.
 * onCreate reads the item name, id, quantity, creator flag and fragment type from the arguments
 * and builds a presenter. Once the view exists, bindViews sets the title and asks the presenter
 * for quotes starting at offset 0 with a limit of 5. The presenter calls back onQuotesLoaded,
 * which either fills the list through a BestQuoteAdapter or reveals the empty screen. A quote
 * action from the adapter goes to the presenter's acceptQuote, and a successful accept reaches the
 * listener through notifyAccepted.
 */
package org.app.mydukan.xchange.fragment.quote.bestQuote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.adapter.BestQuoteAdapter;
import org.app.mydukan.xchange.model.data.Quote;

public class BestQuoteFragment extends BottomSheetDialogFragment implements BestQuoteAdapter.BestQuoteListener {
    RecyclerView quoteList;
    AppCompatTextView productName;
    LinearLayout emptyScreen;
    boolean isCreator;
    int itemQuantity;
    public interface BestQuoteListener {
        void onAccepted();
    }
    String itemName;
    Integer itemId;
    String fragmentType;
    BestQuotePresenter presenter;
    BestQuoteListener listener;
    public void setListener(BestQuoteListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, since it is used without a null
        // check; a missing int key reads as 0 and a missing string as null.
        Bundle bundle = getArguments();
        itemName = bundle.getString("itemName");
        itemQuantity = bundle.getInt("itemQuantity");
        itemId = bundle.getInt("itemId");
        isCreator = bundle.getBoolean("isCreator");
        fragmentType = bundle.getString("fragmentType");
        // The presenter is bound to this fragment's lifecycle and keeps the fragment so it can
        // call showError, onQuotesLoaded and notifyAccepted.
        presenter = new BestQuotePresenter(getLifecycle(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xchange_best_quote, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        quoteList = (RecyclerView) view.findViewById(R.id.quote_fragment_best_quote);
        productName = (AppCompatTextView) view.findViewById(R.id.product_name_fragment_best_quote);
        emptyScreen = (LinearLayout)view.findViewById(R.id.empty_screen);
        if (!StringUtils.isEmpty(itemName)){
            productName.setText(itemName);
        }
        if (itemId != null){
            // Requests the first page only: offset 0, limit 5.
            presenter.fetchBestQuotes(itemId, 0,5);
        }
    }

    public void showQuotes(List<Quote> quotes) {
        // A null or empty list leaves the list untouched; onQuotesLoaded is the caller that shows
        // the empty screen in that case.
        if (quotes != null && quotes.size() > 0){
            quoteList.setVisibility(View.VISIBLE);
            // Each call builds a new adapter and layout manager, replacing whatever list was shown
            // before.
            BestQuoteAdapter adapter = new BestQuoteAdapter(getActivity(), quotes, isCreator, fragmentType, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            quoteList.setLayoutManager(layoutManager);
            quoteList.setItemAnimator(new DefaultItemAnimator());
            quoteList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onQuoteAction(int status, Long quoteId, int itemId) {
        presenter.acceptQuote(status, quoteId );
    }

    public void notifyAccepted() {
        // If setListener was never called, an accepted quote leads to no further action here.
        if (listener != null){
            listener.onAccepted();
        }
    }

    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the raw response body from the presenter, which may be null on a successful status.
     */
    public void onQuotesLoaded(List<Quote> body) {
        if (body != null && body.size() > 0 ){
            showQuotes(body);
        }else{
            emptyScreen.setVisibility(View.VISIBLE);
        }
    }
}
