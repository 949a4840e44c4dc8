/*
 * Keeps final references to a payment option row's views: the description, a checkbox exposed as
 * radioButton, the row root exposed as optionLayout, and primary and secondary text. The subclass
 * passes them once, and they stay fixed afterwards.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatCheckBox radioButton;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * The root arrives as optionLayout. localFieldCount is forwarded to ViewDataBinding, which
     * sizes its observer table from it.
     */
    protected PaymentItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatTextView descriptionText
            , AppCompatCheckBox radioButton
            , LinearLayout optionLayout
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.descriptionText = descriptionText;
        this.radioButton = radioButton;
        this.optionLayout = optionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
