/*
 * Lists payment options with a radio button each and lets one option be chosen. The selection flag
 * lives in each model. selectOption clears the flag on the previously chosen row, sets it on the
 * tapped one, remembers the new position, refreshes every row and reports the choice. Inactive
 * options get a fixed background color and no click handler, while active rows get back the
 * background the holder saved at creation.
 */
package org.app.mydukan.mall.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.PaymentItemBindingBase;
import org.app.mydukan.models.mall.PaymentOptionsListModel;
import org.app.mydukan.utils.ValidationUtils;

public class PaymentOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PaymentOptionsListModel> options;
    /**
     * Position of the option chosen by a tap, or -1 while none has been tapped.
     */
    private int selectedPosition = -1;
    /**
     * Without a listener, taps on options change nothing.
     */
    private OptionSelectedListener selectionListener;

    public PaymentOptionAdapter(Context context, List<PaymentOptionsListModel> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        bindItem((PaymentOptionViewHolder) _holder, position);
    }

    public PaymentOptionViewHolder createHolder(ViewGroup parent, int viewType) {
        PaymentItemBindingBase binding = ((PaymentItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_option, parent, false));
        return new PaymentOptionViewHolder(binding);
    }

    public void bindItem(final PaymentOptionViewHolder holder, int position) {
        final PaymentItemBindingBase binding = holder.binding;
        // Reads the holder's current adapter position rather than the bound position.
        final PaymentOptionsListModel model = options.get(holder.getAdapterPosition());
        if (model != null) {
            if (!ValidationUtils.isNullOrEmpty(model.getPrimary())) {
                binding.primaryText.setText(model.getPrimary());
            }
            if (!ValidationUtils.isNullOrEmpty(model.getSecondary())) {
                // Wraps the secondary text in parentheses, so "card" shows as "(card)".
                binding.secondaryText.setText('(' + model.getSecondary() + ')');
            }
            if (!ValidationUtils.isNullOrEmpty(model.getDescription())) {
                binding.descriptionText.setText(model.getDescription());
            }
            if (model.isSelected()) {
                binding.radioButton.setChecked(true);
            } else {
                binding.radioButton.setChecked(false);
            }
            if (!model.isActive()) {
                // The background comes from the countrycode_color resource; removing the listener
                // and the clickable flag makes the row ignore taps.
                binding.optionLayout.setBackground(new ColorDrawable(androidx.core.app.ActivityCompat.getColor(context, R.color.countrycode_color)));
                binding.optionLayout.setOnClickListener(null);
                binding.optionLayout.setClickable(false);
            } else {
                // Restores the background the holder captured, since a recycled holder may still
                // carry the inactive color; setting a click listener also makes the view clickable
                // again.
                binding.optionLayout.setBackground(holder.defaultBackground);
                binding.optionLayout.setOnClickListener(v -> selectOption(model, holder, v));
            }
        }
    }


    /**
     * Tapping the row that is already selected does nothing. With selectedPosition 2 and a tap on
     * row 0, row 2 is cleared and row 0 is set; selectedPosition then becomes 0, all rows rebind,
     * and the listener receives row 0's model.
     */
    private void selectOption(PaymentOptionsListModel model, PaymentOptionViewHolder holder, View view) {
        if (selectionListener != null) {
            if (selectedPosition == -1) {
                model.setSelected(true);
                options.set(holder.getAdapterPosition(), model);
                selectedPosition = holder.getAdapterPosition();
                // A full refresh rebinds every radio button from the models' selected flags.
                notifyDataSetChanged();
                selectionListener.onOptionSelected(model);
            } else if (selectedPosition != holder.getAdapterPosition()) {
                PaymentOptionsListModel selectedModel = options.get(selectedPosition);
                selectedModel.setSelected(false);
                options.set(selectedPosition, selectedModel);
                model.setSelected(true);
                options.set(holder.getAdapterPosition(), model);
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                selectionListener.onOptionSelected(model);
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }


    public class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        PaymentItemBindingBase binding;
        final Drawable defaultBackground;

        public PaymentOptionViewHolder(PaymentItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Saved before any bind can replace it, so active rows can restore the layout's own
            // background.
            this.defaultBackground = binding.optionLayout.getBackground();
        }

    }

    public void setSelectionListener(OptionSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OptionSelectedListener {
        void onOptionSelected(PaymentOptionsListModel model);
    }
}
