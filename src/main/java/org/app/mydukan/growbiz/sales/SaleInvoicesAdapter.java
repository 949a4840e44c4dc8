/*
 * Lists sale invoices, one row each, showing the invoice number, date, final value, customer,
 * product lines, pending and paid totals, approval state and payment entries. onBindViewHolder
 * hands each row to bindInvoice. bindInvoice nests an InvoiceProductsAdapter for the products and
 * an InvoicePaymentAdapter for the payments, and sums the paid amounts along the way. Two
 * listeners are optional and are set after construction. One receives taps on the PDF, delete and
 * update controls; the other is told when the last row is bound.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.InvoiceDetailBindingBase;
import org.app.mydukan.growbiz.purchase.InvoicePaymentAdapter;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.EmptyTextHelper;
import org.app.mydukan.utils.StringUtils;

/**
 * Adapter for Sale Invoice List
 */

public class SaleInvoicesAdapter extends RecyclerView.Adapter<SaleInvoicesAdapter.InvoiceViewHolder> {
    private Context context;
    private List<SaleInvoiceModel> invoices;
    /**
     * Null until setLastItemListener is called; while null, reaching the last row does nothing.
     */
    private LastItemListener lastItemListener;
    /**
     * Null until setInvoiceListener is called; while null, taps on the row controls are ignored.
     */
    private InvoiceActionListener invoiceListener;

    /**
     * Keeps the caller's list reference, so later additions to it show once the adapter is
     * notified.
     */
    SaleInvoicesAdapter(Context mContext, List<SaleInvoiceModel> invoicesList) {
        context = mContext;
        invoices = invoicesList;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceDetailBindingBase saleInvoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.user_invoice_item, parent, false);
        return new InvoiceViewHolder(saleInvoiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final InvoiceViewHolder holder, final int position) {
        // A null invoice is not bound, but the last-row check and the click listeners below still
        // run for its row.
        if (invoices.get(holder.getAdapterPosition()) != null)
            bindInvoice(holder, invoices.get(holder.getAdapterPosition()));

        // Runs on every bind of the last row, rebinds included, so the listener can get the same
        // position more than once.
        if (lastItemListener != null && position == invoices.size() - 1) {
            lastItemListener.onLastItemReached(position);
        }

        // The lambda captures the position passed to this bind, and that is the value reported on
        // a tap.
        holder.binding.viewPdfButton.setOnClickListener(v -> {
            if (invoiceListener != null) invoiceListener.onInvoiceClick(position);
        });

        // A tap on the delete icon is reported through onInvoiceEdit with the bound position.
        holder.binding.deleteIcon.setOnClickListener(v -> {
            if (invoiceListener != null) invoiceListener.onInvoiceEdit(position);

        });
    }

    private void bindInvoice(InvoiceViewHolder holder, SaleInvoiceModel invoice) {
        // Starts at zero on every bind, so a paid total never carries over from the invoice a
        // recycled row showed before.
        double totalPaid = 0.0;

        if (StringUtils.isNullOrEmpty(invoice.getInvoiceNo())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.serialNumberText);
        } else {
            holder.binding.serialNumberText.setText(invoice.getInvoiceNo());
        }

        if (StringUtils.isNullOrEmpty(invoice.getInvoiceDate())) {
            EmptyTextHelper.setEmptyText(context, holder.binding.dateText);
        } else {
            holder.binding.dateText.setText(DateFormats.formatDateSlashFull(invoice.getInvoiceDate()));
        }

        if (invoice.getFinalValue() == null) {
            EmptyTextHelper.setEmptyText(context, holder.binding.amountText);
        } else {
            holder.binding.amountText.setText(String.valueOf(invoice.getFinalValue()));
        }

        // A missing buyer and a buyer with no name both show the empty text.
        if (invoice.getUserInvoiceBuyer() != null) {
            if (StringUtils.isNullOrEmpty(invoice.getUserInvoiceBuyer().getCustomerName())) {
                EmptyTextHelper.setEmptyText(context, holder.binding.customerNameText);
            } else {
                holder.binding.customerNameText.setText(invoice.getUserInvoiceBuyer().getCustomerName());
            }
        } else {
            EmptyTextHelper.setEmptyText(context, holder.binding.customerNameText);
        }


        // With no products the nested list's adapter is cleared, so a recycled row shows nothing
        // from a previously bound invoice.
        if (invoice.getUserInvoiceProducts() != null && invoice.getUserInvoiceProducts().size() > 0) {
            showProducts(holder.binding.productsList, invoice.getUserInvoiceProducts());
        } else {
            holder.binding.productsList.setAdapter(null);
        }

        if (StringUtils.isNullOrEmpty(String.valueOf(invoice.getPendingAmt()))) {
            EmptyTextHelper.setEmptyText(context, holder.binding.totalPendingText);
        } else {
            holder.binding.totalPendingText.setText(context.getString(R.string.rupee_symbol_with_space) + String.valueOf(invoice.getPendingAmt()));
        }

        // The three states of the Boolean select the label: null hides it, true shows approved in
        // green, and false shows not approved in the error colour.
        if (invoice.isParentApproved() != null) {
            if (invoice.isParentApproved()) {
                holder.binding.approvalStatus.setText(context.getString(R.string.approved));
                holder.binding.approvalStatus.setTextColor(context.getResources().getColor(R.color.offer_green));
            } else {
                holder.binding.approvalStatus.setText(context.getString(R.string.not_approved));
                holder.binding.approvalStatus.setTextColor(context.getResources().getColor(R.color.editTextErrorColor));

            }
            holder.binding.approvalStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.approvalStatus.setVisibility(View.GONE);
        }

        // Every non-null paid amount is added; payments of 500.0, null and 250.0 give 750.0. A
        // null or empty tracker list hides the nested list and leaves totalPaid at 0.0.
        if (invoice.getInvoicePaymentTrackerList() != null) {
            if (invoice.getInvoicePaymentTrackerList().size() > 0) {
                for (InvoicePaymentRequest invoicePayment : invoice.getInvoicePaymentTrackerList()) {
                    if (invoicePayment.getPaidAmount() != null) {
                        totalPaid += invoicePayment.getPaidAmount();
                    }
                }
                showPaymentTrackers(holder, invoice.getInvoicePaymentTrackerList());
            } else {
                holder.binding.paymentTrackerList.setVisibility(View.GONE);
            }
        } else {
            holder.binding.paymentTrackerList.setVisibility(View.GONE);
        }
        // The double is concatenated after the rupee prefix, so 750.0 shows as "750.0" and nothing
        // paid shows as "0.0".
        holder.binding.totalPaidText.setText(context.getString(R.string.rupee_symbol_with_space) + totalPaid);

        // The listener is checked when the row is bound, so a listener set later reaches only rows
        // bound after that. finalTotalPaid copies the sum because a lambda can capture only an
        // effectively final local.
        if (invoiceListener != null) {
            double finalTotalPaid = totalPaid;
            holder.binding.updateText.setOnClickListener(v -> {
                invoiceListener.onPaymentClick(invoice, finalTotalPaid);
            });
        }
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * A new adapter is built on each bind, so the nested list always shows the product list of the
     * invoice now bound.
     */
    private void showProducts(RecyclerView recyclerView, List<UserInvoiceProducts> products) {
        InvoiceProductsAdapter invoiceProductsAdapter = new InvoiceProductsAdapter(context, products);
        recyclerView.setAdapter(invoiceProductsAdapter);
    }

    void setLastItemListener(SaleInvoicesAdapter.LastItemListener listener) {
        lastItemListener = listener;
    }

    void setInvoiceListener(SaleInvoicesAdapter.InvoiceActionListener listener) {
        invoiceListener = listener;
    }

    /**
     * Sets a horizontal layout manager and a new adapter on each bind, then makes the list visible
     * again after the empty branches in bindInvoice may have hidden it.
     */
    private void showPaymentTrackers(InvoiceViewHolder holder, List<InvoicePaymentRequest> paymentTrackers) {
        InvoicePaymentAdapter paymentAdapter = new InvoicePaymentAdapter(context, paymentTrackers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.binding.paymentTrackerList.setLayoutManager(layoutManager);
        holder.binding.paymentTrackerList.setAdapter(paymentAdapter);
        holder.binding.paymentTrackerList.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the screen that wants to know when the last invoice row has been bound.
     */
    public interface LastItemListener {
        void onLastItemReached(int position);
    }

    /**
     * The first two methods get the row position; onPaymentClick gets the invoice and the paid sum
     * that bindInvoice computed for it.
     */
    public interface InvoiceActionListener {
        void onInvoiceClick(int position);

        void onInvoiceEdit(int position);

        void onPaymentClick(SaleInvoiceModel invoice, Double totalPayment);
    }

    /**
     * Keeps the binding so that bindInvoice can reach every view of the row.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public InvoiceDetailBindingBase binding;

        public InvoiceViewHolder(InvoiceDetailBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
