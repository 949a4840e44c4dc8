/*
 * Shows the IMEIs chosen for a sale and lets the user type a battery number and a charger number
 * for each one. Typed text is written straight into the Imei objects of the list passed to the
 * constructor, so callers read the entered numbers back from that same list through getItems or
 * getImeis. Each bind detaches the row's previous two text watchers and attaches new ones, so
 * edits always land on the position the row is bound to.
 */
package org.app.mydukan.growbizv2.sales.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;

public class SelectedImeiAdapter extends RecyclerView.Adapter<SelectedImeiAdapter.SelectedImeiViewHolder> {

    Context context;
    List<Imei> imeis;
    List<Imei> unusedImeis = new ArrayList<>();

    public SelectedImeiAdapter(Context context, List<Imei> imeis) {
        this.context = context;
        this.imeis = imeis;
    }

    public class SelectedImeiViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView productNameText;
        AppCompatTextView imeiText;
        AppCompatEditText batteryEdit, chargerEdit;
        /**
         * The watchers are kept on the holder so the next bind can find and remove them; without
         * this a recycled row would keep writing to every position it had ever shown.
         */
        TextWatcher batteryWatcher, chargerWatcher;

        public SelectedImeiViewHolder(View itemView) {
            super(itemView);

            productNameText = itemView.findViewById(R.id.productNameTv);
            imeiText = itemView.findViewById(R.id.imeiTv);
            batteryEdit = itemView.findViewById(R.id.batteryNumber);
            chargerEdit = itemView.findViewById(R.id.chargerNumber);
        }
    }

    @Override
    public SelectedImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedImeiViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_v2_selected_items, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedImeiViewHolder holder, final int position) {

        holder.productNameText.setText(imeis.get(position).getBrandName() + " ( " + imeis.get(position).getPrimaryName() + " )");
        holder.imeiText.setText(imeis.get(position).getImei());

        // The watcher from the previous bind is removed first, so a recycled field only writes
        // to the position it is currently bound to.
        if (holder.batteryWatcher != null) {
            holder.batteryEdit.removeTextChangedListener(holder.batteryWatcher);
        }
        // This watcher captures the position at bind time and writes to that Imei on every edit.
        holder.batteryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field does not blank the stored value:
                // deleting "B12" one character at a time stores "B1", then "B", and the final
                // empty text is ignored, leaving "B".
                if (!s.toString().equals("")) {
                    imeis.get(position).setBatteryNumber(s.toString());
                }
            }
        };
        holder.batteryEdit.addTextChangedListener(holder.batteryWatcher);

        // The same detach-then-attach step for the charger field, with its own watcher, so the two
        // fields never share a listener.
        if (holder.chargerWatcher != null) {
            holder.chargerEdit.removeTextChangedListener(holder.chargerWatcher);
        }
        holder.chargerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    // As with the battery number, an empty field leaves the last non-empty charger
                    // number in place.
                    imeis.get(position).setChargerNumber(s.toString());
                }
            }
        };
        holder.chargerEdit.addTextChangedListener(holder.chargerWatcher);
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    /**
     * getItems and getImeis both return the adapter's list itself, including the numbers typed so
     * far.
     */
    public List<Imei> getItems() {
        return imeis;
    }

    public List<Imei> getImeis() {
        return imeis;
    }
}
