/*
 * Search screen for adding stock: typing at least three characters asks GrowbizV2Presenter for
 * matching products, and the results are shown in a list. Results arrive through onProductsLoaded,
 * which fills the list with the products of the first returned series, or through onError. Tapping
 * a product opens AddStockDetailFragment with that product as the "productObj" argument. The link
 * below the search box opens SelectBrandsActivity, and the toolbar back button closes the
 * activity.
 */
package org.app.mydukan.growbizv2.purchase.review;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Presenter;
import org.app.mydukan.growbizv2.purchase.adapter.ProductSearchAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.utils.DialogHelper;

// Does Manual Search and opens Adding details
public class AddStockSearchFragment extends BaseFragment
        implements
        GrowbizV2Presenter.PresenterView,
        ProductSearchAdapter.OnSearchProductClickListener {


    AppCompatTextView clickHereText;

    AppCompatTextView trendingText;

    RecyclerView modelsRecycler;

    RelativeLayout suggestionLayout;

    AppCompatEditText searchInput;

    AppCompatImageView backButton;

    /**
     * Looked up in initViews but not set anywhere in this fragment.
     */
    AppCompatTextView modelCountText;


    ProductSearchAdapter searchAdapter; // will display products
    /**
     * The list given to ProductSearchAdapter at construction. onProductsLoaded refills it in
     * place, and onProductClick reads from it by position.
     */
    List<Product> products = new ArrayList<>();
    GrowbizV2Presenter presenter;


    public AddStockSearchFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(org.app.mydukan.R.layout.fragment_add_stock_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is passed as the PresenterView, so search results and errors come back
        // through onProductsLoaded and onError.
        presenter = new GrowbizV2Presenter(getLifecycle(), getActivity(), this);
        searchAdapter = new ProductSearchAdapter(products, getActivity(), this);
        initViews(view);
        setupListeners();
        setupRecyclerView();
    }

    public void initViews(View view) {
        searchInput = (AppCompatEditText) view.findViewById(R.id.search_model);
        clickHereText = (AppCompatTextView) view.findViewById(R.id.click_hear_to_add);
        modelCountText = (AppCompatTextView) view.findViewById(R.id.total_model_available);
        suggestionLayout = (RelativeLayout) view.findViewById(R.id.suggestion_list_layout);
        trendingText = (AppCompatTextView) view.findViewById(R.id.trending_near_you);
        modelsRecycler = (RecyclerView) view.findViewById(R.id.recyclerview_for_models);
        // The toolbar back button belongs to the activity. setupListeners puts its own listener on
        // it, replacing the one the detail screen set.
        backButton = (AppCompatImageView) getActivity().findViewById(R.id.toolbar_back);

        // Used to set underline
        SpannableString content = new SpannableString("Click here.");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        clickHereText.setText(content);
    }

    public void setupListeners() {
        clickHereText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), SelectBrandsActivity.class);
                intent2.putExtra("isSellinActivity", true);
                startActivity(intent2);
            }
        });

        // Shows the suggestion list when the user touches the search box.
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                suggestionLayout.setVisibility(View.VISIBLE); // Will visible the list
                return false;
            }
        });


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search starts once there are more than 2 characters: "gal" searches, while
                // "ga" hides the suggestions and shows the trending text again. The length is
                // counted before trimming, and a new search is sent on every change past that
                // point.
                if (s.length() > 2) {
                    trendingText.setVisibility(View.GONE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    presenter.searchProducts(s.toString().trim());
                } else {
                    trendingText.setVisibility(View.VISIBLE);
                    suggestionLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        modelsRecycler.setLayoutManager(llm);
        modelsRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        modelsRecycler.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }


    @Override
    public void onProductClick(int position) {
        // Open Detail Fragment
        AddStockDetailFragment detailFragment = new AddStockDetailFragment();
        Bundle bundle = new Bundle();
        // Passes the tapped product under "productObj", the key AddStockDetailFragment reads in
        // onViewCreated.
        bundle.putSerializable("productObj", products.get(position));
        detailFragment.setArguments(bundle);

        // Uses replace with a back-stack entry, so the toolbar back button on the detail screen
        // returns here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_purchase_fragment_container, detailFragment)
                .addToBackStack((String) null).commit();


    }

    @Override
    public void onProductsLoaded(SearchProductResponse response) {
        // Only the first series is shown. When the response has no series, the previous results
        // stay on screen.
        if (response.getSeries() != null &&
                response.getSeries().size() > 0) {

            products.clear();
            products.addAll(response.getSeries().get(0).getProducts());
            searchAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(String error) {
        // Popup the alert here
        DialogHelper.showAlert(getActivity(), "Something went wrong. Please try again.", "OK");
    }
}
