/*
 * Shows the IMEIs scanned for one purchased product in a bottom sheet, and lets the user edit or
 * delete any one of them. The product comes either from the fragment arguments or from the hosting
 * PurchaseActivity's purchase list, chosen by the "updateProductPos" argument. ImeiAdapter calls
 * back into onEdit or onDelete with the row index. Editing opens ImeiDetailsFragment in update
 * mode. Deleting changes the activity's list and then refreshes the review screen.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ImeiAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class ImeiListBottomSheet extends BottomSheetDialogFragment implements ImeiAdapter.ImeiListener {

    AppCompatTextView modelNameTv, imeiCountTv;
    Product product;
    RecyclerView imeiRecycler;
    ImeiAdapter imeiAdapter;
    String listType;
    /**
     * Index into the activity's purchase list, or -2 when the product was passed in directly as a
     * serialized argument.
     */
    int productPos = -1;
    AppCompatButton doneBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_growbiz_v2_purchase_imei_list_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required here: "updateProductPos" selects the source, and "type" is passed
        // on to the adapter to pick its row mode.
        productPos = getArguments().getInt("updateProductPos");
        if (productPos == -2) {
            product = (Product) getArguments().getSerializable("productObj");
            listType = getArguments().getString("type");
        } else {
            // Here the host must be a PurchaseActivity and the index must be valid for its list.
            // The sheet then works on the list's own Product object rather than a deserialized
            // one.
            product = ((PurchaseActivity) getActivity()).getPurchaseList().get(productPos);
            listType = getArguments().getString("type");
        }

        bindViews(view);
        setupRecycler();
        setListeners();
    }

    private void bindViews(View view) {
        modelNameTv = view.findViewById(R.id.modelNameTv);
        imeiCountTv = view.findViewById(R.id.totalImeisCount);
        imeiRecycler = view.findViewById(R.id.recyclerView);
        doneBtn = view.findViewById(R.id.doneBtn);
        // The count comes from the IMEI list's size at bind time. For example, 3 entries show "3
        // IMEI Scanned."
        imeiCountTv.setText(product.getImeis().size() + " IMEI Scanned.");
        modelNameTv.setText(product.getBrandName() + " ( " + product.getPrimaryName() + " )");
    }

    private void setupRecycler() {
        // The adapter gets the product's own IMEI list, and this sheet acts as its edit/delete
        // listener.
        imeiAdapter = new ImeiAdapter(product.getImeis(), getActivity(), this, listType);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }


    private void setListeners() {
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onEdit(int pos) {
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productObj", product);
        bundle.putInt("updateImeiPos", pos);
        // The product index goes along, so the details fragment can write its update back to the
        // same slot; -2 marks a product that is not in the activity list.
        bundle.putInt("updateProductPos", productPos);
        bundle.putString("fragmentType", "update");
        ImeiDetailsFragment imeiDetailsFragment = new ImeiDetailsFragment();
        imeiDetailsFragment.setArguments(bundle);
        imeiDetailsFragment.show(getFragmentManager(), "updateImeiDetailsFragment");
    }

    @Override
    public void onDelete(int pos) {
        dismiss();
        ((PurchaseActivity) getActivity()).removeImei(productPos, pos);
        ((ReviewItemsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container)).refreshProducts();
    }

}
