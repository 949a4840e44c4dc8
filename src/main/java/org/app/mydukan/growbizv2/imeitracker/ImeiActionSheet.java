/*
 * A bottom sheet with two buttons: one starts PurchaseActivity and the other AddSalesActivity,
 * each then closing the sheet.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SellInOutBinding;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;

/**
 * Asks whether IMEIs are to be entered as a purchase (sell-in) or a sale (sell-out), and opens that
 * flow.
 */
public class ImeiActionSheet extends BottomSheetDialogFragment {

    public static ImeiActionSheet newInstance() {
        return new ImeiActionSheet();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent because the view becomes the dialog's whole content just below.
        SellInOutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_imei_tracker_select_type, null, false);
        dialog.setContentView(binding.getRoot());
        binding.sellInButton.setOnClickListener(v -> open(PurchaseActivity.class));
        binding.sellOutButton.setOnClickListener(v -> open(AddSalesActivity.class));
    }

    /**
     * The activity is started before dismiss; dismissing destroys this fragment, which
     * TrackImeiActivity takes as its cue to finish.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        dismiss();
    }
}
