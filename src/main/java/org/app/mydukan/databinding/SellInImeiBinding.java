/*
 * Holds typed references to the views of one layout as public final fields: text views, image
 * views, a RelativeLayout, a LinearLayout, one EditText and two plain Views. SellInImeiBindingImpl
 * finds the views and passes them to the protected constructor, which assigns each field once. The
 * references cannot change after that, so a caller holding this binding always reaches the same
 * view objects. sellInTxtPurchasePrice is the only field typed as an EditText, so it is the one
 * that exposes EditText methods without a cast.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellInImeiBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView applyFilter;
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    public final androidx.appcompat.widget.AppCompatTextView datePicker;
    public final androidx.appcompat.widget.AppCompatTextView done;
    public final android.widget.RelativeLayout imeiColorHolder;
    public final androidx.appcompat.widget.AppCompatImageView ivImeiColor;
    /**
     * Declared as a plain View, so only View methods are available here without a cast; the same
     * holds for verticalView.
     */
    public final android.view.View lowerView;
    public final androidx.appcompat.widget.AppCompatImageView minusImageView;
    public final androidx.appcompat.widget.AppCompatImageView plusImageView;
    public final androidx.appcompat.widget.AppCompatTextView qtyTextView;
    public final androidx.appcompat.widget.AppCompatTextView sellInImeiTextView;
    public final androidx.appcompat.widget.AppCompatTextView sellInTxtPurchaseDate;
    /**
     * This is the single EditText among the fields; every other text field is an
     * AppCompatTextView.
     */
    public final android.widget.EditText sellInTxtPurchasePrice;
    public final android.widget.LinearLayout stockDaysLayout;
    public final androidx.appcompat.widget.AppCompatTextView textViewDays;
    public final androidx.appcompat.widget.AppCompatTextView totalImeisCount;
    public final androidx.appcompat.widget.AppCompatTextView txtAmount;
    public final androidx.appcompat.widget.AppCompatTextView txtProductName;
    public final androidx.appcompat.widget.AppCompatTextView uploadInvoice;
    public final android.view.View verticalView;

    /**
     * The parameters are in alphabetical order of the field names. SellInImeiBindingImpl passes
     * its mapped views in exactly this order, so a new view has to be inserted at the matching
     * position in both places. Many parameters share the AppCompatTextView type, so a misplaced
     * one still compiles.
     */
    protected SellInImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView applyFilter
        , androidx.appcompat.widget.AppCompatTextView cancel
        , androidx.appcompat.widget.AppCompatTextView datePicker
        , androidx.appcompat.widget.AppCompatTextView done
        , android.widget.RelativeLayout imeiColorHolder
        , androidx.appcompat.widget.AppCompatImageView ivImeiColor
        , android.view.View lowerView
        , androidx.appcompat.widget.AppCompatImageView minusImageView
        , androidx.appcompat.widget.AppCompatImageView plusImageView
        , androidx.appcompat.widget.AppCompatTextView qtyTextView
        , androidx.appcompat.widget.AppCompatTextView sellInImeiTextView
        , androidx.appcompat.widget.AppCompatTextView sellInTxtPurchaseDate
        , android.widget.EditText sellInTxtPurchasePrice
        , android.widget.LinearLayout stockDaysLayout
        , androidx.appcompat.widget.AppCompatTextView textViewDays
        , androidx.appcompat.widget.AppCompatTextView totalImeisCount
        , androidx.appcompat.widget.AppCompatTextView txtAmount
        , androidx.appcompat.widget.AppCompatTextView txtProductName
        , androidx.appcompat.widget.AppCompatTextView uploadInvoice
        , android.view.View verticalView
        ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of watched
        // observable fields by it.
        super(bindingComponent, root_, localFieldCount);
        this.applyFilter = applyFilter;
        this.cancel = cancel;
        this.datePicker = datePicker;
        this.done = done;
        this.imeiColorHolder = imeiColorHolder;
        this.ivImeiColor = ivImeiColor;
        this.lowerView = lowerView;
        this.minusImageView = minusImageView;
        this.plusImageView = plusImageView;
        this.qtyTextView = qtyTextView;
        this.sellInImeiTextView = sellInImeiTextView;
        this.sellInTxtPurchaseDate = sellInTxtPurchaseDate;
        this.sellInTxtPurchasePrice = sellInTxtPurchasePrice;
        this.stockDaysLayout = stockDaysLayout;
        this.textViewDays = textViewDays;
        this.totalImeisCount = totalImeisCount;
        this.txtAmount = txtAmount;
        this.txtProductName = txtProductName;
        this.uploadInvoice = uploadInvoice;
        this.verticalView = verticalView;
    }
}
