/*
 * Binds a list of Imei records into rows for one of three pages chosen by sourceType: SELL_IN,
 * SELL_OUT, or any other value, which is shown as activation. Each branch sets the row's labels,
 * date and price, decides which action, delete and invoice controls show, and wires their clicks.
 * Move, delete and activate requests and multi-invoice choices go out through ImeiActionListener.
 * Viewing a single invoice URL or generating an invoice starts an activity directly from the
 * adapter's context.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.SelloutItemBaseBinding;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.growbiz.stocks.ViewInvoiceActivity;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceBuyerModel;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.NumberFormatter;
import org.app.mydukan.utils.StringUtils;

public class ImeiListAdapter extends RecyclerView.Adapter<ImeiListAdapter.ImeiViewHolder> {
    private Context context;
    private List<Imei> imeis;
    private String sourceType;
    private ImeiActionListener listener;
    /**
     * When false, the invoice label and button are hidden on every row.
     */
    private boolean showActions = true;

    public interface ImeiActionListener {
        void onMoveRequested(Imei imei);
        void onDeleteRequested(Imei imei);
        void onActivateRequested(Imei imei);
        void showInvoiceChooser(List<String> invoice);
    }

    public ImeiListAdapter(Context context, List<Imei> imeis, boolean showActions, String sourceType, ImeiActionListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.sourceType = sourceType;
        this.listener = listener;
    }

    /**
     * Only this constructor sets showActions, and it takes the value from its last argument.
     */
    public ImeiListAdapter(Context context, List<Imei> imeis, boolean showActions, String sourceType, ImeiActionListener listener, boolean showActions2) {
        this.context = context;
        this.imeis = imeis;
        this.sourceType = sourceType;
        this.listener = listener;
        this.showActions = showActions2;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates imei_details_list through data binding; the holder keeps the binding so
        // rebinding reuses the same views.
        SelloutItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.imei_details_list, parent, false);
        return new ImeiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
        Imei imei = imeis.get(position);

        SelloutItemBaseBinding binding = holder.getBinding();


        // Nothing below makes these views visible again, which holds because showActions is fixed
        // for the adapter's life.
        if(!showActions) {
            binding.invoiceLabel.setVisibility(View.GONE);
            binding.invoiceButton.setVisibility(View.GONE);
        }

        if(imei.getPrimaryName() != null) {
            binding.productName.setText(imei.getPrimaryName());
        }
        if(imei.getImei() != null && !imei.getImei().equals("")) {
            binding.imeiText.setText(imei.getImei());
        }else {
            binding.imeiText.setText(this.context.getResources().getString(R.string.no_sno_entered));
        }

        // sourceType must be non-null, and it picks one of the three row layouts.
        if(sourceType.equals("SELL_IN")) {
            binding.dateLabel.setText("SellIn Date");
            binding.priceLabel.setText("SellIn Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setOnClickListener(view -> onMoveToSellOutClick(imei,view));
            binding.actionButton.setVisibility(View.VISIBLE);

            // Recycled rows may arrive in a disabled Sold or Activated state, so the button and
            // the delete control are reset before the criteria type, which must be non-null,
            // decides. SELL_OUT shows a disabled "Sold" and ACTIVATION a disabled "Activated"; any
            // other type shows an enabled move button plus delete.
            binding.actionButton.setEnabled(true);
            binding.deleteButton.setVisibility(View.GONE);
            if(imei.getCriteriaType().equals("SELL_OUT")) {
                binding.actionButton.setText("Sold");
                binding.actionButton.setEnabled(false);
            }else if(imei.getCriteriaType().equals("ACTIVATION")) {
                binding.actionButton.setText("Activated");
                binding.actionButton.setEnabled(false);
            }else {
                binding.deleteButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText("Move To Sellout");
            }


            binding.deleteButton.setOnClickListener(view -> onDeleteClick(imei, view));
            // Sell-in rows always offer invoice generation.
            showGenerateInvoice(binding.invoiceButton, imei);


            if(imei.getSellInDate() != null && !imei.getSellInDate().equals("")) {
                binding.dateValue.setText(DateFormats.formatDateShortSlash(imei.getSellInDate()));
            }else {
                binding.dateValue.setText("NA");
            }

            // Here the price must be non-empty as well as non-null, and it is shown after the Rs
            // string resource, formatted by NumberFormatter.format2.
            if(imei.getUserPurchasePrice() != null && !imei.getUserPurchasePrice().equals("")) {
                binding.priceValue.setText(this.context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(imei.getUserPurchasePrice()));
            }else {
                binding.priceValue.setText("NA");
            }

        }else if(sourceType.equals("SELL_OUT")) {
            binding.dateLabel.setText("Sellout Date");
            binding.priceLabel.setText("Sellout Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setVisibility(View.VISIBLE);

            // An activated IMEI shows the badge in place of the sell-out button; otherwise the
            // button is shown and asks the listener to activate.
            if(imei.getCriteriaType().equals("ACTIVATION")) {
                binding.sellOutButton.setVisibility(View.GONE);
                binding.activatedBadge.setVisibility(View.VISIBLE);

            }else {
                binding.activatedBadge.setVisibility(View.GONE);
                binding.sellOutButton.setVisibility(View.VISIBLE);
                binding.sellOutButton.setOnClickListener(view -> onSellOutClick(imei, view));
            }

            binding.actionButton.setText("Move To Sell In");
            binding.actionButton.setOnClickListener(view -> onMoveToSellInClick(imei, view));

            if(imei.getSellOutDate() != null && !imei.getSellOutDate().equals("")) {
                binding.dateValue.setText(DateFormats.formatDateShortSlash(imei.getSellOutDate()));
            }else {
                binding.dateValue.setText("NA");
            }

            // Unlike the sell-in branch, only null counts as a missing price here.
            if(imei.getUserSellPrice() != null) {
                binding.priceValue.setText(this.context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(imei.getUserSellPrice()));
            }else {
                binding.priceValue.setText("NA");
            }

            // Picks the invoice action in order: more than one invoice id opens the chooser with
            // that list, otherwise a non-blank URL opens the viewer, otherwise generation is
            // offered. For example, two ids give "Select Invoice" even if a URL exists, while one
            // id with a URL gives "View Invoice".
            if(imei.getInvoiceId() != null && imei.getInvoiceId().size()>1){
                binding.invoiceButton.setText("Select Invoice");
                List<String> invoices = imei.getInvoiceId();
                binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.showInvoiceChooser(invoices);
                    }
                });
            }else if(!StringUtils.isNullOrBlank(imei.getInvoiceUrl())){
                binding.invoiceButton.setText("View Invoice");
                binding.invoiceButton.setOnClickListener(view -> onInvoiceClick(imei, view));
            }else{
                showGenerateInvoice(binding.invoiceButton, imei);
            }

        }else {
            binding.dateLabel.setText("Activation Date");
            binding.priceLabel.setText("Sellout Price");
            binding.invoiceLabel.setText("Invoice");
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText("Move To Sell In");
            binding.actionButton.setOnClickListener(view -> onActivateClick(imei, view));

            if(imei.getActivationDate() != null) {
                binding.dateValue.setText(DateFormats.formatDateShortSlash(imei.getActivationDate()));
            }else {
                binding.dateValue.setText("NA");
            }

            if(imei.getUserSellPrice() != null) {
                binding.priceValue.setText(this.context.getResources().getString(R.string.Rs) + " " + NumberFormatter.format2(imei.getUserSellPrice()));
            }else {
                binding.priceValue.setText("NA");
            }

            // Same invoice choice as the sell-out branch, except that a single URL goes through
            // onActivationInvoiceClick.
            if(imei.getInvoiceId() != null && imei.getInvoiceId().size()>1){
                binding.invoiceButton.setText("Select Invoice");
                List<String> invoices = imei.getInvoiceId();
                binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.showInvoiceChooser(invoices);
                    }
                });
            }else if(!StringUtils.isNullOrBlank(imei.getInvoiceUrl())){
                binding.invoiceButton.setText("View Invoice");
                binding.invoiceButton.setOnClickListener(view -> onActivationInvoiceClick(imei, view));
            }else{
                showGenerateInvoice(binding.invoiceButton, imei);
            }

        }
    }
    private void onMoveToSellOutClick(Imei imei, View view) {
        listener.onMoveRequested(imei);
    }

    private void onDeleteClick(Imei imei, View view) {
        listener.onDeleteRequested(imei);
    }

    /**
     * On sell-out rows this button reports an activation request, which ImeiSheet answers by
     * opening ActivationSheet.
     */
    private void onSellOutClick(Imei imei, View view) {
        listener.onActivateRequested(imei);
    }

    private void onMoveToSellInClick(Imei imei, View view) {
        listener.onMoveRequested(imei);
    }

    private void onInvoiceClick(Imei imei, View view) {
        openInvoiceViewer(imei.getInvoiceUrl());
    }

    private void onActivateClick(Imei imei, View view) {
        listener.onMoveRequested(imei);
    }

    private void onActivationInvoiceClick(Imei imei, View view) {
        openInvoiceViewer(imei.getInvoiceUrl());
    }

    /**
     * Wraps the URL in an InvoiceBuyerModel extra for ViewInvoiceActivity, with finishActivity set
     * to true.
     */
    private void openInvoiceViewer(String saleInvoiceUrl) {
        InvoiceBuyerModel invoice = new InvoiceBuyerModel();
        invoice.setInvoiceUrl(saleInvoiceUrl);
        Intent intent = new Intent(context, ViewInvoiceActivity.class);
        intent.putExtra("invoice_buyer_model", invoice);
        intent.putExtra("finishActivity", true);
        context.startActivity(intent);
    }

    /**
     * The constructor keeps the caller's list as is, so its size is read live.
     */
    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {
        public SelloutItemBaseBinding binding;
        public ImeiViewHolder(SelloutItemBaseBinding itemView) {
            // getRoot() is the binding's own call and its result is passed to ViewHolder as the
            // item view.
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public SelloutItemBaseBinding getBinding(){
            return this.binding;
        }
    }

    /**
     * Shared fallback invoice action; it overwrites any earlier label and listener on the recycled
     * button.
     */
    private void showGenerateInvoice(TextView invoiceButton, Imei imei) {
        invoiceButton.setText("Generate Invoice");
        invoiceButton.setOnClickListener(view -> openInvoiceEditor(imei, view));
    }

    /**
     * Passes the whole Imei as an extra to InvoiceActivity, with invoice_move_to_sell_out set to
     * false.
     */
    private void openInvoiceEditor(Imei imei, View v) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("invoice_move_to_sell_out", false);
        intent.putExtra("imei_obj", imei);
        context.startActivity(intent);
    }
}
