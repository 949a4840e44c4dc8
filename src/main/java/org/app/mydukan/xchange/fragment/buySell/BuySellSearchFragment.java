/*
 * Search screen for picking products to buy or sell, driven by a "fragmentType" argument: "buy"
 * selects buy mode and any other value is treated as sell. Typing in the search bar asks
 * BuySellActivityPresenter either for matching products or, when fewer than three characters are
 * entered, for trending products. The results fill a SearchModelAdapter list. Tapping a result
 * opens EditProductFragment, and the host activity's checkout button swaps in BuySellCartFragment;
 * both go into the same container and carry fragmentType along. The toolbar title, cart layout,
 * checkout button and type heading are looked up in the host activity, not in this fragment's
 * layout.
 */
package org.app.mydukan.xchange.fragment.buySell;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.adapter.SearchModelAdapter;
import org.app.mydukan.xchange.fragment.EditProductFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.SearchProductResponse;

public class BuySellSearchFragment extends BaseFragment implements SearchModelAdapter.ModelClickListener {

    BuySellActivityPresenter presenter;
    SearchModelAdapter adapter;

    // views
    AppCompatTextView toolbarTitle;
    AppCompatEditText searchBar;
    RelativeLayout suggestionLayout;
    AppCompatTextView trendingText;
    AppCompatTextView clickHintText;
    RecyclerView recyclerView;
    RelativeLayout cartLayout;
    LinearLayoutCompat checkoutButton;

    /**
     * Read from the arguments in onViewCreated and forwarded unchanged to every fragment this
     * screen opens.
     */
    public String fragmentType;
    AppCompatTextView typeHeading;

    public BuySellSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_xchange_buy_sell_search_product_screen, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are required here; a fragment created without a Bundle throws a
        // NullPointerException on this line.
        fragmentType = bundle.getString("fragmentType");

        // The presenter and adapter are created before bindViews and setupListeners because the
        // text watcher and the recycler both use them.
        presenter = new BuySellActivityPresenter(getLifecycle(),this);
        adapter = new SearchModelAdapter(getActivity(),this);


        bindViews(view);
        setupListeners();

        setupRecycler();

    }

    public void bindViews(View view) {
        searchBar = view.findViewById(R.id.search_bar);
        clickHintText = view.findViewById(R.id.click_hear_to_add);
        suggestionLayout = view.findViewById(R.id.suggestion_list_layout);
        trendingText = view.findViewById(R.id.trending);
        recyclerView = view.findViewById(R.id.recyclerview_for_models);
        // These lookups go through getActivity(), so they search the activity's layout; each
        // returns null if that layout lacks the id.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        checkoutButton = getActivity().findViewById(R.id.checkoutBtn);
        typeHeading = (AppCompatTextView) getActivity().findViewById(R.id.typeheading);
        // Only "buy" (case-insensitive) gives the Buy title and heading; any other value,
        // including null, gives Sell.
        if (!StringUtils.isNullOrEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")) {
            toolbarTitle.setText("Buy");
            typeHeading.setText(R.string.buy_from_a_dukan_near_you);
        } else {
            toolbarTitle.setText("Sell");
            typeHeading.setText(R.string.sell_to_a_dukan_near_you);
        }
    }

    public void setupListeners() {
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySellCartFragment newFragment = new BuySellCartFragment();
                Bundle bun = new Bundle();
                bun.putString("fragmentType", fragmentType);
                newFragment.setArguments(bun);
                // replace removes this fragment from the container. No back-stack entry is added,
                // so the Back button does not return to this screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, newFragment).commit();
            }
        });
        searchBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                suggestionLayout.setVisibility(View.VISIBLE);
                // Returning false leaves the touch unconsumed, so the EditText still receives
                // focus and places the cursor.
                return false;
            }
        });
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke sends a request. With three or more characters the bar searches
                // by text: "sam" searches "sam", while "sa" or an emptied bar fetches trending
                // products with an empty query. The length is measured before trimming, so "  a"
                // has length 3 and searches for "a".
                if (charSequence.length() > 2) {
                    trendingText.setVisibility(View.GONE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    presenter.searchProducts(charSequence.toString().trim(),false);
                } else {
                    trendingText.setVisibility(View.VISIBLE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    presenter.searchProducts("",true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    public void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onModelClicked(int pos) {
        // Hides the activity's cart bar while the edit screen is shown.
        cartLayout.setVisibility(View.GONE);
        EditProductFragment editProductFragment = new EditProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", fragmentType);
        bundle.putSerializable("productObj", adapter.getProduct(pos));
        editProductFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_buy_sell_fragment_container, editProductFragment).commit();
    }

    public void showSearchResults(SearchProductResponse response) {
        // Matching products take priority over trending ones. If neither list has items, the
        // previous results stay on screen.
        if (response.getProducts()!=null && response.getProducts().size()>0){
            adapter.setProducts(response.getProducts());
            adapter.notifyDataSetChanged();
        }else if (response.getTrendingProducts()!=null&&response.getTrendingProducts().size()>0){
            adapter.setProducts(response.getTrendingProducts());
        }
    }

    public void showError(String message) {
        // showToast is inherited from BaseFragment; the message may be null when it comes from a
        // failed call.
        showToast(getActivity(),message);
    }
}
