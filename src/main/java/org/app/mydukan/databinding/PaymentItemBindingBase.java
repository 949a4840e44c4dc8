package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the payment item layout. Subclasses pass them in already cast, and every
 * field is final and set exactly once here.
 */
public abstract class PaymentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionTv;
    @NonNull
    public final AppCompatCheckBox paymentCheckBox;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView primaryNameTv;
    @NonNull
    public final AppCompatTextView secondaryNameTv;

    /**
     * The argument order is the contract with the subclass, which casts each one from its own
     * slot.
     */
    protected PaymentItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatTextView descriptionTv
            , AppCompatCheckBox paymentCheckBox
            , LinearLayout rootLayout
            , AppCompatTextView primaryNameTv
            , AppCompatTextView secondaryNameTv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.descriptionTv = descriptionTv;
        this.paymentCheckBox = paymentCheckBox;
        this.rootLayout = rootLayout;
        this.primaryNameTv = primaryNameTv;
        this.secondaryNameTv = secondaryNameTv;
    }

}
