/*
 * Holds twenty-eight views of one layout as public final fields. These include two text-entry
 * fields, several image views used as icons or controls, text views, layouts and two plain Views.
 * SellOutImeiPriceBindingImpl maps the views by id and passes them to the protected constructor,
 * which assigns each field once. Some field names differ from their view ids, so the Impl's
 * id-to-slot table is what ties each field to a view.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellOutImeiPriceBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView applyFilter;
    public final androidx.appcompat.widget.AppCompatTextView btnGenerateInvoice;
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    public final androidx.appcompat.widget.AppCompatTextView datePicker;
    public final android.widget.LinearLayout distributorLayout;
    public final androidx.appcompat.widget.AppCompatTextView done;
    public final androidx.appcompat.widget.AppCompatImageView editSellOutPriceIcon;
    /**
     * One of two text-entry fields: this one is an AppCompatEditText, while
     * sellOutTxtPurchasePrice is a plain EditText.
     */
    public final androidx.appcompat.widget.AppCompatEditText enterSelloutPrice;
    public final android.widget.RelativeLayout imeiColorHolder;
    public final androidx.appcompat.widget.AppCompatImageView ivImeiColor;
    /**
     * This field and verticalView are plain Views, so only View methods are available without a
     * cast.
     */
    public final android.view.View lowerView;
    public final androidx.appcompat.widget.AppCompatImageView minusImageView;
    public final androidx.appcompat.widget.AppCompatImageView plusImageView;
    public final androidx.appcompat.widget.AppCompatTextView qtyTextView;
    public final android.widget.RelativeLayout rlDatePicker;
    public final androidx.appcompat.widget.AppCompatTextView sellInTxtPrice;
    public final androidx.appcompat.widget.AppCompatTextView sellOutImeiTextView;
    public final androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchaseDate;
    public final android.widget.EditText sellOutTxtPurchasePrice;
    public final androidx.appcompat.widget.AppCompatImageView selloutDateIcon;
    public final android.widget.LinearLayout stockDaysLayout;
    public final androidx.appcompat.widget.AppCompatTextView textViewDays;
    public final androidx.appcompat.widget.AppCompatTextView totalImeisCount;
    public final androidx.appcompat.widget.AppCompatTextView txtAmount;
    public final androidx.appcompat.widget.AppCompatTextView txtProductName;
    public final androidx.appcompat.widget.AppCompatTextView txtSellOutDate;
    public final androidx.appcompat.widget.AppCompatTextView uploadInvoice;
    public final android.view.View verticalView;

    /**
     * The parameters are in alphabetical field order. With 28 of them and many sharing
     * AppCompatTextView or AppCompatImageView, a view placed in the wrong position still compiles,
     * so the Impl's cast list has to be kept in this exact order.
     */
    protected SellOutImeiPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView applyFilter
        , androidx.appcompat.widget.AppCompatTextView btnGenerateInvoice
        , androidx.appcompat.widget.AppCompatTextView cancel
        , androidx.appcompat.widget.AppCompatTextView datePicker
        , android.widget.LinearLayout distributorLayout
        , androidx.appcompat.widget.AppCompatTextView done
        , androidx.appcompat.widget.AppCompatImageView editSellOutPriceIcon
        , androidx.appcompat.widget.AppCompatEditText enterSelloutPrice
        , android.widget.RelativeLayout imeiColorHolder
        , androidx.appcompat.widget.AppCompatImageView ivImeiColor
        , android.view.View lowerView
        , androidx.appcompat.widget.AppCompatImageView minusImageView
        , androidx.appcompat.widget.AppCompatImageView plusImageView
        , androidx.appcompat.widget.AppCompatTextView qtyTextView
        , android.widget.RelativeLayout rlDatePicker
        , androidx.appcompat.widget.AppCompatTextView sellInTxtPrice
        , androidx.appcompat.widget.AppCompatTextView sellOutImeiTextView
        , androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchaseDate
        , android.widget.EditText sellOutTxtPurchasePrice
        , androidx.appcompat.widget.AppCompatImageView selloutDateIcon
        , android.widget.LinearLayout stockDaysLayout
        , androidx.appcompat.widget.AppCompatTextView textViewDays
        , androidx.appcompat.widget.AppCompatTextView totalImeisCount
        , androidx.appcompat.widget.AppCompatTextView txtAmount
        , androidx.appcompat.widget.AppCompatTextView txtProductName
        , androidx.appcompat.widget.AppCompatTextView txtSellOutDate
        , androidx.appcompat.widget.AppCompatTextView uploadInvoice
        , android.view.View verticalView
        ) {
        // localFieldCount sizes ViewDataBinding's table of watched observable fields.
        super(bindingComponent, root_, localFieldCount);
        this.applyFilter = applyFilter;
        this.btnGenerateInvoice = btnGenerateInvoice;
        this.cancel = cancel;
        this.datePicker = datePicker;
        this.distributorLayout = distributorLayout;
        this.done = done;
        this.editSellOutPriceIcon = editSellOutPriceIcon;
        this.enterSelloutPrice = enterSelloutPrice;
        this.imeiColorHolder = imeiColorHolder;
        this.ivImeiColor = ivImeiColor;
        this.lowerView = lowerView;
        this.minusImageView = minusImageView;
        this.plusImageView = plusImageView;
        this.qtyTextView = qtyTextView;
        this.rlDatePicker = rlDatePicker;
        this.sellInTxtPrice = sellInTxtPrice;
        this.sellOutImeiTextView = sellOutImeiTextView;
        this.sellOutTxtPurchaseDate = sellOutTxtPurchaseDate;
        this.sellOutTxtPurchasePrice = sellOutTxtPurchasePrice;
        this.selloutDateIcon = selloutDateIcon;
        this.stockDaysLayout = stockDaysLayout;
        this.textViewDays = textViewDays;
        this.totalImeisCount = totalImeisCount;
        this.txtAmount = txtAmount;
        this.txtProductName = txtProductName;
        this.txtSellOutDate = txtSellOutDate;
        this.uploadInvoice = uploadInvoice;
        this.verticalView = verticalView;
    }
}
