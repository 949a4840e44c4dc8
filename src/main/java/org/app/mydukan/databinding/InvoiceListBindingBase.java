/*
 * Exposes the invoice list views and the included toolbar's binding as public final fields, stored
 * once by the constructor. InvoiceListBinding2 supplies them from its mapped slots. The toolbar is
 * the only member that is itself a binding, and the constructor attaches it as a child so its
 * rebinds pass through this binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceListBindingBase extends ViewDataBinding {
    /**
     * Filled from R.id.cardView4 (slot 2).
     */
    public final CardView cardView;

    /**
     * Filled from R.id.invoiceProgressBar (slot 5).
     */
    public final ProgressBar progressBar;

    public final AbstractToolbarBinding toolbar;

    /**
     * LinearLayout filled from R.id.new_invoice_btn (slot 3); updatePaymentButton is likewise a
     * LinearLayout, from R.id.update_payment_btn (slot 4).
     */
    public final LinearLayout newInvoiceButton;

    public final AppCompatTextView noInvoiceFoundText;

    /**
     * Filled from R.id.purchaseInvoiceRv (slot 10).
     */
    public final RecyclerView purchaseInvoiceList;

    public final AppCompatTextView recentInvoicesInfo;

    /**
     * Filled from R.id.searchCl (slot 6).
     */
    public final ConstraintLayout searchLayout;

    public final AppCompatEditText searchInvoiceEdit;

    public final AppCompatImageView searchInvoiceIcon;

    public final LinearLayout updatePaymentButton;

    protected InvoiceListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ProgressBar progressBar, AbstractToolbarBinding toolbar,
            LinearLayout newInvoiceButton, AppCompatTextView noInvoiceFoundText,
            RecyclerView purchaseInvoiceList, AppCompatTextView recentInvoicesInfo,
            ConstraintLayout searchLayout, AppCompatEditText searchInvoiceEdit,
            AppCompatImageView searchInvoiceIcon, LinearLayout updatePaymentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // Must come after the assignment because it reads this.toolbar to register it as a binding
        // contained in this one.
        setContainedBinding(this.toolbar);
        this.newInvoiceButton = newInvoiceButton;
        this.noInvoiceFoundText = noInvoiceFoundText;
        this.purchaseInvoiceList = purchaseInvoiceList;
        this.recentInvoicesInfo = recentInvoicesInfo;
        this.searchLayout = searchLayout;
        this.searchInvoiceEdit = searchInvoiceEdit;
        this.searchInvoiceIcon = searchInvoiceIcon;
        this.updatePaymentButton = updatePaymentButton;
    }
}
