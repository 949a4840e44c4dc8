/*
 * Shows a bottom-sheet list of candidate products for one IMEI and turns the user's choice into
 * the form for recording a sale. onViewCreated reads the product list, IMEI and product type from
 * the arguments, then binds views, builds the adapter and wires the add-new button, in that order
 * because the adapter needs the list and the listener needs the bound button. Both exits dismiss
 * this sheet and open an ImeiSalesSheet on the parent fragment manager: a tapped product goes as a
 * prefilled stock IMEI, while the add-new button sends only the bare IMEI number.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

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
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.adapters.ProductSearchAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;

public class SelectModelBottomSheet extends BottomSheetDialogFragment implements ProductSearchAdapter.ProductSearchListener {
    RecyclerView recyclerView;
    LinearLayoutCompat addNewButton;
    /**
     * Starts empty only so the field is never null before onViewCreated replaces it with the list
     * from the arguments.
     */
    List<Product> productList = new ArrayList<>();
    ProductSearchAdapter adapter;
    String imei = "";
    String productType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_select_model_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null, so the sheet has to be shown with setArguments, as
        // SellOutSelectModelFragment does; the list arrives as a Serializable ArrayList of
        // purchase-model products.
        productList = (List<Product>) getArguments().getSerializable("productList");
        imei = getArguments().getString("imei", "");
        // No default is given here, so productType is null when the caller omitted the key, unlike
        // imei, which falls back to an empty string.
        productType = getArguments().getString("productType");
        bindViews(view);
        setupRecyclerView();
        setupListeners();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        addNewButton = view.findViewById(R.id.clickHereToBtn);
    }

    private void setupRecyclerView() {
        // The adapter gets this sheet as its ProductSearchListener, so tapping a row calls
        // onProductSelected with that row's position in productList.
        adapter = new ProductSearchAdapter(productList, requireActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        addNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-new path sends "imeiFrom" as "new" with only the IMEI number, and no
                // product data or productType.
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "new");
                bundle.putString("imeiNo", imei);
                final ImeiSalesSheet sellinAddBottomSheet = new ImeiSalesSheet();
                sellinAddBottomSheet.setArguments(bundle);
                sellinAddBottomSheet.show(getParentFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        });
    }

    @Override
    public void onProductSelected(int position) {
        dismiss();
        // The position indexes the same list the adapter shows. Products built by
        // SellOutSelectModelFragment carry exactly one IMEI each, so index 0 is that product's
        // IMEI.
        Product product = productList.get(position);
        final Imei imei = new Imei();
        imei.setImei(product.getImeis().get(0).getImei());
        imei.setPrimaryName(product.getPrimaryName());
        imei.setSellOutDate(product.getUserSellOutDate());
        imei.setSellInDate(product.getUserPurchaseDate());
        imei.setUserPurchasePrice(product.getUserPurchasePrice());
        imei.setUserSellPrice(product.getUserSellPrice());
        imei.setCriteriaType("SELL_OUT");
        imei.setClaimed(0);
        // Colours are copied field by field into business-model Colors objects; a product with no
        // colour list gets empty colour name and hex strings instead.
        if (product.getColors() != null) {
            List<Colors> colors = new ArrayList<>();
            for (int i = 0; i < product.getColors().size(); i++) {

                final Colors colorStockResponse = new Colors();
                colorStockResponse.setColorCode(product.getColors().get(i).getColorCode());
                colorStockResponse.setColorHex(product.getColors().get(i).getColorHex());
                colorStockResponse.setColorId(product.getColors().get(i).getColorId());
                colorStockResponse.setColorName(product.getColors().get(i).getColorName());


                colors.add(colorStockResponse);
            }
            imei.setColors(colors);

        } else {
            imei.setImeiColor("");
            imei.setColorHex("");
        }

        imei.setCategoryId(product.getCategoryId());
        imei.setBrandId(product.getBrandId());
        imei.setBrandName(product.getBrandName());
        imei.setProductId(product.getProductId());
        imei.setSeriesId(product.getSeriesId());
        imei.setSeriesName(product.getSeriesName());

        // The "stock" source plus the forwarded productType ("tac" for alternative matches,
        // "stock" for direct ones in SellOutSelectModelFragment) travel with the Imei as a
        // Parcelable.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", "add");
        bundle.putString("imeiFrom", "stock");
        bundle.putString("productType", productType);
        bundle.putParcelable("imeiObj", imei);
        final ImeiSalesSheet sellinAddBottomSheet = new ImeiSalesSheet();
        sellinAddBottomSheet.setArguments(bundle);
        sellinAddBottomSheet.show(getParentFragmentManager(), "verifyUpdateBottomSheetFragment");

    }
}
