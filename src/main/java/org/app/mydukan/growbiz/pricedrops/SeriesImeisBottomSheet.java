/*
 * Shows a bottom sheet listing one series' IMEIs, numbered from 1, with the product name taken
 * from the first entry. The list comes from the "imeis" parcelable argument, and the settle button
 * appears only when "isClaims" is true. Settling passes the whole list at once to the host, if it
 * implements ImeiClaimListener, and then closes the sheet; cancel just closes it.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ClaimsBindingBase;
import org.app.mydukan.databinding.ImeiSettleBindingBase;
import org.app.mydukan.models.business.Imei;

/**
 * Lists the IMEIs of one series ("imeis" argument) whose price drops can be claimed; settling
 * claims them all through the host's ImeiClaimListener.
 */
public class SeriesImeisBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set only if the host context implements the interface. It stays null otherwise, in which
     * case settling just dismisses.
     */
    private ImeiClaimListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ImeiClaimListener) {
            listener = (ImeiClaimListener) context;
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent, because the root goes to the dialog rather than into a view
        // group.
        ClaimsBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.series_wise_imeis_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());
        // Arguments must be set before the sheet is shown. A missing list becomes an empty one, so
        // the rows and title simply stay blank.
        final List<Imei> imeis = getArguments().getParcelableArrayList("imeis") != null
                ? getArguments().<Imei>getParcelableArrayList("imeis") : new ArrayList<>();
        if (!imeis.isEmpty()) {
            // All the IMEIs belong to one series, so the first entry's name stands for the
            // product.
            binding.productNameText.setText(imeis.get(0).getPrimaryName());
        }
        binding.productListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.productListRecycler.setAdapter(new ImeiRowAdapter(imeis));
        binding.settleClaimsButton.setVisibility(getArguments().getBoolean("isClaims", false) ? View.VISIBLE : View.GONE);
        binding.settleClaimsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImeisClaimed(imeis);
            }
            // Dismisses even without a listener, so the tap never leaves the sheet open.
            dismiss();
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    private class ImeiRowAdapter extends RecyclerView.Adapter<ImeiRowAdapter.ImeiViewHolder> {

        private List<Imei> imeis;

        ImeiRowAdapter(List<Imei> imeis) {
            this.imeis = imeis;
        }

        @NonNull
        @Override
        public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImeiSettleBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pricedrop_innerlist_adapter, parent, false);
            return new ImeiViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
            Imei imei = imeis.get(position);
            // Row numbers are one-based: position 0 shows "1".
            holder.binding.countNo.setText(String.valueOf(position + 1));
            holder.binding.txtImeiNo.setText(imei.getImei());
            holder.binding.txtDate.setText(imei.getPriceDropDate());
            // The per-row settle button is hidden because this sheet settles the whole series
            // together.
            holder.binding.clickToSettleBtn.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return imeis.size();
        }

        class ImeiViewHolder extends RecyclerView.ViewHolder {

            ImeiSettleBindingBase binding;

            ImeiViewHolder(ImeiSettleBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Called with the same list the sheet displayed, in display order.
     */
    public interface ImeiClaimListener {
        void onImeisClaimed(List<Imei> imeis);
    }
}
