/*
 * Builds its UI in setupDialog. It reads the product from the arguments, lists its IMEIs through
 * ImeiSellOutAdapter and keeps the checked count in the quantity label. The Imei objects are
 * shared with that adapter, so the check flags and typed prices the adapter writes are the ones
 * saveSellOut later reads. Done stamps the checked IMEIs and hands them to AddEditImeisPresenter.
 * Its showSaveMessage or showSaveError callback then toasts and notifies the host, and only
 * success closes the sheet.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.SelloutBindingBase;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;

/**
 * Sells out the checked IMEIs of one product ("products" argument) on one date. The date comes
 * from the host through onDateSelected, after the picker this sheet opens. The host is told of the
 * outcome through SellOutListener.
 */
public class SellOutBottomSheet extends BottomSheetDialogFragment implements ImeiSellOutAdapter.SellOutActionListener,
        AddEditImeisPresenter.AddEditImeisView {

    private Context context;
    private SellOutListener listener;
    private SelloutBindingBase binding;
    private AddEditImeisPresenter presenter;
    private Products products;
    private String categoryId;
    /**
     * Stays null until onDateSelected runs, and saveSellOut refuses to save while it is null.
     */
    private String sellOutDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof SellOutListener) {
            listener = (SellOutListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sell_out_bottom_fragment_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        // Created with this fragment as its view, so save results come back to showSaveMessage or
        // showSaveError.
        presenter = new AddEditImeisPresenter(context, getLifecycle(), this, ApiClient.getArtifactApi(context));
        Bundle args = getArguments();
        // The sheet must be created with arguments that hold a parcelable Products under
        // "products". categoryId falls back to "" when absent.
        products = args.getParcelable("products");
        categoryId = args.getString("categoryId", "");
        // A product with no IMEI list gets an empty one. The sheet then shows a total of 0, and
        // Done reports that nothing is selected.
        List<Imei> imeis = products.getImeis() != null ? products.getImeis() : new ArrayList<>();
        binding.productNameText.setText(products.getPrimaryName());
        binding.totalImeisCount.setText(String.valueOf(imeis.size()));
        binding.quantityText.setText("0");
        binding.selloutRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.selloutRecycler.setAdapter(new ImeiSellOutAdapter(getContext(), imeis, this));
        binding.datePicker.setOnClickListener(v -> {
            DatePickerFragment2 picker = new DatePickerFragment2();
            // Shown on the parent fragment manager with empty arguments. This sheet receives
            // nothing from the picker directly.
            picker.setArguments(new Bundle());
            picker.show(getParentFragmentManager(), "datePicker");
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.doneButton.setOnClickListener(v -> saveSellOut(imeis));
    }

    /**
     * Receives the picked date (yyyy-MM-dd).
     */
    public void onDateSelected(String date) {
        this.sellOutDate = date;
        // The date may arrive before setupDialog has built the binding. It is stored either way
        // and displayed only once the binding exists.
        if (binding != null) {
            binding.datePicker.setText(DateFormats.formatDateSlashFull(date));
        }
    }

    private void saveSellOut(List<Imei> imeis) {
        if (sellOutDate == null) {
            DialogHelper.showToast(context, "Please select sellout date");
            return;
        }
        ArrayList<Imei> selected = new ArrayList<>();
        for (Imei imei : imeis) {
            // Checked rows are changed in place before the empty check. Example: with 3 of 5 rows
            // checked, those 3 get SELL_OUT and the date and form the request.
            if (imei.isChecked()) {
                imei.setCriteriaType("SELL_OUT");
                imei.setSellOutDate(sellOutDate);
                selected.add(imei);
            }
        }
        if (selected.isEmpty()) {
            DialogHelper.showToast(context, "Please select IMEIs to sell out");
            return;
        }
        DialyTransactionRequest request = new DialyTransactionRequest();
        // The group and retailer ids are read from saved preferences, each with an empty default.
        request.setUserGroupId(AppPreferences.getString2(context, "ACTIVE_PRICE_GROUP_IDS", ""));
        request.setRetailerId(AppPreferences.getString2(context, "userId", ""));
        request.setCategoryId(categoryId);
        request.setImeis(selected);
        presenter.saveImeis(request);
    }

    @Override
    public void onQuantityChanged(int quantity) {
        // Called by the adapter after each check change with the recount of every checked IMEI.
        binding.quantityText.setText(String.valueOf(quantity));
    }

    @Override
    public void onGenerateInvoice(int position) {
        // The invoice screen sells the IMEI out as it bills it, on the date picked here if any.
        Imei imei = products.getImeis().get(position);
        // Without a picked date, the Imei keeps whatever sell-out date it already had.
        if (sellOutDate != null) {
            imei.setSellOutDate(sellOutDate);
        }
        startActivity(new Intent(context, InvoiceActivity.class).putExtra("imei_obj", imei));
        // The sheet closes as soon as the invoice screen starts. On this path the host is not told
        // through SellOutListener.
        dismiss();
    }

    @Override
    public void showSaveMessage(String message) {
        DialogHelper.showToast(context, message);
        if (listener != null) {
            // The host receives the same Products whose Imei objects were just stamped, and then
            // the sheet closes.
            listener.onSelloutSucceeded(products);
        }
        dismiss();
    }

    @Override
    public void showSaveError(String message) {
        DialogHelper.showToast(context, message);
        if (listener != null) {
            // On failure the sheet stays open, and the stamped Imei objects keep their SELL_OUT
            // type and date.
            listener.onSelloutFailed();
        }
    }

    @Override
    public void showDuplicateImeis(String[] imeiIdList) {
    }

    @Override
    public void showDeleteStockMessage(String message) {
    }

    @Override
    public void showDeleteError(String message) {
    }

    @Override
    public void showImeiDeleted(String imeiId) {
    }

    public interface SellOutListener {
        void onSelloutSucceeded(Products products);

        void onSelloutFailed();
    }
}
