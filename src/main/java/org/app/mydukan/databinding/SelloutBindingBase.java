/*
 * Publishes the fourteen child views of the sellout layout as public final fields so screen code
 * can reach them without lookups. The constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each argument in its field. The fields are
 * final, so a binding instance always refers to the views it was built with.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelloutBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView applyFilterButton;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView datePicker;
    public final AppCompatTextView doneButton;
    public final View lowerView;
    public final AppCompatImageView minusImage;
    public final AppCompatImageView plusImage;
    public final AppCompatTextView quantityText;
    public final RecyclerView selloutRecycler;
    public final AppCompatTextView totalImeisCount;
    public final AppCompatTextView amountText;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView uploadInvoiceButton;
    public final View verticalView;

    protected SelloutBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatImageView applyFilterButton
            , AppCompatTextView cancelButton
            , AppCompatTextView datePicker
            , AppCompatTextView doneButton
            , View lowerView
            , AppCompatImageView minusImage
            , AppCompatImageView plusImage
            , AppCompatTextView quantityText
            , RecyclerView selloutRecycler
            , AppCompatTextView totalImeisCount
            , AppCompatTextView amountText
            , AppCompatTextView productNameText
            , AppCompatTextView uploadInvoiceButton
            , View verticalView
    ) 
    {
        // The parameter order here, not the field declaration order, decides which view goes
        // where: SelloutBinding must pass arguments in exactly this sequence, since several share
        // the AppCompatTextView type and a swap would compile yet wire the wrong view.
        super(bindingComponent, root_, localFieldCount);
        this.applyFilterButton = applyFilterButton;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.doneButton = doneButton;
        this.lowerView = lowerView;
        this.minusImage = minusImage;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
        this.selloutRecycler = selloutRecycler;
        this.totalImeisCount = totalImeisCount;
        this.amountText = amountText;
        this.productNameText = productNameText;
        this.uploadInvoiceButton = uploadInvoiceButton;
        this.verticalView = verticalView;
    }

}
