/*
 * Declares the invoice card's binding: final fields for the invoice's text views, a delete icon, a
 * table and a payment-tracker list. Each field is set once from constructor arguments that a
 * subclass passes in. The observed-field count goes straight to ViewDataBinding, and nothing here
 * writes text or sets up the list.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceBindingBase extends ViewDataBinding {
  public final AppCompatTextView approvedNotApprovedTv;

  public final AppCompatTextView brandNameTv;

  public final AppCompatImageView deleteInvoiceIcon;

  public final AppCompatTextView invoiceAmountTv;

  public final AppCompatTextView invoiceCustomerNameTv;

  public final AppCompatTextView invoiceDateTv;

  public final AppCompatTextView invoiceNumberTv;

  /**
   * The payment-tracker rows come from whatever adapter and layout manager a caller sets on this
   * RecyclerView; this class sets neither.
   */
  public final RecyclerView paymentTrackerRv;

  public final TableLayout tableLayout;

  public final AppCompatTextView textView14;

  public final AppCompatTextView totalPaidAmountTv;

  public final AppCompatTextView totalPendingAmountTv;

  public final AppCompatTextView updateTv;

  public final AppCompatTextView viewInvoiceTv;

  /**
   * The fourteen arguments are matched by position in alphabetical field order. A subclass casting
   * its bindings array must keep that order, since every text view shares one type and a swap
   * would still compile.
   */
  protected InvoiceBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView approvedNotApprovedTv, AppCompatTextView brandNameTv,
      AppCompatImageView deleteInvoiceIcon, AppCompatTextView invoiceAmountTv,
      AppCompatTextView invoiceCustomerNameTv, AppCompatTextView invoiceDateTv,
      AppCompatTextView invoiceNumberTv, RecyclerView paymentTrackerRv, TableLayout tableLayout,
      AppCompatTextView textView14, AppCompatTextView totalPaidAmountTv,
      AppCompatTextView totalPendingAmountTv, AppCompatTextView updateTv,
      AppCompatTextView viewInvoiceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedNotApprovedTv = approvedNotApprovedTv;
    this.brandNameTv = brandNameTv;
    this.deleteInvoiceIcon = deleteInvoiceIcon;
    this.invoiceAmountTv = invoiceAmountTv;
    this.invoiceCustomerNameTv = invoiceCustomerNameTv;
    this.invoiceDateTv = invoiceDateTv;
    this.invoiceNumberTv = invoiceNumberTv;
    this.paymentTrackerRv = paymentTrackerRv;
    this.tableLayout = tableLayout;
    this.textView14 = textView14;
    this.totalPaidAmountTv = totalPaidAmountTv;
    this.totalPendingAmountTv = totalPendingAmountTv;
    this.updateTv = updateTv;
    this.viewInvoiceTv = viewInvoiceTv;
  }
}
