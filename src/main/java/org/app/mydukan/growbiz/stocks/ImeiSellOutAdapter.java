/*
 * Binds each Imei into a row and writes the user's edits straight back into that same Imei object:
 * the check box sets its checked flag and the price field sets its sell price. After every check
 * change the whole list is recounted and the total is reported through onQuantityChanged. The
 * invoice button reports the row's current adapter position. Because holders are recycled, each
 * bind detaches the previous Imei's listeners before setting the new values.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SellOutBindingBase;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateFormats;

/**
 * One row per IMEI of a product being sold: purchase details, a sell price field and a check box
 * that marks the IMEI for sell-out. The number of checked rows is reported on every change.
 */
public class ImeiSellOutAdapter extends RecyclerView.Adapter<ImeiSellOutAdapter.ImeiViewHolder> {

    private Context context;
    private List<Imei> imeis;
    private SellOutActionListener listener;

    public ImeiSellOutAdapter(Context context, List<Imei> imeis, SellOutActionListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SellOutBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sellout_adapter, parent, false);
        return new ImeiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImeiViewHolder holder, int position) {
        final Imei imei = imeis.get(position);
        SellOutBindingBase binding = holder.binding;
        binding.imeiTextview.setText(imei.getImei());
        binding.txtPurchaseDate.setText(DateFormats.formatDateShortSlash(imei.getSellInDate()));
        binding.txtPurchasePrice.setText(imei.getUserPurchasePrice() == null ? "" : String.valueOf(imei.getUserPurchasePrice()));
        binding.txtSellOutDate.setText(imei.getSellOutDate() == null ? "" : DateFormats.formatDateShortSlash(imei.getSellOutDate()));
        // The listener is cleared before setChecked so that the old row's listener cannot fire
        // with the new value and mark the previously bound Imei.
        binding.cbMoveToSellOut.setOnCheckedChangeListener(null);
        binding.cbMoveToSellOut.setChecked(imei.isChecked());
        binding.cbMoveToSellOut.setOnCheckedChangeListener((button, checked) -> {
            imei.setChecked(checked);
            listener.onQuantityChanged(checkedCount());
        });
        // The watcher from the earlier bind must be removed before setText. Otherwise it would
        // parse the new Imei's price into the previous Imei.
        if (holder.watcher != null) {
            binding.enterSelloutPrice.removeTextChangedListener(holder.watcher);
        }
        binding.enterSelloutPrice.setText(imei.getUserSellPrice() == null ? "" : String.valueOf(imei.getUserSellPrice()));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Any text that Double.valueOf rejects stores 0.0, including an empty field.
                    // For example, "1,200" becomes 0.0 while "1200.5" is kept.
                    imei.setUserSellPrice(Double.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    imei.setUserSellPrice(0.0);
                }
            }
        };
        binding.enterSelloutPrice.addTextChangedListener(holder.watcher);
        // getAdapterPosition is read at click time, so the index reflects the row's current place
        // rather than its bind-time one.
        binding.btnGenerateInvoice.setOnClickListener(v -> listener.onGenerateInvoice(holder.getAdapterPosition()));
    }

    /**
     * Scans the full list on every call, so the reported quantity counts every checked Imei,
     * including rows that are scrolled off screen.
     */
    private int checkedCount() {
        int count = 0;
        for (Imei imei : imeis) {
            if (imei.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return imeis == null ? 0 : imeis.size();
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        SellOutBindingBase binding;
        TextWatcher watcher;

        ImeiViewHolder(SellOutBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SellOutActionListener {
        void onQuantityChanged(int quantity);

        void onGenerateInvoice(int position);
    }
}
