/*
 * Holds twelve views of one layout as public final fields: text views, an image view, a
 * RelativeLayout, a LinearLayout and two plain Views. SellOutImeiBindingImpl maps the views and
 * passes them to the protected constructor, which assigns each field once, so the references stay
 * fixed for the life of the binding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SellOutImeiBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView cancel;
    public final androidx.appcompat.widget.AppCompatTextView done;
    public final android.widget.RelativeLayout imeiColorHolder;
    public final androidx.appcompat.widget.AppCompatImageView ivImeiColor;
    /**
     * Declared as a plain View, like verticalView, so callers get only View methods without a
     * cast.
     */
    public final android.view.View lowerView;
    public final androidx.appcompat.widget.AppCompatTextView sellOutImeiTextView;
    public final androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchaseDate;
    /**
     * This is an AppCompatTextView, not an EditText, so the EditText-specific methods are not
     * reachable through this field.
     */
    public final androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchasePrice;
    public final android.widget.LinearLayout stockDaysLayout;
    public final androidx.appcompat.widget.AppCompatTextView textViewDays;
    public final androidx.appcompat.widget.AppCompatTextView txtProductName;
    public final android.view.View verticalView;

    /**
     * The parameters are in alphabetical field order. SellOutImeiBindingImpl passes its views in
     * this same order, so adding a view means inserting it at the matching position in both
     * places.
     */
    protected SellOutImeiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cancel
        , androidx.appcompat.widget.AppCompatTextView done
        , android.widget.RelativeLayout imeiColorHolder
        , androidx.appcompat.widget.AppCompatImageView ivImeiColor
        , android.view.View lowerView
        , androidx.appcompat.widget.AppCompatTextView sellOutImeiTextView
        , androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchaseDate
        , androidx.appcompat.widget.AppCompatTextView sellOutTxtPurchasePrice
        , android.widget.LinearLayout stockDaysLayout
        , androidx.appcompat.widget.AppCompatTextView textViewDays
        , androidx.appcompat.widget.AppCompatTextView txtProductName
        , android.view.View verticalView
        ) {
        // ViewDataBinding sizes its table of watched observable fields from localFieldCount.
        super(bindingComponent, root_, localFieldCount);
        this.cancel = cancel;
        this.done = done;
        this.imeiColorHolder = imeiColorHolder;
        this.ivImeiColor = ivImeiColor;
        this.lowerView = lowerView;
        this.sellOutImeiTextView = sellOutImeiTextView;
        this.sellOutTxtPurchaseDate = sellOutTxtPurchaseDate;
        this.sellOutTxtPurchasePrice = sellOutTxtPurchasePrice;
        this.stockDaysLayout = stockDaysLayout;
        this.textViewDays = textViewDays;
        this.txtProductName = txtProductName;
        this.verticalView = verticalView;
    }
}
