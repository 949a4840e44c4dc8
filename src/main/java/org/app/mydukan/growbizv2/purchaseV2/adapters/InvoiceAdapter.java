/*
 * Binds a list of invoice ids to rows labelled by their 1-based place in the list, and forwards a
 * tap on a row to InvoiceListener with that row's position. The ids themselves are only counted;
 * each row inflates the invoice item layout through data binding and keeps the binding in its
 * holder.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.InvoiceItemBinding;

/**
 * The invoices generated for a purchase, one row each; a tap asks to view that invoice.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    private Context context;
    private List<String> invoiceIds;
    private InvoiceListener listener;

    public InvoiceAdapter(Context context, List<String> invoiceIds, InvoiceListener listener) {
        this.context = context;
        this.invoiceIds = invoiceIds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.multiple_invoice_item, parent, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, final int position) {
        // The label is position + 1, so the first row reads "Invoice 1"; the id string itself is
        // not shown.
        holder.binding.tvInvoiceId.setText("Invoice " + (position + 1));
        // The position is captured at bind time, so after the list changes the host must notify
        // the adapter for rows to rebind with current positions.
        holder.binding.rlInvoiceItem.setOnClickListener(v -> listener.onViewInvoice(position));
    }

    @Override
    public int getItemCount() {
        return invoiceIds.size();
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        InvoiceItemBinding binding;

        InvoiceViewHolder(InvoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface InvoiceListener {
        void onViewInvoice(int position);
    }
}
