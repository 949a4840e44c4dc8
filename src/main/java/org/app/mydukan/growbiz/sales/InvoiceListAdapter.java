/*
 * Lists invoice numbers as tappable rows and reports the tapped invoice number through
 * InvoiceClickListener. Each row is labelled by its position rather than by its number. Rows are
 * inflated from multiple_invoice_item through data binding and kept in InvoiceViewHolder.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.InvoiceItemBinding;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

    private Context context;
    /**
     * The invoice numbers in display order; the list size sets the row count.
     */
    private List<String> invoiceNumbers;
    private InvoiceClickListener listener;

    public InvoiceListAdapter(Context context, List<String> invoiceNumbers, InvoiceClickListener listener) {
        this.context = context;
        this.invoiceNumbers = invoiceNumbers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.multiple_invoice_item, parent, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        String invoiceNumber = invoiceNumbers.get(position);

        InvoiceItemBinding binding = holder.getBinding();

        // The label is one-based and shows no invoice data: position 0 reads "Invoice 1" and
        // position 2 reads "Invoice 3".
        String s = "Invoice " + Integer.toString(position + 1);

        binding.tvInvoiceId.setText(s);

        binding.rlInvoiceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the number captured at bind time, so the listener gets the invoice string
                // rather than a position.
                listener.onInvoiceClick(invoiceNumber);
            }
        });

    }

    @Override
    public int getItemCount() {
        return invoiceNumbers.size();
    }

    /**
     * Holds the row's binding so a bind sets the text and click listener without view lookups.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public InvoiceItemBinding binding;

        public InvoiceViewHolder(@NonNull InvoiceItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public InvoiceItemBinding getBinding() {
            return binding;
        }
    }

    public interface InvoiceClickListener {
        void onInvoiceClick(String invoiceNumber);
    }
}
