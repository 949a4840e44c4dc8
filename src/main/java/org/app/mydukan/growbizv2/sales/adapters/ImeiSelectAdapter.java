/*
 * Shows a checkable list of IMEIs, each row giving brand, primary name and IMEI number, and tracks
 * which ones the user has ticked. The constructor creates one false flag per IMEI, so
 * selectedFlags lines up index by index with imeis. Binding restores each checkbox from its flag.
 * The checkbox callback flips that flag and adds the IMEI to, or removes it from, selectedImeis.
 * Callers read the ticked items through getSelectedImeis.
 */
package org.app.mydukan.growbizv2.sales.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.Logger;

public class ImeiSelectAdapter extends RecyclerView.Adapter<ImeiSelectAdapter.ImeiSelectViewHolder> {

    Context context;
    List<Imei> imeis;
    ProductSelectListener listener;
    /**
     * One flag per position of imeis, sized once in the constructor, so imeis must not grow
     * afterwards or get(position) has no entry to read.
     */
    List<Boolean> selectedFlags = new ArrayList<>();
    /**
     * Holds ticked items in the order they were ticked, not in list order.
     */
    List<Imei> selectedImeis = new ArrayList<>();

    public ImeiSelectAdapter(Context context, List<Imei> imeis, ProductSelectListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.selectedImeis.clear();
        this.listener = listener;

        // Prepare the flags
        for (int i = 0; i < this.imeis.size(); i++) {
            this.selectedFlags.add(false);
        }
    }

    public class ImeiSelectViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView productNameText, imeiText;
        AppCompatCheckBox checkBox;

        public ImeiSelectViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            productNameText = itemView.findViewById(R.id.productNameTv);
            imeiText = itemView.findViewById(R.id.imeiTv);
        }
    }

    @Override
    public ImeiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImeiSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_dialog_product_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ImeiSelectViewHolder holder, final int position) {
        holder.productNameText.setText(imeis.get(position).getBrandName() + " ( " + imeis.get(position).getPrimaryName() + " )");
        holder.imeiText.setText(imeis.get(position).getImei());
        // The listener is cleared before setChecked because a recycled holder still carries the
        // previous row's listener, and setChecked would fire it and toggle that other row's flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedFlags.get(position));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The branch follows the stored flag, not isChecked, so each callback toggles:
                // ticking row 2 sets flags[2] true and selectedImeis becomes [imei2], and
                // unticking removes it again.
                if (!selectedFlags.get(position)) {
                    selectedImeis.add(imeis.get(position));
                    selectedFlags.set(position, true);
                } else {
                    Logger.debug("selectorData=>" + selectedImeis.indexOf(imeis.get(position)));
                    // indexOf finds the entry through Imei.equals, and the removal is by that
                    // index.
                    selectedImeis.remove(selectedImeis.indexOf(imeis.get(position)));
                    selectedFlags.set(position, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    /**
     * Returns the adapter's own list, so later ticks change what the caller already holds.
     */
    public List<Imei> getSelectedImeis() {
        return selectedImeis;
    }

    public interface ProductSelectListener {
    }

}
