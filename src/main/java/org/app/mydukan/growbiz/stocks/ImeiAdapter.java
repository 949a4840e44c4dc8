/*
 * Backs an editable list of IMEI inputs, one row per Imei in a list the caller owns. Each bind
 * refills the row's field and attaches a fresh TextWatcher, so typed text goes straight into the
 * Imei at the row's current position and the caller needs no separate save step. Scan and remove
 * taps only report that live position to an ImeiActionListener. Changing the list and notifying
 * the adapter are left to the listener's owner.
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
import org.app.mydukan.databinding.ImeiInputBinding;
import org.app.mydukan.models.business.Imei;

/**
 * One editable IMEI field per row, with a scan and a remove action. Typing writes the IMEI back
 * into the row's Imei.
 */
public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {

    private Context context;
    /**
     * Held by reference, so values typed into rows appear in the caller's own list; a null list is
     * treated as zero rows by getItemCount.
     */
    private List<Imei> imeis;
    private ImeiActionListener listener;

    public ImeiAdapter(Context context, List<Imei> imeis, ImeiActionListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImeiInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_imei_adapter, parent, false);
        return new ImeiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImeiViewHolder holder, int position) {
        ImeiInputBinding binding = holder.binding;
        // Labels count from 1, so the row at position 0 reads "IMEI 1".
        binding.imeiText.setText("IMEI " + (position + 1));
        // The previous watcher is removed first so a recycled field keeps exactly one watcher, and
        // so the setText below is not copied back into the list as if the user had typed it.
        if (holder.watcher != null) {
            binding.enterImei.removeTextChangedListener(holder.watcher);
        }
        // This runs while no watcher is attached, so loading the stored value does not write a
        // trimmed copy back into the Imei.
        binding.enterImei.setText(imeis.get(position).getImei());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read on each keystroke instead of being captured at bind time,
                // so after rows are added or removed the text still reaches the Imei now shown
                // here. During a pending layout change the position is NO_POSITION and that
                // keystroke is not stored. Trimming means the Imei drops leading and trailing
                // spaces that the field still shows.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    imeis.get(pos).setImei(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.enterImei.addTextChangedListener(holder.watcher);
        binding.scannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This also uses the live adapter position, which is NO_POSITION (-1) if the row
                // is tapped while the adapter is updating; the listener receives it unchanged.
                listener.onScanImei(holder.getAdapterPosition());
            }
        });
        binding.removeImeis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImeiDeleted(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imeis == null ? 0 : imeis.size();
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        ImeiInputBinding binding;
        TextWatcher watcher;

        ImeiViewHolder(ImeiInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the hosting screen, which owns the list; the adapter passes only positions
     * and leaves the list unchanged.
     */
    public interface ImeiActionListener {
        void onScanImei(int position);

        void onImeiDeleted(int position);

        void onItemMoved(int fromPosition, int toPosition, RecyclerView recyclerView);
    }
}
