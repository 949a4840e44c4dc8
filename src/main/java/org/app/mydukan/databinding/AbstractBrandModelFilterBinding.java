/*
 * Holds typed references to the views of a filter row: a date picker image, two relative layouts
 * and two spinners. A subclass finds the views and passes them to the constructor. The constructor
 * stores each one in a public final field, so callers can use the views without looking them up
 * again.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBrandModelFilterBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView datePicker;
    public final android.widget.RelativeLayout rlChooseBrands;
    public final android.widget.RelativeLayout rlChooseModel;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerChooseBrand;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerChooseModel;

    protected AbstractBrandModelFilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView datePicker
        , android.widget.RelativeLayout rlChooseBrands
        , android.widget.RelativeLayout rlChooseModel
        , androidx.appcompat.widget.AppCompatSpinner spinnerChooseBrand
        , androidx.appcompat.widget.AppCompatSpinner spinnerChooseModel
        ) {
        // Passing the count on lets ViewDataBinding size its table of observed fields; the
        // subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.rlChooseBrands = rlChooseBrands;
        this.rlChooseModel = rlChooseModel;
        this.spinnerChooseBrand = spinnerChooseBrand;
        this.spinnerChooseModel = spinnerChooseModel;
    }
}
