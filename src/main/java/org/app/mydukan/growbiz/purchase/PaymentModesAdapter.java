/*
 * A RecyclerView adapter that shows a list of payment modes as radio buttons and keeps at most one
 * of them selected. Each row is inflated through data binding. Binding a row copies the mode's
 * text and selected flag onto its radio button. A click flags the clicked mode, clears the one
 * picked before, rebinds every row and reports the new mode to the registered listener.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.RadioButtonBaseBinding;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.utils.StringUtils;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.PaymentModeViewHolder> {
    public static class PaymentModeViewHolder extends RecyclerView.ViewHolder {

        public RadioButtonBaseBinding binding;

        public PaymentModeViewHolder(RadioButtonBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * the payment modes to render.
     */
    private List<PaymentModes> modes;
    private Context context;
    //inner interface
    interface OnPaymentModeSelectedListener{
        void onPaymentModeSelected(PaymentModes paymentModes);
    }

    private OnPaymentModeSelectedListener listener;


    /**
     * Index of the mode last chosen by a click, or -1 while no click has chosen one. It is tracked
     * apart from the flags already present in the list passed in.
     */
    private int selectedPosition = -1;


    PaymentModesAdapter(Context context, List<PaymentModes> modes) {
        this.context = context;
        this.modes = modes;
    }

    @Override
    public PaymentModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PaymentModeViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RadioButtonBaseBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.invoice_payment_modes_item, parent, false);
        return new PaymentModeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(PaymentModeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(PaymentModeViewHolder holder, int position) {
        // The mode is read at the holder's current adapter position, not at the position argument.
        // A null entry skips binding, so the row keeps whatever it showed before.
        if (modes.get(holder.getAdapterPosition()) != null) {
            bindModeItem(holder, modes.get(holder.getAdapterPosition()));
        }
    }

    /**
     * method will use to set the required data to views
     */
    private void bindModeItem(PaymentModeViewHolder holder,  PaymentModes mode) {
            // A mode with blank text gets no text, checked state or click listener.
            if (!StringUtils.isNullOrBlank(mode.getModeText())) {
                holder.binding.radioButton.setText(mode.getModeText());
                if(mode.getIsPaymentSelected()){
                    holder.binding.radioButton.setChecked(true);
                }else{
                    holder.binding.radioButton.setChecked(false);
                }



            // The holder's position is read when the click happens, not when the row is bound.
            holder.binding.radioButton.setOnClickListener(v -> onModeClicked(mode,holder,v));

        }
    }

    private void onModeClicked(PaymentModes paymentModes,PaymentModeViewHolder holder, View v) {
        if(listener!=null){
            // Example: clicking row 2 first flags it and sets selectedPosition to 2. Clicking row
            // 0 next clears row 2's flag, flags row 0 and sets selectedPosition to 0. Clicking the
            // row that is already selected does nothing.
            if(selectedPosition == -1){
                paymentModes.setPaymentSelected(true);
                modes.set(holder.getAdapterPosition(),paymentModes);
                selectedPosition = holder.getAdapterPosition();
                // Rebinding every row makes each radio button match its mode's flag again.
                notifyDataSetChanged();
                listener.onPaymentModeSelected(paymentModes);
            }else{
                if(selectedPosition!= holder.getAdapterPosition()){
                    PaymentModes paymentModes1 = modes.get(selectedPosition);
                    paymentModes1.setPaymentSelected(false);
                    modes.set(selectedPosition,paymentModes1);

                    paymentModes.setPaymentSelected(true);
                    modes.set(holder.getAdapterPosition(),paymentModes);
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    listener.onPaymentModeSelected(paymentModes);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Clicks change nothing until this is set, because onModeClicked returns at once while the
     * listener is null.
     */
    void setOnModeSelectedListener(OnPaymentModeSelectedListener listener){
        this.listener = listener;
    }
}
