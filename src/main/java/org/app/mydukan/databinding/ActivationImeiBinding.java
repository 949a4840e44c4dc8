/*
 * Holds one final reference per view of the IMEI activation sheet, set once from the subclass's
 * constructor call so code reaches each view without a lookup. The references can't be replaced,
 * though the views they point to stay mutable.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the sheet that activates one IMEI.
 */
public abstract class ActivationImeiBinding extends ViewDataBinding {
    public final AppCompatTextView activationDate;

    public final RelativeLayout activationDatePicker;

    public final AppCompatImageView applyFilter;

    public final AppCompatTextView cancel;

    public final AppCompatTextView datePicker;

    public final AppCompatTextView done;

    public final RelativeLayout imeiColorHolder;

    public final AppCompatImageView ivImeiColor;

    /**
     * lowerview and verticalview are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View lowerview;

    public final AppCompatImageView minusImageView;

    public final AppCompatImageView plusImageView;

    public final AppCompatTextView qtyTextView;

    public final AppCompatImageView selectActivationDateBtn;

    public final AppCompatTextView sellInImeiTextview;

    public final LinearLayout stockdaysly;

    public final AppCompatTextView textViewDays;

    public final AppCompatTextView totalImeisCount;

    public final AppCompatTextView txtAmount;

    public final AppCompatTextView txtProductName;

    public final AppCompatTextView uploadInvoice;

    public final View verticalview;

    /**
     * All 21 arguments are assigned by position; eleven are AppCompatTextView, five
     * AppCompatImageView and two RelativeLayout, so swapped arguments of one type compile yet bind
     * the wrong view.
     */
    protected ActivationImeiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView activationDate,
            RelativeLayout activationDatePicker,
            AppCompatImageView applyFilter,
            AppCompatTextView cancel,
            AppCompatTextView datePicker,
            AppCompatTextView done,
            RelativeLayout imeiColorHolder,
            AppCompatImageView ivImeiColor,
            View lowerview,
            AppCompatImageView minusImageView,
            AppCompatImageView plusImageView,
            AppCompatTextView qtyTextView,
            AppCompatImageView selectActivationDateBtn,
            AppCompatTextView sellInImeiTextview,
            LinearLayout stockdaysly,
            AppCompatTextView textViewDays,
            AppCompatTextView totalImeisCount,
            AppCompatTextView txtAmount,
            AppCompatTextView txtProductName,
            AppCompatTextView uploadInvoice,
            View verticalview) {
        // The base constructor runs first with the component, root and count of observable local
        // fields, none of which this class reads again.
        super(_bindingComponent, _root, _localFieldCount);
        this.activationDate = activationDate;
        this.activationDatePicker = activationDatePicker;
        this.applyFilter = applyFilter;
        this.cancel = cancel;
        this.datePicker = datePicker;
        this.done = done;
        this.imeiColorHolder = imeiColorHolder;
        this.ivImeiColor = ivImeiColor;
        this.lowerview = lowerview;
        this.minusImageView = minusImageView;
        this.plusImageView = plusImageView;
        this.qtyTextView = qtyTextView;
        this.selectActivationDateBtn = selectActivationDateBtn;
        this.sellInImeiTextview = sellInImeiTextview;
        this.stockdaysly = stockdaysly;
        this.textViewDays = textViewDays;
        this.totalImeisCount = totalImeisCount;
        this.txtAmount = txtAmount;
        this.txtProductName = txtProductName;
        this.uploadInvoice = uploadInvoice;
        this.verticalview = verticalview;
    }
}
