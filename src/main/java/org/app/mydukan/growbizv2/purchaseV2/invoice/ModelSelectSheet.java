/*
 * Shows a bottom sheet listing candidate products for one scanned IMEI, then hands the user's
 * choice to ImeiDetailsFragment in "add" mode. The products and IMEI arrive through the arguments
 * "productList" and "imei", which onViewCreated reads before any views are bound. Tapping a listed
 * product passes that product on with productData true. The "click here" button instead builds a
 * blank Product that carries only the IMEI and passes productData false.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ProductSearchAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class ModelSelectSheet extends BottomSheetDialogFragment implements ProductSearchAdapter.ProductSearchListener {

    List<Product> products = new ArrayList<>();
    RecyclerView modelRv;
    ProductSearchAdapter productAdapter;
    LinearLayoutCompat clickHereBtn;
    String imei = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growbiz_v2_purchase_select_model_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so the sheet must be shown with arguments set.
        // The unchecked cast needs a serializable List<Product>. The adapter is built from this
        // same list, so positions it reports index into it.
        products = (List<Product>) getArguments().getSerializable("productList");
        // The IMEI defaults to an empty string when no "imei" argument was given, and it is then
        // stored as-is on the blank product.
        imei = getArguments().getString("imei", "");
        bindViews(view);
        // Must run after bindViews, because it fills the modelRv that bindViews looks up.
        setupRecyclerView();
        setupClickListeners();

    }

    //Views Binding and intialization
    private void bindViews(View v) {
        modelRv = v.findViewById(R.id.recyclerView);
        clickHereBtn = v.findViewById(R.id.clickHereToBtn);
    }

    //Adapter Initialization
    private void setupRecyclerView() {
        productAdapter = new ProductSearchAdapter(products, getActivity(), this);
        modelRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        modelRv.setItemAnimator(new DefaultItemAnimator());
        modelRv.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    //Click Listeners
    private void setupClickListeners() {

        clickHereBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The sheet closes before the details dialog opens, so only one of the two is on
                // screen.
                dismiss();
                Product newProduct = new Product();
                List<Imei> imeisList = new ArrayList<>();
                Imei imeiObj = new Imei();
                imeiObj.setImei(imei);
                imeisList.add(imeiObj);
                newProduct.setImeis(imeisList);
                Bundle args = new Bundle();
                args.putSerializable("productObj", newProduct);
                args.putString("fragmentType", "add");
                // false marks the product as built here with only the IMEI, unlike onProductClick,
                // which passes true for an existing product.
                args.putBoolean("productData", false);
                ImeiDetailsFragment fragment = new ImeiDetailsFragment();
                fragment.setArguments(args);
                fragment.show(getFragmentManager(), "updateImeiDetails");
            }
        });
    }


    @Override
    public void onProductClick(final int position) {
        dismiss();
        Bundle args = new Bundle();
        // position comes from ProductSearchAdapter and indexes the products list the adapter was
        // built from.
        args.putSerializable("productObj", products.get(position));
        args.putString("fragmentType", "add");
        args.putBoolean("productData", true);
        ImeiDetailsFragment fragment = new ImeiDetailsFragment();
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), "updateImeiDetails");
    }
}
