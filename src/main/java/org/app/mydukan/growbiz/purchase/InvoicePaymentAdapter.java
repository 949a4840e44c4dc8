/*
 * Fills a strip with one data-bound row per payment of an invoice, showing the paid amount with
 * the rupee prefix, the payment mode text and the last-updated date. InvoiceListAdapter creates
 * one per invoice row, hands it that invoice's payment list and lays it out horizontally.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.AbstractPaymentBinding;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

public class InvoicePaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference; the adapter reads it on every bind and count.
     */
    private List<InvoicePaymentRequest> payments;

    public InvoicePaymentAdapter(Context context, List<InvoicePaymentRequest> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PaymentViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public PaymentViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every payment uses the same row layout.
        AbstractPaymentBinding binding = (AbstractPaymentBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_tracker_item, parent, false);
        return new PaymentViewHolder(binding);
    }

    public void bindViewHolder(PaymentViewHolder holder, int position) {
        // Null payments are not bound.
        if (payments.get(holder.getAdapterPosition()) != null) {
            bindPayment(holder, payments.get(holder.getAdapterPosition()));
        }
    }

    private void bindPayment(PaymentViewHolder holder, InvoicePaymentRequest request) {
        if (StringUtils.isBlank(String.valueOf(request.getPaidAmount()))) {
            EmptyTextHelper.setEmptyText(context, holder.binding.paymentAmountText);
        } else {
            // A paid amount of 300.0 shows as the rupee prefix followed by "300.0".
            String amount = context.getString(R.string.rupee_symbol_with_space) + request.getPaidAmount();
            holder.binding.paymentAmountText.setText(amount);
        }

        // A missing mode object and a blank mode text both get the placeholder; only non-blank
        // text is shown.
        if (request.getPaymentModeId() == null) {
            EmptyTextHelper.setEmptyText(context, holder.binding.paymentModeText);
        } else if (StringUtils.isBlank(String.valueOf(request.getPaymentModeId().getModeText()))) {
            EmptyTextHelper.setEmptyText(context, holder.binding.paymentModeText);
        } else {
            String mode = request.getPaymentModeId().getModeText();
            holder.binding.paymentModeText.setText(mode);
        }

        // The date is formatted by DateFormats.formatDateSlashFull only when the raw string is
        // non-blank.
        if (StringUtils.isBlank(request.getLastUpdatedOn())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.paymentDateText);
        } else {
            holder.binding.paymentDateText.setText(DateFormats.formatDateSlashFull(request.getLastUpdatedOn()));
        }
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        public AbstractPaymentBinding binding;

        public PaymentViewHolder(AbstractPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
