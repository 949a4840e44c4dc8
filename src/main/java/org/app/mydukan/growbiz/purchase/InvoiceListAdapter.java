/*
 * Shows a list of sale invoices with one data-bound row each. A row holds the number, date,
 * amount, customer, first product's brand, pending and paid amounts and approval state, plus a
 * horizontal strip of payments from InvoicePaymentAdapter. Missing values get EmptyTextHelper's
 * placeholder instead of being left blank. The paid total is summed from the payment tracker list
 * during binding and passed to the action listener when the update control is tapped. Binding the
 * last row notifies LastItemListener so the owner can load more invoices; both listeners are
 * optional and set through package-level setters.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.InvoiceBindingBase;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

public class InvoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the owner makes show up on the next bind once the
     * adapter is notified.
     */
    private List<SaleInvoiceModel> invoices;
    private Context context;
    private LastItemListener lastItemListener;
    private InvoiceActionListener actionListener;

    InvoiceListAdapter(Context context, List<SaleInvoiceModel> invoices) {
        this.context = context;
        this.invoices = invoices;
    }


    /**
     * Fired from bindViewHolder each time the row at the last index is bound, including when it is
     * bound again after scrolling.
     */
    public interface LastItemListener {
        void onLastItemBound(int position);
    }

    /**
     * Row callbacks; onAmountClick carries the paid total summed in bindInvoice, not the invoice's
     * final value.
     */
    public interface InvoiceActionListener {
        void onImageClick(SaleInvoiceModel invoiceModel);

        void onAmountClick(SaleInvoiceModel invoiceModel, Double invoiceAmount);

        void onItemClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder is where every holder of this adapter is made.
        bindViewHolder((InvoiceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * viewType is ignored, so every row uses the same invoice layout.
     */
    public InvoiceViewHolder createHolder(ViewGroup parent, int viewType) {
        InvoiceBindingBase binding = (InvoiceBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.purchase_invoice_list_item, parent, false);
        return new InvoiceViewHolder(binding);
    }

    public void bindViewHolder(InvoiceViewHolder holder, final int position) {
        // Null entries are skipped for data binding but still take part in the last-item check and
        // the click handler below.
        if (invoices.get(holder.getAdapterPosition()) != null) {
            bindInvoice(holder, invoices.get(holder.getAdapterPosition()));
        }

        // Lets the owner load the next page once the last row is bound
        if (lastItemListener != null && position == invoices.size() - 1) {
            // With 20 invoices, binding position 19 fires the callback with 19.
            lastItemListener.onLastItemBound(position);
        }

        // The whole row reports only its position, so the owner looks the invoice up itself.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemClick(position);
                }
            }
        });
    }

    private void bindInvoice(InvoiceViewHolder holder, SaleInvoiceModel invoiceModel) {

        // Running total of payments, starting at 0.0 for every row so a recycled holder never
        // carries the previous invoice's sum.
        Double totalPaidAmount = 0.0;
        if (StringUtils.isBlank(invoiceModel.getInvoiceNo())) {

            EmptyTextHelper.setEmptyText(context, holder.binding.invoiceNumberTv);
        } else {

            holder.binding.invoiceNumberTv.setText(invoiceModel.getInvoiceNo());
        }

        if (StringUtils.isBlank(invoiceModel.getInvoiceDate())) {

            EmptyTextHelper.setEmptyText(context, holder.binding.invoiceDateTv);
        } else {

            // The raw date string goes through DateFormats.formatDateSlashFull before display.
            holder.binding.invoiceDateTv.setText(DateFormats.formatDateSlashFull(invoiceModel.getInvoiceDate()));
        }

        if (invoiceModel.getFinalValue() == null) {

            EmptyTextHelper.setEmptyText(context, holder.binding.invoiceAmountTv);
        } else {

            // The final value is appended with Java's default number text, so 1250.5 shows as the
            // rupee prefix followed by "1250.5".
            String amount = context.getString(R.string.rupee_symbol_with_space) + invoiceModel.getFinalValue();
            holder.binding.invoiceAmountTv.setText(amount);
        }

        // The customer name comes from the nested purchase record; a missing record and a blank
        // name both get the placeholder.
        if (invoiceModel.getUserInvoicePurchase() != null) {

            if (!StringUtils.isBlank(invoiceModel.getUserInvoicePurchase().getCustomerName())) {

                holder.binding.invoiceCustomerNameTv.setText(invoiceModel.getUserInvoicePurchase().getCustomerName());
            } else {

                EmptyTextHelper.setEmptyText(context, holder.binding.invoiceCustomerNameTv);
            }

        } else {

            EmptyTextHelper.setEmptyText(context, holder.binding.invoiceCustomerNameTv);
        }

        // Only the first product's brand is shown; a null list, an empty list, a null first item
        // and a blank brand all fall back to the placeholder.
        if (invoiceModel.getUserInvoiceProducts() != null) {

            if (invoiceModel.getUserInvoiceProducts().size() > 0) {

                if (invoiceModel.getUserInvoiceProducts().get(0) != null) {

                    if (!StringUtils.isBlank(invoiceModel.getUserInvoiceProducts().get(0).getBrandName())) {
                        holder.binding.brandNameTv.setText(invoiceModel.getUserInvoiceProducts().get(0).getBrandName());
                    } else {
                        EmptyTextHelper.setEmptyText(context, holder.binding.brandNameTv);
                    }
                } else {
                    EmptyTextHelper.setEmptyText(context, holder.binding.brandNameTv);
                }
            } else {
                EmptyTextHelper.setEmptyText(context, holder.binding.brandNameTv);
            }

        } else {

            EmptyTextHelper.setEmptyText(context, holder.binding.brandNameTv);
        }

        if (StringUtils.isBlank(String.valueOf(invoiceModel.getPendingAmt()))) {
            EmptyTextHelper.setEmptyText(context, holder.binding.totalPendingAmountTv);
        } else {
            String pendingAmount = context.getString(R.string.rupee_symbol_with_space) + invoiceModel.getPendingAmt();
            holder.binding.totalPendingAmountTv.setText(pendingAmount);
        }


        // Approval is a nullable Boolean: null hides the label, while true and false each set text
        // and colour and show it.
        if (invoiceModel.isParentApproved() != null) {
            if (invoiceModel.isParentApproved()) {
                holder.binding.approvedNotApprovedTv.setText(context.getString(R.string.approved));
                holder.binding.approvedNotApprovedTv.setTextColor(context.getResources().getColor(R.color.offer_green));
            } else {
                holder.binding.approvedNotApprovedTv.setText(context.getString(R.string.not_approved));
                holder.binding.approvedNotApprovedTv.setTextColor(context.getResources().getColor(R.color.editTextErrorColor));
            }
            holder.binding.approvedNotApprovedTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.approvedNotApprovedTv.setVisibility(View.GONE);
        }

        if (invoiceModel.getInvoicePaymentTrackerList() != null) {

            if (invoiceModel.getInvoicePaymentTrackerList().size() > 0) {

                // Sum of all recorded payments for this invoice
                for (InvoicePaymentRequest invoicePayment : invoiceModel.getInvoicePaymentTrackerList()) {
                    // Payments without an amount are skipped; with payments of 500.0, null and
                    // 250.0 the total is 750.0.
                    if (invoicePayment.getPaidAmount() != null) {
                        totalPaidAmount += invoicePayment.getPaidAmount();
                    }
                }

                // Only a non-empty tracker list gets the payment strip; otherwise the strip is
                // hidden.
                bindPayments(holder, invoiceModel.getInvoicePaymentTrackerList());
            } else {

                holder.binding.paymentTrackerRv.setVisibility(View.GONE);
            }

        } else {
            holder.binding.paymentTrackerRv.setVisibility(View.GONE);
        }

        // Written even with no payments, in which case it shows the prefix followed by "0.0".
        String paidAmount = context.getString(R.string.rupee_symbol_with_space) + totalPaidAmount;
        holder.binding.totalPaidAmountTv.setText(paidAmount);


        // The view-invoice link is shown and made clickable only when there is an image URL.
        if (!StringUtils.isBlank(invoiceModel.getImageUrl())) {
            holder.binding.viewInvoiceTv.setVisibility(View.VISIBLE);
            holder.binding.viewInvoiceTv.setOnClickListener(v -> onImageClicked(invoiceModel, v));
        } else {
            holder.binding.viewInvoiceTv.setVisibility(View.GONE);
        }


        // The update control gets a click handler only when an action listener is set at bind
        // time.
        if (actionListener != null) {
            // An effectively final copy is needed because totalPaidAmount is reassigned above and
            // the lambda cannot capture it.
            double finalTotalPaidAmount = totalPaidAmount;
            holder.binding.updateTv.setOnClickListener(v -> onAmountClicked(invoiceModel, finalTotalPaidAmount, v));
        }
    }

    private void onImageClicked(SaleInvoiceModel invoiceModel, View v) {
        if (actionListener != null) {
            actionListener.onImageClick(invoiceModel);
        }
    }

    private void onAmountClicked(SaleInvoiceModel invoiceModel, double totalPaidAmount, View v) {
        actionListener.onAmountClick(invoiceModel, totalPaidAmount);
    }

    /**
     * A new adapter and horizontal layout manager are attached on every bind, so each row's strip
     * reflects that invoice's own payments.
     */
    private void bindPayments(InvoiceViewHolder holder, List<InvoicePaymentRequest> invoicePaymentRequests) {
        InvoicePaymentAdapter adapter = new InvoicePaymentAdapter(context, invoicePaymentRequests);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.paymentTrackerRv.setLayoutManager(layoutManager);
        holder.binding.paymentTrackerRv.setAdapter(adapter);
        holder.binding.paymentTrackerRv.setVisibility(View.VISIBLE);
    }

    void setLastItemListener(LastItemListener lastItemListener) {
        this.lastItemListener = lastItemListener;
    }

    void setActionListener(InvoiceActionListener listener) {
        this.actionListener = listener;
    }


    /**
     * Keeps the generated binding so the bind code reaches the row views as fields.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public InvoiceBindingBase binding;

        public InvoiceViewHolder(InvoiceBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
