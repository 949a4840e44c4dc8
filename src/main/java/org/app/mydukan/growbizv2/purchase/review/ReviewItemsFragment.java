/*
 * Shows the products gathered by GrowbizV2Activity as a review list, with a header giving the
 * total unit count and total value, and routes row actions. onViewCreated copies the activity's
 * products, then computes the totals and binds the ProductReviewAdapter, then wires clicks, in
 * that order because each step reads what the step before it set up. Edit opens
 * VerifyUpdateFragment with the row position. Delete removes the row here and reports its position
 * to the activity. The review cart layout opens AddImeisFragment.
 */
package org.app.mydukan.growbizv2.purchase.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.adapter.ProductReviewAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;

public class ReviewItemsFragment extends BaseFragment implements ProductReviewAdapter.ReviewActionListener {
    AppCompatTextView toolbarTitle;
    RelativeLayout reviewCartLayout;
    RelativeLayout cartLayout;
    RecyclerView productList;
    ProductReviewAdapter productAdapter;
    List<Product> products = new ArrayList<>();
    AppCompatImageView backButton;
    AppCompatTextView totalAmountText;
    AppCompatTextView totalItemsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_reivew_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before initViews and setupRecyclerView, since both read the list. The list
        // is this fragment's own, filled with the activity's products, so removing an entry here
        // changes only this list's membership.
        products.addAll(((GrowbizV2Activity) getActivity()).getProducts());
        initViews(view);
        setupRecyclerView();
        setupListeners();
    }

    private void initViews(View view) {
        // The toolbar title, the cart layout and the back button are looked up in the activity's
        // views rather than this fragment's layout, so the text and visibility set below change
        // the host screen.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        reviewCartLayout = view.findViewById(R.id.cart_layout_review);
        cartLayout = getActivity().findViewById(R.id.cart_layout);
        productList = view.findViewById(R.id.productListRecyclerView);
        backButton = getActivity().findViewById(R.id.toolbar_back);
        totalAmountText = view.findViewById(R.id.total_bag_amount);
        totalItemsText = view.findViewById(R.id.total_bag_item);

        toolbarTitle.setText("Review Items");
        cartLayout.setVisibility(View.GONE);

        // Sum the item count and value of all products in the bag
        int totalItems = 0;
        int totalAmount = 0;
        // Each IMEI entry counts as one unit at the product's purchase price. For example, 3 IMEIs
        // at 1000 plus 1 IMEI at 500 shows "4 Items" and "Rs 3500".
        for (int i = 0; i < products.size(); i++) {
            int itemCount = products.get(i).getImeis().size();
            totalItems += itemCount;
            totalAmount += itemCount * products.get(i).getUserPurchasePrice();
        }
        totalItemsText.setText(totalItems + " Items");
        totalAmountText.setText("Rs " + totalAmount);
    }

    private void setupRecyclerView() {
        productAdapter = new ProductReviewAdapter(getActivity(), products, this);
        productList.setLayoutManager(new LinearLayoutManager(getActivity()));
        productList.setItemAnimator(new DefaultItemAnimator());
        productList.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back leaves this screen by popping the fragment back stack instead of finishing
                // the activity.
                getFragmentManager().popBackStack();
            }
        });
        reviewCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddImeisFragment addSeriesFragment = new AddImeisFragment();
                addSeriesFragment.show(getActivity().getSupportFragmentManager(), "addImesBottomSheetFragment");
            }
        });
    }

    @Override
    public void onEditClick(int pos) {
        // VerifyUpdateFragment reads this key to index the activity's product list, so pos must be
        // a valid index there as well as in this adapter.
        Bundle b = new Bundle();
        b.putInt("updateProductPos", pos);
        VerifyUpdateFragment updateFragment = new VerifyUpdateFragment();
        updateFragment.setArguments(b);
        updateFragment.show(getChildFragmentManager(), "verifyUpdateBottomSheetFragment");
    }

    @Override
    public void onDeleteClick(int pos) {
        // The row leaves the local list, then the activity is told which position went, and only
        // then is the adapter refreshed. The header totals are computed only in initViews.
        products.remove(pos);
        ((GrowbizV2Activity) getActivity()).onLastItemReached(pos);
        productAdapter.notifyDataSetChanged();

    }
}
