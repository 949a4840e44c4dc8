/*
 * Exposes the invoice detail card's views as public final fields so screens can fill them
 * directly. The subclass passes each view into the single constructor, which initializes
 * ViewDataBinding first and then stores every reference.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceDetailBindingBase extends ViewDataBinding {

    /**
     * Each field is assigned exactly once by the constructor; its value is whatever view the
     * subclass supplies.
     */
    public final AppCompatTextView approvalStatus;
    public final AppCompatImageView deleteIcon;
    public final AppCompatTextView amountText;
    public final AppCompatTextView customerNameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView distributorNameText;
    public final RecyclerView productsList;
    public final AppCompatTextView serialNumberText;
    /**
     * productsList and paymentTrackerList are separate RecyclerViews, so each needs its own
     * adapter and layout manager before any rows show.
     */
    public final RecyclerView paymentTrackerList;
    public final TableLayout table;
    public final AppCompatTextView label;
    public final AppCompatTextView totalPaidText;
    public final AppCompatTextView totalPendingText;
    public final AppCompatTextView updateText;
    public final Button viewPdfButton;


    /**
     * Parameter order matches field order, so positional callers can follow the field list.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected InvoiceDetailBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatTextView approvalStatus
            , AppCompatImageView deleteIcon
            , AppCompatTextView amountText
            , AppCompatTextView customerNameText
            , AppCompatTextView dateText
            , AppCompatTextView distributorNameText
            , RecyclerView productsList
            , AppCompatTextView serialNumberText
            , RecyclerView paymentTrackerList
            , TableLayout table
            , AppCompatTextView label
            , AppCompatTextView totalPaidText
            , AppCompatTextView totalPendingText
            , AppCompatTextView updateText
            , Button viewPdfButton
    ) {
        // ViewDataBinding's constructor must run first; it receives the root view and the number
        // of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.approvalStatus = approvalStatus;
        this.deleteIcon = deleteIcon;
        this.amountText = amountText;
        this.customerNameText = customerNameText;
        this.dateText = dateText;
        this.distributorNameText = distributorNameText;
        this.productsList = productsList;
        this.serialNumberText = serialNumberText;
        this.paymentTrackerList = paymentTrackerList;
        this.table = table;
        this.label = label;
        this.totalPaidText = totalPaidText;
        this.totalPendingText = totalPendingText;
        this.updateText = updateText;
        this.viewPdfButton = viewPdfButton;
    }

}
