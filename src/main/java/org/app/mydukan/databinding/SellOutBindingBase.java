/*
 * Holds final, non-null references to the fifteen views of a sell-out row so that screens can read
 * and update them directly. The subclass resolves each view from the inflated layout and passes it
 * once through the constructor. The constructor's parameter order is alphabetical by field name
 * and must match the subclass's argument order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SellOutBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnGenerateInvoice;
    @NonNull
    public final AppCompatCheckBox cbMoveToSellOut;
    @NonNull
    public final LinearLayout distributorly;
    @NonNull
    public final AppCompatImageView editSellOutPrice;
    /**
     * The only editable view among these fields; the other text fields are display-only
     * AppCompatTextView instances.
     */
    @NonNull
    public final AppCompatEditText enterSelloutPrice;
    @NonNull
    public final RelativeLayout imeiColorHolder;
    @NonNull
    public final AppCompatTextView imeiTextview;
    @NonNull
    public final AppCompatImageView ivImeiColor;
    @NonNull
    public final RelativeLayout rlDatePicker;
    /**
     * The subclass fills this field from the layout id stockdaysly, which differs in letter case,
     * so search for both spellings when tracing it.
     */
    @NonNull
    public final LinearLayout stockDaysly;
    @NonNull
    public final AppCompatTextView textViewDays;
    @NonNull
    public final AppCompatTextView txtPurchaseDate;
    @NonNull
    public final AppCompatTextView txtPurchasePrice;
    @NonNull
    public final AppCompatTextView txtSellOutDate;
    @NonNull
    public final AppCompatTextView txtSelloutPrice;

    /**
     * Fifteen views follow the three ViewDataBinding arguments. bindingComponent, root_ and
     * localFieldCount go straight to ViewDataBinding, which sizes its observer table from
     * localFieldCount; the subclass passes 0.
     */
    protected SellOutBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatTextView btnGenerateInvoice
            , AppCompatCheckBox cbMoveToSellOut
            , LinearLayout distributorly
            , AppCompatImageView editSellOutPrice
            , AppCompatEditText enterSelloutPrice
            , RelativeLayout imeiColorHolder
            , AppCompatTextView imeiTextview
            , AppCompatImageView ivImeiColor
            , RelativeLayout rlDatePicker
            , LinearLayout stockDaysly
            , AppCompatTextView textViewDays
            , AppCompatTextView txtPurchaseDate
            , AppCompatTextView txtPurchasePrice
            , AppCompatTextView txtSellOutDate
            , AppCompatTextView txtSelloutPrice
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnGenerateInvoice = btnGenerateInvoice;
        this.cbMoveToSellOut = cbMoveToSellOut;
        this.distributorly = distributorly;
        this.editSellOutPrice = editSellOutPrice;
        this.enterSelloutPrice = enterSelloutPrice;
        this.imeiColorHolder = imeiColorHolder;
        this.imeiTextview = imeiTextview;
        this.ivImeiColor = ivImeiColor;
        this.rlDatePicker = rlDatePicker;
        this.stockDaysly = stockDaysly;
        this.textViewDays = textViewDays;
        this.txtPurchaseDate = txtPurchaseDate;
        this.txtPurchasePrice = txtPurchasePrice;
        this.txtSellOutDate = txtSellOutDate;
        this.txtSelloutPrice = txtSelloutPrice;
    }

}
