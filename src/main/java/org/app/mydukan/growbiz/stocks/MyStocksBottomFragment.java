/*
 * Bottom sheet offering two choices. Each choice dismisses the sheet first and then calls the
 * matching method on the hosting context, if that context implements the listener.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SellInOutBaseBinding;

/**
 * Asks whether the picked product is to be sold in or sold out, and hands the choice to the host.
 */
public class MyStocksBottomFragment extends BottomSheetDialogFragment {

    private MyStocksBottomFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host context that implements the interface is used. With any other host the
        // listener stays null and a tap just closes the sheet.
        if (context instanceof MyStocksBottomFragmentListener) {
            listener = (MyStocksBottomFragmentListener) context;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent and set as the dialog's entire content view.
        SellInOutBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mystocks_bottom_sheet_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        binding.sellInLayout.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSellInClicked();
            }
        });
        binding.sellOutLayout.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSellOutClicked();
            }
        });
    }

    public interface MyStocksBottomFragmentListener {
        void onSellInClicked();

        void onSellOutClicked();
    }
}
