/*
 * Exposes the four views of an IMEI list item as final non-null fields that the subclass
 * constructor sets once: a claims checkbox and date, IMEI and model text views.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImeiItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbClaims;
    @NonNull
    public final AppCompatTextView txtDate;
    @NonNull
    public final AppCompatTextView txtImeiNo;
    @NonNull
    public final AppCompatTextView txtModelName;

    /**
     * Views arrive in alphabetical field order, and the subclass maps each one from its slot.
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected ImeiItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatCheckBox cbClaims
            , AppCompatTextView txtDate
            , AppCompatTextView txtImeiNo
            , AppCompatTextView txtModelName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cbClaims = cbClaims;
        this.txtDate = txtDate;
        this.txtImeiNo = txtImeiNo;
        this.txtModelName = txtModelName;
    }

}
