/*
 * Lists a group of IMEIs in a bottom sheet and routes each row action to the matching follow-up
 * sheet. setupDialog reads the IMEI list and the page type from the arguments and titles the sheet
 * with the first IMEI's series name. It then builds an ImeiListAdapter for that page with this
 * sheet as its listener. Row requests open the sell-in, sell-out, delete, activation or invoice
 * sheet, each given this sheet as its callback, and every success callback finishes the host
 * activity.
 */
package org.app.mydukan.growbiz.sales;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;

public class ImeiSheet extends BottomSheetDialogFragment implements ImeiListAdapter.ImeiActionListener,
        ActivationSheet.ActivationListener, DeleteImeiBottomSheet.OnDeleteListener,
        SellInImeiBottomSheet.OnSellInListener, SellOutImeiBottomSheet.OnSellOutListener {

    private List<Imei> imeis;
    private Context context;
    private ImeiListAdapter adapter;
    private RecyclerView imeiList;
    private String sourceType = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("RestrictedApi") View contentView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.sales_imei_list_bottom_fragment, null);

        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView name = (AppCompatTextView) contentView.findViewById(R.id.txtProductName);
        imeiList = (RecyclerView) contentView.findViewById(R.id.rvProductList);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            imeis = bundle.getParcelableArrayList("imeis");
            sourceType = bundle.getString("page");
        }

        // The list must be non-empty; the title comes from the first entry only.
        name.setText(imeis.get(0).getSeriesName());
        setupRecycler();

    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
        imeiList.setLayoutManager(layoutManager);

        // Only the sell-in page uses the six-argument constructor, which hides the invoice
        // controls, while the other pages keep them. Any page other than SELL_IN or SELL_OUT is
        // shown as ACTIVATION.
        if(sourceType.equals("SELL_IN")) {
            adapter = new ImeiListAdapter(this.getActivity(), imeis, false, "SELL_IN", this, false);
        }else if(sourceType.equals("SELL_OUT")) {
            adapter = new ImeiListAdapter(this.getActivity(), imeis, false, "SELL_OUT", this);
        }else {
            adapter = new ImeiListAdapter(this.getActivity(), imeis, false, "ACTIVATION", this);
        }
        imeiList.setAdapter(adapter);
    }

    @Override
    public void onMoveRequested(Imei imei) {
        if(sourceType.equals("SELL_IN")) {
            SellOutImeiBottomSheet.newInstance(imei, this).show(this.requireFragmentManager(), "SellOut");
        }else if(sourceType.equals("SELL_OUT")) {
            SellInImeiBottomSheet.newInstance(imei, this).show(this.requireFragmentManager(), "SellIn");
        }else {
            SellInImeiBottomSheet.newInstance(imei, this).show(this.requireFragmentManager(), "SellIn");
        }

    }

    @Override
    public void onDeleteRequested(Imei imei) {
        DeleteImeiBottomSheet.newInstance(imei, this).show(this.requireFragmentManager(), "Delete");
    }

    @Override
    public void onActivateRequested(Imei imei) {
        ActivationSheet.newInstance(imei, this).show(this.requireFragmentManager(), "Activate");
    }

    @Override
    public void showInvoiceChooser(List<String> invoice) {
        // Uses getFragmentManager() here, unlike the requireFragmentManager() used for the other sheets.
        new MultipleInvoiceSheet(invoice).show(this.getFragmentManager(), "Invoice");
    }

    /**
     * Each completed follow-up action closes the whole activity rather than refreshing this list.
     */
    @Override
    public void onSellIn() {
        this.requireActivity().finish();
    }

    @Override
    public void onSellOut() {
        this.requireActivity().finish();
    }

    @Override
    public void onSaved() {
        this.requireActivity().finish();
    }

    @Override
    public void onDeleted() {
        this.requireActivity().finish();
    }
}
