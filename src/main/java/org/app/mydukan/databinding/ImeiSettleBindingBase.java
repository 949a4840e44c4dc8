/*
 * Exposes the IMEI settle row's five widgets as public final fields, assigned once in the
 * constructor; only the component, root and local field count are forwarded to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImeiSettleBindingBase extends ViewDataBinding {


    /**
     * The four AppCompatTextView parameters are interchangeable to the compiler, so their order
     * here is what decides which view each field holds.
     */
    protected ImeiSettleBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView clickToSettleBtn
        , AppCompatTextView countNo
        , LinearLayout imeiNoDateLy
        , AppCompatTextView txtDate
        , AppCompatTextView txtImeiNo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickToSettleBtn = clickToSettleBtn;
        this.countNo = countNo;
        this.imeiNoDateLy = imeiNoDateLy;
        this.txtDate = txtDate;
        this.txtImeiNo = txtImeiNo;
    }

    public final AppCompatTextView clickToSettleBtn;
    public final AppCompatTextView countNo;
    public final LinearLayout imeiNoDateLy;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtImeiNo;
}
