/*
 * Exposes fourteen views of a form layout as public final fields. These are text views for the
 * product name, sell price, date and IMEI serial, an editable purchase-price field, a
 * RecyclerView, two LinearLayout containers, two plain divider views, and cancel, done and
 * view-invoice text views. A concrete subclass locates them and passes them to the protected
 * constructor. The class stores only these references beyond ViewDataBinding's own state.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SellInvoiceBinding extends ViewDataBinding {
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDatePicker;
    public final AppCompatTextView tvDone;
    public final RecyclerView rvImeiColors;
    public final AppCompatTextView tvImeiSno;
    public final LinearLayout llLayoutOne;
    public final LinearLayout llLayoutTwo;
    public final View viewLowerDivider;
    public final AppCompatTextView tvProductName;
    public final AppCompatEditText etPurchasePrice;
    public final AppCompatTextView tvSellDate;
    public final AppCompatTextView tvSellPrice;
    public final View viewVertical;
    public final AppCompatTextView tvViewInvoice;

    /**
     * All fourteen views are matched to fields by position. Eight arguments share the type
     * AppCompatTextView and two are plain Views, so a swapped pair compiles but binds the wrong
     * fields. Only etPurchasePrice has the editable type AppCompatEditText.
     */
    protected SellInvoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvCancel, AppCompatTextView tvDatePicker, AppCompatTextView tvDone, RecyclerView rvImeiColors, AppCompatTextView tvImeiSno, LinearLayout llLayoutOne, LinearLayout llLayoutTwo, View viewLowerDivider, AppCompatTextView tvProductName, AppCompatEditText etPurchasePrice, AppCompatTextView tvSellDate, AppCompatTextView tvSellPrice, View viewVertical, AppCompatTextView tvViewInvoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDatePicker = tvDatePicker;
        this.tvDone = tvDone;
        this.rvImeiColors = rvImeiColors;
        this.tvImeiSno = tvImeiSno;
        this.llLayoutOne = llLayoutOne;
        this.llLayoutTwo = llLayoutTwo;
        this.viewLowerDivider = viewLowerDivider;
        this.tvProductName = tvProductName;
        this.etPurchasePrice = etPurchasePrice;
        this.tvSellDate = tvSellDate;
        this.tvSellPrice = tvSellPrice;
        this.viewVertical = viewVertical;
        this.tvViewInvoice = tvViewInvoice;
    }

}
