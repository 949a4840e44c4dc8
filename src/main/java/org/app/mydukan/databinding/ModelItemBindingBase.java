/*
 * Holds final references to a model row's views: the right arrow image, the root RelativeLayout,
 * and text views for the model name, total amount and total count. The subclass supplies them
 * once, in constructor order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModelItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgRightArrow;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView txtModelName;
    @NonNull
    public final AppCompatTextView txtModelTotalAmt;
    @NonNull
    public final AppCompatTextView txtTotalCount;

    /**
     * rootLayout is the layout root itself, so callers reach the whole row through it.
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ModelItemBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatImageView imgRightArrow
            , RelativeLayout rootLayout
            , AppCompatTextView txtModelName
            , AppCompatTextView txtModelTotalAmt
            , AppCompatTextView txtTotalCount
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgRightArrow = imgRightArrow;
        this.rootLayout = rootLayout;
        this.txtModelName = txtModelName;
        this.txtModelTotalAmt = txtModelTotalAmt;
        this.txtTotalCount = txtTotalCount;
    }

}
